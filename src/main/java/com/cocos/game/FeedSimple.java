/*
 * Loads one native express feed ad at a time and shows it in a bottom strip over AppActivity's
 * content. init builds the container on the UI thread and creates the render listener and the load
 * callback. A load stores the ad in onAdLoaded, and showFeedAd renders it. onRenderSuccess then
 * swaps the ad's view into the container on the UI thread. mLoadSuccess and mIsLoadedAndShow are
 * shared by the load calls and the callback: they decide whether an ad may be rendered and whether
 * it renders as soon as it arrives.
 */
package com.cocos.game;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.cocos.game.util.TToast;

import java.util.List;

/**
 * Feed (native express) ad shown in a container at the bottom of AppActivity's screen.
 */
public class FeedSimple {
    /**
     * Static, so every FeedSimple shares the context and activity of the last init call; toasts
     * use mContext, while views and the ad loader use appActivity.
     */
    public static Context mContext;

    public static AppActivity appActivity;
    private static final String TAG = "FeedSimple";

    /**
     * 信息流广告的ID，开发之请结合自己的业务修改
     */
    private static String mAdUnitId = "YOUR_FEED_CODE_ID";

    /**
     * Created by a task that init posts to the UI thread, so it exists only once that task has
     * run; after that it is touched only through runOnUiThread.
     */
    private FrameLayout mFeedContainer;
    private GMNativeAdLoadCallback mGMNativeAdLoadCallback;
    private GMNativeExpressAdListener mGMNativeExpressAdListener;
    /**
     * The ad from the latest successful load, read by both showFeedAd and onRenderSuccess.
     */
    private GMNativeAd mGMNativeAd;

    /**
     * mLoadSuccess stays true from a successful load until that ad renders or a new load starts.
     * mIsLoadedAndShow decides what onAdLoaded does. For example, loadAdAndShow sets it true, so a
     * success calls showFeedAd without a showAd from the script; loadById sets it false, so the ad
     * waits for showAd.
     */
    private boolean mLoadSuccess;
    private boolean mIsLoadedAndShow;

    /**
     * 展示信息流广告
     */
    private void showFeedAd() {
        // With no loaded ad there is nothing to render, so the player gets a toast and the
        // container keeps its visibility, which FeedTest checks as GONE.
        if (!mLoadSuccess) {
            TToast.show(mContext, "请先加载广告");
            return;
        }
        // The listener has to be attached before render, because onRenderSuccess is what puts the
        // ad's view into the container.
        mGMNativeAd.setNativeAdListener(mGMNativeExpressAdListener);
        mGMNativeAd.render();
        // One loaded ad is shown at most once.
        mLoadSuccess = false;
    }

    /**
     * Must run before any load or show call; it makes the container, the listener and the loader.
     */
    public void init(Context context, AppActivity activity) {
        mContext = context;
        appActivity = activity;
        appActivity.runOnUiThread(() -> {
            mFeedContainer = new FrameLayout(appActivity);
            // Stays GONE until an ad renders, so an empty bottom strip never shows.
            mFeedContainer.setVisibility(View.GONE);
            appActivity.addContentView(mFeedContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        });
        // Both objects are built here, before any load hands mGMNativeAdLoadCallback to the
        // loader.
        initListener();
        initAdLoader();
    }

    public void initAdLoader() {
        mGMNativeAdLoadCallback = new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                mLoadSuccess = true;
                // Only one ad is requested (setAdCount(1)), so the first entry is the one to keep.
                mGMNativeAd = ads.get(0);
                Log.e(TAG, "load feed ad success ! ");
                TToast.show(mContext, "信息流加载成功！");
                AppActivity.nativeToScript("feed", "ad_loaded", 200, "", "");

                if (mIsLoadedAndShow) {
                    showFeedAd();
                }
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                mLoadSuccess = false;
                Log.e(TAG, "load feed ad error : " + adError.code + ", " + adError.message);
                // Reports code 500 to the script; FeedTest expects this for an empty ad id.
                AppActivity.nativeToScript("feed", "ad_loaded", 500, "", "");
            }
        };
    }

    public void initListener() {
        mGMNativeExpressAdListener = new GMNativeExpressAdListener() {
            @Override
            public void onRenderSuccess(float width, float height) {
                Log.d(TAG, "onRenderSuccess " + width + " x " + height);
                View adView = mGMNativeAd.getExpressView();
                appActivity.runOnUiThread(() -> {
                    // Clearing first keeps a single ad view in the container: after three loads
                    // and shows it still has one child.
                    mFeedContainer.removeAllViews();
                    mFeedContainer.addView(adView);
                    mFeedContainer.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void onAdShow() {
                TToast.show(mContext, "信息流广告show");
                Log.d(TAG, "onAdShow");
            }
        };
    }

    private void load() {
        // Each load makes a new loader for the current mAdUnitId, and the result arrives in
        // mGMNativeAdLoadCallback.
        new GMUnifiedNativeAd(appActivity, mAdUnitId)
                .loadAd(new GMAdSlotNative.Builder().setAdCount(1).build(), mGMNativeAdLoadCallback);
    }

    public void loadById(String adId) {
        mAdUnitId = adId;
        // Clearing both flags means the previous ad can no longer be shown, and the new one waits
        // for showAd.
        mLoadSuccess = false;
        mIsLoadedAndShow = false;
        load();
    }

    public void loadAndShowById(String adId) {
        mAdUnitId = adId;
        loadAdAndShow();
    }

    /**
     * Shows the ad as soon as it is loaded.
     */
    public void loadAdAndShow() {
        mLoadSuccess = false;
        mIsLoadedAndShow = true;
        load();
    }

    public void showAd() {
        showFeedAd();
    }

    /**
     * Only the visibility changes; the ad view already in the container stays.
     */
    public void showFeedContainer() {
        appActivity.runOnUiThread(() -> mFeedContainer.setVisibility(View.VISIBLE));
    }

    public void hideFeedContainer() {
        appActivity.runOnUiThread(() -> mFeedContainer.setVisibility(View.GONE));
    }
}
