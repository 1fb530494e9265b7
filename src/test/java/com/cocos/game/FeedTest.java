/*
 * Drives the feed ad through the script's bridge calls and checks the container view and the ad
 * events. The first test loads and shows an ad, hides and reshows the container, then checks that
 * each load-and-show call swaps in a new view while the container keeps one child. The second
 * checks the toast and the hidden container when showing before any load, and a 500 event for an
 * empty id.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.view.View;
import android.view.ViewGroup;

import com.cocos.lib.JsbBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /** The feed container: the last view added to the game's content. */
    private static ViewGroup container(AppActivity game) {
        // FeedSimple.init adds its container with addContentView, so once init has run the
        // container is the last child of the content root.
        ViewGroup content = game.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void scriptLoadsShowsAndHidesFeedAds() throws Exception {
        AppActivity game = AppStart.launch();
        JsbBridge.callByScript("initSdk", "");
        JsbBridge.callByScript("loadFeedById", "f1");
        JsbBridge.callByScript("showFeed", "");
        ViewGroup container = container(game);
        assertEquals(View.VISIBLE, container.getVisibility());
        View first = container.getChildAt(0);

        JsbBridge.callByScript("hideFeedAdContainer", "");
        assertEquals(View.GONE, container.getVisibility());
        JsbBridge.callByScript("showFeedAdContainer", "");
        assertEquals(View.VISIBLE, container.getVisibility());

        JsbBridge.callByScript("loadAndShowFeedById", "f2");
        View second = container.getChildAt(0);
        // A new render replaces the previous child, so the view at index 0 changes with each ad
        // shown.
        assertNotSame(first, second);
        JsbBridge.callByScript("loadAndShowFeedAd", "");
        assertNotSame(second, container.getChildAt(0));
        assertEquals(1, container.getChildCount());
        // Three successful loads (f1, f2, then the current id again) each send ad_loaded 200; the
        // show and hide calls add no feed events.
        assertEquals(Arrays.asList("ad_loaded 200", "ad_loaded 200", "ad_loaded 200"), AppStart.adEvents("feed"));
    }

    @Test
    public void showingBeforeALoadAsksForALoadAndAnEmptyIdFails() throws Exception {
        AppActivity game = AppStart.launch();
        JsbBridge.callByScript("initSdk", "");
        JsbBridge.callByScript("showFeed", "");
        assertEquals("请先加载广告", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, container(game).getVisibility());

        JsbBridge.callByScript("loadFeedById", "");
        assertEquals(Arrays.asList("ad_loaded 500"), AppStart.adEvents("feed"));
    }
}
