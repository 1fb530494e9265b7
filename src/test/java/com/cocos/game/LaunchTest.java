/*
 * Follows the launch chain and the splash shown on demand. The first test checks the launcher's
 * loading background color and that the splash shows an ad without starting anything. It then
 * checks that the game starts and the splash finishes once the main looper runs, and that the
 * bridge answers getAndroidId. The second test shows a splash by id over the running game. With an
 * empty splash id, it expects no ad view and an immediate start of AppActivity.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.ViewGroup;

import com.cocos.lib.JsbBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherShowsLoadingThenSplashThenGameWhoseBridgeAnswers() {
        SplashMainActivity main = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        assertEquals(0xFF1565C0, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewGroup container = splash.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        // The ad is on screen and nothing has started yet; the game starts only after
        // AppStart.next runs the ad's countdown on the looper.
        assertNull(shadowOf(splash).getNextStartedActivity());

        AppActivity game = AppStart.next(AppActivity.class, splash);
        assertTrue(splash.isFinishing());
        // onCreate stores the running game in the static appActivity, which the static bridge
        // methods use.
        assertEquals(game, AppActivity.appActivity);

        // The test writes its own ANDROID_ID so the expected reply is known.
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        JsbBridge.callByScript("getAndroidId", "");
        assertTrue(AppStart.sent().contains("getAndroidIdCallback a1b2c3"));
    }

    @Test
    public void scriptShowsSplashByIdOverTheGameAndAnEmptyIdGoesStraightToTheGame() {
        String defaultId = AppActivity.mSplashId;
        AppActivity game = AppStart.launch();
        JsbBridge.callByScript("loadAndShowSplashById", "s2");
        SplashActivity splash = AppStart.next(SplashActivity.class, game);
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        assertEquals(AppActivity.class.getName(), AppStart.next(AppActivity.class, splash).getComponentName().getClassName());

        // setSplashId changes static state shared by every test, so the finally block restores the
        // default id.
        JsbBridge.callByScript("setSplashId", "");
        try {
            SplashMainActivity main = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
            splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            // With an empty id the load fails, so no ad view is added and goToMainActivity runs at
            // once.
            assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
            assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            AppActivity.setSplashId(defaultId);
        }
    }
}
