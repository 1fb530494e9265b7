/*
 * Checks the WeChat replies sent to the script through WXEntryActivity. loginByWeixin opens the
 * entry activity, and an intent with no result answers the login with ret 1001. A login result
 * carries its code with ret 200, a share result sends ret 200, and a cancelled login (error code
 * -2) sends ret 1000. Each opening of WXEntryActivity is expected to finish at once.
 */
package com.jalvinix.yqhsg.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import c.c.b.a.f.c_2;

import com.cocos.game.AppActivity;
import com.cocos.game.AppStart;
import com.cocos.lib.JsbBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /** Opens WXEntryActivity with a WeChat result and returns what it last sent to the script. */
    private static String answer(AppActivity game, int type, int errCode, String code) {
        // The result's type, error code and code are passed as intent extras, as a WeChat reply
        // would carry them.
        Intent intent = new Intent(game, WXEntryActivity.class).putExtra(c_2.EXTRA_TYPE, type)
                .putExtra(c_2.EXTRA_ERR_CODE, errCode).putExtra(c_2.EXTRA_CODE, code);
        // WXEntryActivity must finish after handling the result, so it never stays on top of the
        // game.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
        return lastSent();
    }

    private static String lastSent() {
        List<String> sent = AppStart.sent();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void loginByWeixinIsAnsweredThroughWXEntryActivity() {
        AppActivity game = AppStart.launch();
        JsbBridge.callByScript("loginByWeixin", "");
        Intent sent = shadowOf(game).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), sent.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, sent).setup().get().isFinishing());
        // The launch intent carries no result extras, and the game answers it with ret 1001.
        assertEquals("onWXLoginCallback {\"ret\":1001}", lastSent());

        assertEquals("onWXLoginCallback {\"ret\":200,\"code\":\"C0DE\"}", answer(game, 1, 0, "C0DE"));
        assertEquals("onWechatShareCallback {\"ret\":200}", answer(game, 2, 0, null));
    }

    @Test
    public void aCancelledSignInAnswers1000() {
        assertEquals("onWXLoginCallback {\"ret\":1000}", answer(AppStart.launch(), 1, -2, null));
    }
}
