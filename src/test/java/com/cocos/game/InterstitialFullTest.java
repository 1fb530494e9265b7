/*
 * Checks interstitial full ads as the script drives them. A load toasts success but shows nothing
 * until showInterstitialFull, and each load-and-show call plays the ad through to its close. It
 * also checks that showing before any load, or a second time after one show, asks for a load, and
 * that an empty id sends ad_loaded 500.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cocos.lib.JsbBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InterstitialFullTest {
    @Test
    public void scriptLoadsAndShowsInterstitialFullAds() throws Exception {
        AppStart.launch();
        JsbBridge.callByScript("initSdk", "");
        JsbBridge.callByScript("loadInterstitialFullById", "i1");
        assertTrue(ShadowToast.showedToast("插全屏加载成功！"));
        assertFalse(ShadowToast.showedToast("插全屏广告show"));
        JsbBridge.callByScript("showInterstitialFull", "");
        assertTrue(ShadowToast.showedToast("插全屏广告show"));
        assertTrue(ShadowToast.showedToast("插全屏广告close"));

        // Resetting the toast record lets the next assertion prove the close toast came from this
        // ad and not the previous one.
        ShadowToast.reset();
        JsbBridge.callByScript("loadAndShowInterstitialFullById", "i2");
        assertTrue(ShadowToast.showedToast("插全屏广告close"));
        ShadowToast.reset();
        JsbBridge.callByScript("loadAndShowFullAd", "");
        assertTrue(ShadowToast.showedToast("插全屏广告close"));
        assertEquals(Arrays.asList("ad_loaded 200", "ad_loaded 200", "ad_loaded 200"),
                AppStart.adEvents("interstitialFull"));
    }

    @Test
    public void showingBeforeALoadOrTwiceAsksForALoadAndAnEmptyIdFails() throws Exception {
        AppStart.launch();
        JsbBridge.callByScript("initSdk", "");
        JsbBridge.callByScript("showInterstitialFull", "");
        assertEquals("请先加载广告", ShadowToast.getTextOfLatestToast());

        JsbBridge.callByScript("loadInterstitialFullById", "i1");
        JsbBridge.callByScript("showInterstitialFull", "");
        // One show uses up a loaded ad, so the second show gets the same prompt as showing before
        // any load.
        JsbBridge.callByScript("showInterstitialFull", "");
        assertEquals("请先加载广告", ShadowToast.getTextOfLatestToast());

        JsbBridge.callByScript("loadInterstitialFullById", "");
        // The single successful load and the empty-id failure are the only interstitialFull events
        // here; the refused shows send none.
        assertEquals(Arrays.asList("ad_loaded 200", "ad_loaded 500"), AppStart.adEvents("interstitialFull"));
    }
}
