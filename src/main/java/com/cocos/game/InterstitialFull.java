/*
 * Loads and shows a full-screen interstitial ad through AdInterstitialFullManager, and reports
 * load results to the script side through AppActivity.nativeToScript. init stores the context and
 * activity, builds the show-time listener, then creates the manager with a load callback. The load
 * methods reset two flags and start a load. The load and cache callbacks set mLoadSuccess, and the
 * cache callback shows the ad at once if mIsLoadedAndShow was set. A show needs a prior successful
 * load and clears mLoadSuccess, so each load allows one show.
 */
package com.cocos.game;

import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.cocos.game.config.AdInterstitialFullManager;
import com.cocos.game.util.TToast;

import java.util.Map;

public class InterstitialFull{
    /**
     * Static, as are appActivity and mContext, so each init call overwrites them for every
     * instance; app and mContext always receive the same context.
     */
    public static Context app ;

    public static AppActivity appActivity ;
    private static final String TAG = "InterstitialFull";

    /**
     * 插全屏广告的ID，开发之请结合自己的业务修改
     */
    private static String mAdUnitId = "102095810";

    public static Context mContext ;

    private AdInterstitialFullManager mAdInterstitialFullManager;
    private GMInterstitialFullAdListener mGMInterstitialFullAdListener;


    /**
     * True after a load or cache success until the next show or new load; showInterFullAd refuses
     * to run while it is false.
     */
    private boolean mLoadSuccess;
    /**
     * Set only by loadAndShowAd; it tells the cache callback to show the ad as soon as it is
     * cached.
     */
    private boolean mIsLoadedAndShow;

    /**
     * 展示插屏全屏广告
     */
    private void showInterFullAd() {
        // Guards against showing before any load succeeded or before init created the manager; the
        // toast returns without touching the SDK.
        if (!mLoadSuccess || mAdInterstitialFullManager == null){
            TToast.show(mContext, "请先加载广告");
            return;
        }

        // The load flag alone is not enough: the SDK ad object must exist and report isReady at
        // this moment.
        if (mAdInterstitialFullManager.getGMInterstitialFullAd() == null ||
                !mAdInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
            TToast.show(mContext, "当前广告不满足show的条件");
            return;
        }

        // The interaction listener is attached just before showing, so initListener must already
        // have built it.
        mAdInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);
        mAdInterstitialFullManager.getGMInterstitialFullAd().showAd(appActivity);

        mAdInterstitialFullManager.printShowAdInfo();

        // Clearing the flag makes a second showAd call fail the first guard until another load
        // completes.
        mLoadSuccess = false;
    }

    public InterstitialFull(){

    }
    /**
     * The listener is built before the loader, so it already exists when a cache callback triggers
     * a show.
     */
    public void init(Context context,AppActivity activity){
        app = context;
        mContext = context;
        appActivity = activity;
        initListener();
        initAdLoader();
    }

    public void initAdLoader(){
        mAdInterstitialFullManager = new AdInterstitialFullManager(appActivity, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                // Marks the ad as showable, logs the manager's load details, then tells the script
                // with code 200.
                mLoadSuccess = true;
                //广告资源加载结束，在该回调中可以调用展示广告的方法
                Log.e(TAG, "load interaction ad success ! ");
                TToast.show(mContext,"插全屏加载成功！");

                mAdInterstitialFullManager.printLoadAdInfo();
                mAdInterstitialFullManager.printLoadFailAdnInfo();
                AppActivity.nativeToScript("interstitialFull","ad_loaded",200,"","");
            }

            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                //插屏全屏广告加载失败

                mLoadSuccess = false;

                // A failure clears the flag so an earlier ad cannot be shown, and the script
                // receives code 500 under the same event name.
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);

                mAdInterstitialFullManager.printLoadFailAdnInfo();
                AppActivity.nativeToScript("interstitialFull","ad_loaded",500,"","");
            }

            @Override
            public void onInterstitialFullCached() {
                //插全屏广告视频缓存结束，可以在此时展示广告
                mLoadSuccess = true;
                Log.d(TAG, "onFullVideoCached....缓存成功！");
                TToast.show(mContext,"插全屏缓存成功！");

                //如果是在load的时候要求直接展示，则在此直接展示
                if (mIsLoadedAndShow) {
                    // Only the load-and-show path reaches here with the flag set; plain loads wait
                    // for an explicit showAd.
                    showInterFullAd();
                }
            }
        });
    }

    /**
     * Every callback only toasts and logs; none changes the load flags.
     */
    public void initListener(){
        //插屏全屏广告交互回调
        mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                TToast.show(mContext,"插全屏广告show");
                Log.d(TAG, "onInterstitialFullShow");
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                TToast.show(mContext,"插全屏广告展示失败");
                Log.d(TAG, "onInterstitialFullShowFail");
            }

            @Override
            public void onInterstitialFullClick() {
                TToast.show(mContext,"插全屏广告click");
                Log.d(TAG, "onInterstitialFullClick");
            }

            @Override
            public void onInterstitialFullClosed() {
                TToast.show(mContext,"插全屏广告close");
                Log.d(TAG, "onInterstitialFullClosed");
            }

            @Override
            public void onAdOpened() {
                TToast.show(mContext,"插全屏广告onAdOpened");
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                TToast.show(mContext,"插全屏广告onAdLeftApplication");
                Log.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onVideoComplete() {
                TToast.show(mContext,"插全屏播放完成");
                Log.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                TToast.show(mContext,"插全屏播放出错");
                Log.d(TAG, "onVideoError");
            }

            @Override
            public void onSkippedVideo() {
                TToast.show(mContext,"插全屏跳过");
                Log.d(TAG, "onSkippedVideo");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // Custom data may be absent; when present, a transId is logged only for the gdt
                // network.
                Map rewardItemCustomData = rewardItem.getCustomData();
                if (rewardItemCustomData != null) {
                    String adnName = (String) rewardItemCustomData.get("adnName");

                    switch (adnName) {
                        case "gdt":
                            Logger.d(TAG, "rewardItem gdt: " + rewardItemCustomData.get("transId"));
                            break;
                    }
                }

                Log.d(TAG, "onRewardVerify");
                TToast.show(mContext, "onRewardVerify！");
            }

        };
    }

    /**
     * Resets both flags before loading, so a previous success cannot be shown while the new
     * request is pending.
     */
    public void loadAd(){
        mLoadSuccess = false;
        mIsLoadedAndShow = false;

        mAdInterstitialFullManager.loadAdWithCallback(mAdUnitId);  //借助AdInterstitialFullManager加载广告
    }

    public void loadById(String adId){
        // The id is kept in a static field, so later loadAd and loadAndShowAd calls reuse it.
        mAdUnitId = adId;
        mLoadSuccess = false;
        mIsLoadedAndShow = false;
        mAdInterstitialFullManager.loadAdWithCallback(mAdUnitId);  //借助AdInterstitialFullManager加载广告
    }

    public void loadAndShowById(String adId){
        mAdUnitId = adId;
        loadAndShowAd();
    }

    public void loadAndShowAd(){
        // 加载完成并缓存后直接展示
        mLoadSuccess = false;
        mIsLoadedAndShow = true;

        mAdInterstitialFullManager.loadAdWithCallback(mAdUnitId);  //借助AdInterstitialFullManager加载广告
    }

    public void showAd(){
        showInterFullAd();
    }
}
