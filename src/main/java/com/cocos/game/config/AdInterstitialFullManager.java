/*
 * Loads interstitial full ads and hands every result to the callback given at construction.
 * loadAdWithCallback remembers the ad unit id. If the SDK config is ready it loads at once;
 * otherwise it registers mSettingConfigCallback, whose configLoad loads the remembered id later.
 * getGMInterstitialFullAd and the print methods read whichever ad object the latest load created.
 */
package com.cocos.game.config;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.cocos.game.AppConst;

/**
 * Loads interstitial full ads for InterstitialFull; each load makes a new ad object.
 */
public class AdInterstitialFullManager {
    private static final String TAG = AppConst.TAG_PRE + "AdInterstitialFullManager";

    private final Activity mActivity;
    private final GMInterstitialFullAdLoadCallback mGMInterstitialFullAdLoadCallback;
    private GMInterstitialFullAd mGMInterstitialFullAd;
    /**
     * Overwritten on every loadAdWithCallback call, so a config callback that fires later loads
     * the latest id requested, not the id in effect when it was registered.
     */
    private String mAdUnitId;

    //config拉取后进行广告请求的回调
    private final GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad 在config 回调中加载广告");
            loadAd(mAdUnitId);
        }
    };

    public AdInterstitialFullManager(Activity activity, GMInterstitialFullAdLoadCallback callback) {
        mActivity = activity;
        mGMInterstitialFullAdLoadCallback = callback;
    }

    public GMInterstitialFullAd getGMInterstitialFullAd() {
        return mGMInterstitialFullAd;
    }

    /**
     * config已加载则直接加载广告，否则等config加载完成后在回调中加载
     */
    public void loadAdWithCallback(String adUnitId) {
        mAdUnitId = adUnitId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(adUnitId);
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd(String adUnitId) {
        // The field is replaced before loadAd, so once the callback fires, getGMInterstitialFullAd
        // returns the ad that just loaded or failed.
        mGMInterstitialFullAd = new GMInterstitialFullAd(mActivity, adUnitId);
        mGMInterstitialFullAd.loadAd(new GMAdSlotInterstitialFull.Builder().build(), mGMInterstitialFullAdLoadCallback);
    }

    /**
     * The print methods dereference mGMInterstitialFullAd, so at least one load must have started
     * before any of them is called.
     */
    public void printLoadAdInfo() {
        Log.d(TAG, "load ad " + mGMInterstitialFullAd.getAdNetworkRitId() + " ready " + mGMInterstitialFullAd.isReady()
                + " bestEcpm " + mGMInterstitialFullAd.getBestEcpm());
    }

    public void printLoadFailAdnInfo() {
        Log.d(TAG, "ad loadinfos: " + mGMInterstitialFullAd.getAdLoadInfoList());
    }

    public void printShowAdInfo() {
        Log.d(TAG, "show ad " + mGMInterstitialFullAd.getAdNetworkRitId() + " showEcpm " + mGMInterstitialFullAd.getShowEcpm());
    }
}
