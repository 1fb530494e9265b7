/*
 * Checks reward video ads as the script drives them. A fully played ad sends the six events in
 * PLAYED, in order. The first test also checks the phone-state permission request, that the user
 * id reaches the loader, and that reward_verify carries a non-empty transId. It then checks that
 * each load-and-play entry point repeats the same sequence. The second test checks that an empty
 * id fails with ad_loaded 500, and that a viewer who closes early gets reward_ad_closed 500.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.cocos.game.config.GMAdMgr;
import com.cocos.lib.JsbBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {
    /**
     * The full event order for one ad that is loaded and watched to the end.
     */
    private static final List<String> PLAYED = Arrays.asList("ad_loaded 200", "ad_cached 200",
            "ad_show 200", "video_completed 200", "reward_verify 200", "reward_ad_closed 200");

    @Test
    public void scriptStartsTheSdkAndLoadsAndPlaysRewardVideos() throws Exception {
        AppActivity game = AppStart.launch();
        JsbBridge.callByScript("initSdk", "");
        JsbBridge.callByScript("getPermission", "");
        assertTrue(Arrays.asList(shadowOf(game).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_PHONE_STATE));

        JsbBridge.callByScript("setUserId", "u1");
        JsbBridge.callByScript("loadRewardById", "r1");
        // Loading alone sends only the first two events; the rest wait for playReward.
        assertEquals(PLAYED.subList(0, 2), AppStart.adEvents("reward"));
        assertEquals("load r1 for user u1", ShadowLog.getLogsForTag("GMRewardAd").get(0).msg);
        JsbBridge.callByScript("playReward", "");
        assertEquals(PLAYED, AppStart.adEvents("reward"));
        // Index 4 is reward_verify, and its transId must not be empty.
        assertFalse(AppStart.adJson("reward").get(4).getString("transId").isEmpty());

        JsbBridge.callByScript("loadAndShowRewardById", "r2");
        // Each play appends six events, so the second ad's run sits at indexes 6 to 11, and the
        // later runs fill 12 to 17 and 18 to 23.
        assertEquals(PLAYED, AppStart.adEvents("reward").subList(6, 12));
        JsbBridge.callByScript("loadAd", "");
        JsbBridge.callByScript("playAd", "");
        JsbBridge.callByScript("loadAndShowRewardAd", "");
        assertEquals(PLAYED, AppStart.adEvents("reward").subList(12, 18));
        assertEquals(PLAYED, AppStart.adEvents("reward").subList(18, 24));
    }

    @Test
    public void anEmptyIdFailsToLoadAndClosingBeforeTheRewardSends500() throws Exception {
        AppActivity game = AppStart.launch();
        JsbBridge.callByScript("initSdk", "");
        JsbBridge.callByScript("loadRewardById", "");
        assertEquals(Arrays.asList("ad_loaded 500"), AppStart.adEvents("reward"));

        // playReward then shows this object in place of a loaded ad. It fires show and then close,
        // with no completion and no reward.
        GMAdMgr.mttRewardAd = new GMRewardAd(game, "r3") {
            // A viewer who closes the video before its end.
            private GMRewardedAdListener listener;

            @Override
            public void setRewardAdListener(GMRewardedAdListener listener) {
                this.listener = listener;
            }

            @Override
            public void showRewardAd(Activity activity) {
                listener.onRewardedAdShow();
                listener.onRewardedAdClosed();
            }
        };
        JsbBridge.callByScript("playReward", "");
        // Closing before the reward is reported as 500 on reward_ad_closed, after the show's 200.
        assertEquals(Arrays.asList("ad_loaded 500", "ad_show 200", "reward_ad_closed 500"), AppStart.adEvents("reward"));
    }
}
