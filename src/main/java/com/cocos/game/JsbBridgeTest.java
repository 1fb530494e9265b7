/*
 * Routes named calls from the Cocos script side to native code. start fills a static
 * name-to-handler map and installs one JsbBridge callback, which looks up the handler by the first
 * argument and passes the second as its buffer. Handlers forward to static members of AppActivity
 * and GMAdMgr, and to AppActivity's feedSimple and interstitialFull objects. Many handlers first
 * send an acknowledgement event named after themselves plus Callback, while the device-id handlers
 * reply with the value itself.
 */
package com.cocos.game;

import android.util.Log;

import com.cocos.game.config.GMAdMgr;
import com.cocos.lib.JsbBridge;

import java.util.HashMap;

public class JsbBridgeTest {

    public static String Tag = "JsbBridgeTest";



    /**
     * Keyed by the event name the script sends; start fills it and the bridge callback reads it. A
     * second start call replaces each entry with a new handler under the same name.
     */
    public static HashMap<String, MyCallback> myCallbackHashMap = new HashMap<String, MyCallback>();

    /**
     * One handler per event; the buffer is the script's string argument, ignored by handlers that
     * take no input.
     */
    public interface MyCallback {
        void onTrigger(String buffer);
    }

    private static JsbBridgeTest instance;

    /**
     * Handlers are registered before the bridge callback is installed, so no script call can reach
     * the map before it is filled.
     */
    public static void start() {

        myCallbackHashMap.put("setSplashId", (String buffer) -> {
            Log.d(Tag, "@JAVA: setSplashId ...  " + buffer);
            AppActivity.setSplashId(buffer);
        });
        myCallbackHashMap.put("setUserId", (String buffer) -> {
            Log.d(Tag, "@JAVA: setUserId ...  " + buffer);
            AppActivity.setUserId(buffer);
        });
        myCallbackHashMap.put("loginByWeixin", (String buffer) -> {
            Log.d(Tag, "@JAVA: loginByWeixin ...  " + buffer);
            AppActivity.loginByWeixin();
        });
        // Id-based handlers pass the buffer on as the ad unit id; handlers without an id only log
        // the buffer.
        myCallbackHashMap.put("loadRewardById", (String buffer) -> {
            Log.d(Tag, "@JAVA: loadRewardById ...  " + buffer);
            GMAdMgr.loadRewardById(buffer);
        });
        myCallbackHashMap.put("playReward", (String buffer) -> {
            Log.d(Tag, "@JAVA: playReward ...  " + buffer);
            GMAdMgr.playReward();
        });
        myCallbackHashMap.put("getDeviceToken", (String buffer) -> {
            Log.d(Tag, "@JAVA: getDeviceToken ...  " + buffer);
            AppActivity.appActivity.getDeviceToken();
        });
        // The acknowledgement goes to the script before the ad call starts, so it signals receipt
        // rather than the ad's outcome.
        myCallbackHashMap.put("playAd", (String buffer) -> {
            Log.d(Tag, "@JAVA: playAd here is the argument transport in" + buffer);
            JsbBridge.sendToScript("playAdCallback", "playVideo");
            GMAdMgr.playVideo();
        });
        myCallbackHashMap.put("loadAd", (String buffer) -> {
            Log.d(Tag, "@JAVA: loadAd here is the argument transport in" + buffer);
            JsbBridge.sendToScript("loadAdCallback", "loadVideo");
            GMAdMgr.loadVideo();
        });
        myCallbackHashMap.put("loadAndShowRewardAd", (String buffer) -> {
            Log.d(Tag, "@JAVA: loadAndShowRewardAd here is the argument transport in" + buffer);
            JsbBridge.sendToScript("loadAndShowRewardAdCallback", "loadAndShowRewardAd");
            GMAdMgr.loadAndShow();
        });
        myCallbackHashMap.put("getPermission", (String buffer) -> {
            Log.d(Tag, "@JAVA: getPermission here is the argument transport in" + buffer);
            JsbBridge.sendToScript("getPermissionCallback", "getPermission");
            GMAdMgr.getPermission();
        });
        myCallbackHashMap.put("loadAndShowFeedAd", (String buffer) -> {
            Log.d(Tag, "@JAVA: loadAndShowFeedAd here is the argument transport in" + buffer);
            JsbBridge.sendToScript("loadAndShowFeedAdCallback", "loadAndShowFeedAd");
            // The feed handlers call into AppActivity.feedSimple, so they rely on that static
            // field having been set.
            AppActivity.feedSimple.loadAdAndShow();
        });
        myCallbackHashMap.put("showFeedAdContainer", (String buffer) -> {
            Log.d(Tag, "@JAVA: showFeedAdContainer here is the argument transport in" + buffer);
            JsbBridge.sendToScript("showFeedAdContainerCallback", "showFeedAdContainer");
            AppActivity.feedSimple.showFeedContainer();
        });
        myCallbackHashMap.put("hideFeedAdContainer", (String buffer) -> {
            Log.d(Tag, "@JAVA: hideFeedAdContainer here is the argument transport in" + buffer);
            JsbBridge.sendToScript("hideFeedAdContainerCallback", "hideFeedAdContainer");
            AppActivity.feedSimple.hideFeedContainer();
        });
        myCallbackHashMap.put("loadAndShowFullAd", (String buffer) -> {
            Log.d(Tag, "@JAVA: loadAndShowFullAd here is the argument transport in" + buffer);
            JsbBridge.sendToScript("loadAndShowFullAdCallback", "loadAndShowFullAd");
            // Uses the unit id last stored in InterstitialFull, either the default or one from an
            // earlier by-id call.
            AppActivity.interstitialFull.loadAndShowAd();
        });
        myCallbackHashMap.put("loadAndShowRewardById", (String buffer) -> {
            Log.d(Tag, "@JAVA: loadAndShowRewardById here is the argument transport in" + buffer);
            JsbBridge.sendToScript("loadAndShowRewardByIdCallback", "loadAndShowRewardById");
            GMAdMgr.loadAndShowById(buffer);
        });
        myCallbackHashMap.put("loadFeedById", (String buffer) -> {
            Log.d(Tag, "@JAVA: loadFeedById here is the argument transport in" + buffer);
            AppActivity.feedSimple.loadById(buffer);
        });
        myCallbackHashMap.put("showFeed", (String buffer) -> {
            Log.d(Tag, "@JAVA: showFeed here is the argument transport in" + buffer);
            AppActivity.feedSimple.showAd();
        });
        myCallbackHashMap.put("loadAndShowFeedById", (String buffer) -> {
            Log.d(Tag, "@JAVA: loadAndShowFeedById here is the argument transport in" + buffer);
            JsbBridge.sendToScript("loadAndShowFeedByIdCallback", "loadAndShowFeedById");
            AppActivity.feedSimple.loadAndShowById(buffer);
        });
        // Load-only and show-only interstitial handlers send no acknowledgement; the load outcome
        // reaches the script through the ad_loaded event sent by InterstitialFull.
        myCallbackHashMap.put("loadInterstitialFullById", (String buffer) -> {
            Log.d(Tag, "@JAVA: loadInterstitialFullById here is the argument transport in" + buffer);
            AppActivity.interstitialFull.loadById(buffer);
        });
        myCallbackHashMap.put("showInterstitialFull", (String buffer) -> {
            Log.d(Tag, "@JAVA: showInterstitialFull here is the argument transport in" + buffer);
            AppActivity.interstitialFull.showAd();
        });
        myCallbackHashMap.put("loadAndShowInterstitialFullById", (String buffer) -> {
            Log.d(Tag, "@JAVA: loadAndShowInterstitialFull here is the argument transport in" + buffer);
            JsbBridge.sendToScript("loadAndShowInterstitialFullByIdCallback", "loadAndShowInterstitialFullById");
            AppActivity.interstitialFull.loadAndShowById(buffer);
        });
        myCallbackHashMap.put("loadAndShowSplashById", (String buffer) -> {
            Log.d(Tag, "@JAVA: loadAndShowSplashById here is the argument transport in" + buffer);
            JsbBridge.sendToScript("loadAndShowSplashByIdCallback", "loadAndShowSplashById");
            AppActivity.appActivity.loadAndShowSplashById(buffer);
        });
        // These reply on the same bridge, with the identifier string returned by AppActivity as
        // the payload.
        myCallbackHashMap.put("getOaid", (String buffer) -> {
            Log.d(Tag, "@JAVA: getOaid here is the argument transport in" + buffer);
            JsbBridge.sendToScript("getOaidCallback", AppActivity.getOaid());
        });
        myCallbackHashMap.put("getImei", (String buffer) -> {
            Log.d(Tag, "@JAVA: getImei here is the argument transport in" + buffer);
            JsbBridge.sendToScript("getImeiCallback", AppActivity.getImei());
        });
        myCallbackHashMap.put("getAndroidId", (String buffer) -> {
            Log.d(Tag, "@JAVA: getAndroidId here is the argument transport in" + buffer);
            JsbBridge.sendToScript("getAndroidIdCallback", AppActivity.getAndroidId());
        });
        // Starts the SDK on demand from the script; the buffer is unused.
        myCallbackHashMap.put("initSdk", (String buffer) -> {
            Log.d(Tag, "@JAVA: initSdk here is the argument transport in" + buffer);
            AppActivity.initSdk();
        });
        JsbBridge.setCallback(new JsbBridge.ICallback() {
            @Override
            public void onScript(String arg0, String arg1) {
                // Only names put into the map above are dispatched; arg1 becomes the handler's
                // buffer.
                myCallbackHashMap.get(arg0).onTrigger(arg1);
            }
        });
    }
}
