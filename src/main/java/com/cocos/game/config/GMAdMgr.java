/*
 * Drives one rewarded-video ad at a time through the bytedance mediation SDK, keeping all state in
 * static fields that every caller shares. init stores the context and activity and starts the SDK.
 * The load entry points record whether the ad should play once cached, then loadAdWithCallback
 * either calls loadAd at once or defers it until the SDK config arrives. loadAd replaces
 * mttRewardAd and reports load and cache results to the script side through
 * AppActivity.nativeToScript. playVideo attaches mTTRewardedAdListener and shows the ad, and that
 * listener forwards show, completion, verification and close events the same way.
 */
package com.cocos.game.config;

import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.cocos.game.AppActivity;
import com.cocos.game.util.TToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GMAdMgr {
    public static String TAG = "GMAdMgr";

    /**
     * Context used for SDK setup, permission requests and toasts; only init sets it.
     */
    public static Context app;
    /**
     * Activity that owns each GMRewardAd and is handed to showRewardAd; it is null until init
     * runs.
     */
    public static AppActivity appActivity;

    //TODO 代码位ID
    public static String mHorizontalCodeId = "YOUR_REWARD_CODE_ID";
    /**
     * Code id used by loadVideo, loadAndShow and by the deferred config load when isVertical is
     * true; loadRewardById and loadAndShowById overwrite it, so later calls without an id reuse
     * the last id passed.
     */
    public static String mVerticalCodeId = "YOUR_REWARD_CODE_ID";
    /**
     * Pre-eCPM of the ad last shown, set in onRewardedAdShow and sent with ad_show and
     * reward_verify; it keeps its old value when the SDK returns no show info.
     */
    public static String preEcpm = "";
    /**
     * Read only by the deferred config callback to pick a code id; every caller here passes
     * orientation 1, so it ends up true.
     */
    private static boolean isVertical = false;
    /**
     * When true, onRewardVideoCached calls playVideo at once; loadAndShow sets it and loadVideo
     * and loadRewardById clear it.
     */
    private static boolean mIsLoadedAndShow;
    /**
     * true表示激励视频播放完，会发放奖励
     */
    public static boolean isRewarded = false;
    /**
     * Set true on load or cache and false on load failure; nothing in this class reads it.
     */
    public static boolean loadSuccess = false;
    /**
     * 激励视频的广告对象
     */
    public static GMRewardAd mttRewardAd;

    //config拉取后进行广告请求的回调
    private static GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        // Runs once the SDK config is fetched after loadAdWithCallback registered this callback;
        // orientation is always passed as 1, whichever code id isVertical selects.
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad 在config 回调中加载广告");
            //在config 回调中加载广告
            loadAd(isVertical ? mVerticalCodeId : mHorizontalCodeId, 1);
        }
    };

    /**
     * Must run before any load or show, since loadAd, playVideo and the toasts all use the fields
     * stored here.
     */
    public static void init(Context app, AppActivity appActivity) {
        GMAdMgr.app = app;
        GMAdMgr.appActivity = appActivity;

        initSdk();
    }

    public static String getPermission() {
        Log.e(TAG, "getPermission");

        // 申请必要权限
        GMMediationAdSdk.requestPermissionIfNecessary(app, new int[]{2, 3});
        return "";
    }

    /**
     * Delegates SDK setup to GMAdManagerHolder with the stored context, so app must already be set
     * by init.
     */
    public static String initSdk() {
        Log.e(TAG, "initSdk");
        GMAdManagerHolder.init(app);

        return "";
    }

    /**
     * Each call replaces mttRewardAd with a new GMRewardAd for codeId; the callbacks below read
     * the static field, so they see whichever ad was created last.
     */
    public static void loadAd(String codeId, int orientation) {
        //创建激励视频广告对象
        mttRewardAd = new GMRewardAd(appActivity, codeId);

        //激励视频相关信息
        Map<String, String> customData = new HashMap<String, String>();
        // Per-network custom data keyed by network name, attached to the slot below.
        customData.put("gdt", "gdt custom data");
        customData.put("pangle", "pangle media_extra");
        customData.put("ks", "ks custom data");

        Log.d(TAG, "loadAd userId ==" + AppActivity.getUserId_2());

        // The slot starts the video muted at volume 0, plays through a SurfaceView, tags the
        // request with the user id from AppActivity and asks for the given orientation.
        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
            .setMuted(true) //对所有聚合的平台都有效，设置激励视频默认是否静音
            .setVolume(0f) //对所有聚合的平台都有效，设置激励视频默认的音量
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) //优量汇扩展参数
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) //百度扩展参数
            .setCustomData(customData)
            .setUserID(AppActivity.getUserId_2())//用户id
            .setUseSurfaceView(true)//使用SurfaceView播放视频
            .setOrientation(orientation) //期望视频的播放方向
            .build();

        mttRewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                // Success sends ad_loaded with status 200; failure sends the same event with 500,
                // so the script tells them apart only by status.
                loadSuccess = true;

                AppActivity.nativeToScript("reward", "ad_loaded", 200, "", "");

                // This and the next two blocks only log bidding and cache-pool eCPM details; a
                // null list or info is skipped.
                List<GMAdEcpmInfo> list = mttRewardAd.getMultiBiddingEcpm();
                if (list != null) {
                    for (GMAdEcpmInfo ecpmInfo : list) {
                        Log.e(TAG, "***多阶+client相关信息*** AdNetworkPlatformId" + ecpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + ecpmInfo.getAdNetworkRitId() + "  ReqBiddingType:" + ecpmInfo.getReqBiddingType() + "  PreEcpm:" + ecpmInfo.getPreEcpm() + "  LevelTag:" + ecpmInfo.getLevelTag() + "  ErrorMsg:" + ecpmInfo.getErrorMsg());
                    }
                }
                GMAdEcpmInfo bestEcpmInfo = mttRewardAd.getBestEcpm();
                if (bestEcpmInfo != null) {
                    Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + bestEcpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + bestEcpmInfo.getAdNetworkRitId() + "  ReqBiddingType:" + bestEcpmInfo.getReqBiddingType() + "  PreEcpm:" + bestEcpmInfo.getPreEcpm() + "  LevelTag:" + bestEcpmInfo.getLevelTag() + "  ErrorMsg:" + bestEcpmInfo.getErrorMsg());
                }

                List<GMAdEcpmInfo> cacheList = mttRewardAd.getCacheList();
                if (cacheList != null) {
                    for (GMAdEcpmInfo ecpmInfo : cacheList) {
                        Log.e(TAG, "***缓存池的全部信息*** AdNetworkPlatformId" + ecpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + ecpmInfo.getAdNetworkRitId() + "  ReqBiddingType:" + ecpmInfo.getReqBiddingType() + "  PreEcpm:" + ecpmInfo.getPreEcpm() + "  LevelTag:" + ecpmInfo.getLevelTag() + "  ErrorMsg:" + ecpmInfo.getErrorMsg());
                    }
                }

                Log.e(TAG, "load RewardVideo ad success !" + mttRewardAd.isReady());

                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
            }

            // Cache completion is where a load-and-show request plays, so playVideo runs here
            // rather than in onRewardVideoLoad.
            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                loadSuccess = true;
                TToast.show(app, "激励视频素材缓存成功！");

                AppActivity.nativeToScript("reward", "ad_cached", 200, "", "");

                if (mIsLoadedAndShow) {
                    playVideo();
                }
            }

            // Failure reports ad_loaded with status 500 and leaves mIsLoadedAndShow as it was
            // until the next load entry point changes it.
            @Override
            public void onRewardVideoLoadFail(AdError error) {
                loadSuccess = false;
                Log.e(TAG, "load RewardVideo ad error : " + error.code + ", " + error.message);

                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }

                AppActivity.nativeToScript("reward", "ad_loaded", 500, "", "");
            }
        });
    }


    /**
     * config已加载则直接加载广告，否则等config加载完成后在回调中加载
     */
    private static void loadAdWithCallback(String codeId, int orientation) {
        // When the SDK config is not loaded yet, the load is deferred to mSettingConfigCallback,
        // which picks its code id from isVertical, set here from the orientation.
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadAd(codeId, orientation);
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            // Only 1 counts as vertical, and the codeId argument is not kept, so the deferred load
            // uses whatever id is stored in the matching field.
            isVertical = orientation == 1;
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Preloads the ad for mVerticalCodeId without playing it; showing is left to a later
     * playReward call.
     */
    public static String loadVideo() {
        Log.e(TAG, "loadVideo");
        mIsLoadedAndShow = false;
        loadAdWithCallback(mVerticalCodeId, 1);

        return "";
    }

    /**
     * Stores codeId in mVerticalCodeId before loading so a deferred config load, which reads that
     * field, uses the same id.
     */
    public static String loadRewardById(String codeId) {
        Log.e(TAG, "loadRewardById " + codeId);

        mVerticalCodeId = codeId;
        mIsLoadedAndShow = false;
        loadAdWithCallback(codeId, 1);

        return "";
    }

    /**
     * Marks the request so onRewardVideoCached plays the ad as soon as it is cached.
     */
    public static void loadAndShow() {
        mIsLoadedAndShow = true;
        loadAdWithCallback(mVerticalCodeId, 1);
    }
    /**
     * Like loadRewardById but plays once cached; the id stays in mVerticalCodeId for later calls.
     */
    public static void loadAndShowById(String codeId) {
        mVerticalCodeId = codeId;
        loadAndShow();
    }

    /**
     * Shows the ad held in mttRewardAd, so a load must have set that field first.
     */
    public static String playReward() {
        Log.e(TAG, "playReward....");
        playVideo();
        return "";
    }

    public static String playVideo() {
        Log.e(TAG, "播放激励视频");
        // Reset before each show so the close callback reports 500 unless completion or
        // verification during this showing sets it.
        isRewarded = false;
        // The listener is attached just before showing, and one listener object serves every ad.
        mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
        mttRewardAd.showRewardAd(appActivity);

        Logger.e(TAG, "adNetworkPlatformId: " + mttRewardAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mttRewardAd.getAdNetworkRitId() + "   preEcpm: " + mttRewardAd.getPreEcpm());
        return "";
    }

    /**
     * Each callback forwards its event to the script with an event name and status; isRewarded
     * links completion and verification to the status sent on close.
     */
    private static GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            TToast.show(GMAdMgr.app, "广告的展示回调！");
            Log.d(TAG, "广告的展示回调");

            // The eCPM of the ad actually shown is saved in preEcpm so that a later reward_verify
            // can carry it too.
            GMAdEcpmInfo showEcpmInfo = mttRewardAd.getShowEcpm();
            if (showEcpmInfo != null) {
                preEcpm = showEcpmInfo.getPreEcpm();
                Log.d(TAG, "preEcmp == " + preEcpm);
            }

            AppActivity.nativeToScript("reward", "ad_show", 200, preEcpm, "");
        }

        @Override
        public void onRewardClick() {
            Log.d(TAG, "注意Admob的激励视频不会回调该方法");
            TToast.show(app, "注意Admob的激励视频不会回调该方法！");
        }

        @Override
        public void onRewardedAdShowFail(AdError error) {
            // Defaults of 0 and "" apply when the SDK passes no error; the third-party network's
            // code and message are reported, not the mediation ones.
            int errCode = 0;
            String errMsg = "";
            if (error != null) {
                errCode = error.thirdSdkErrorCode;
                errMsg = error.thirdSdkErrorMessage;
            }

            TToast.show(app, "show失败回调！ errCode: " + errCode + ", errMsg: " + errMsg);
            Log.d(TAG, "show失败回调, errCode: " + errCode + ", errMsg: " + errMsg);

            AppActivity.nativeToScript("reward", "ad_show", 500, "", "");
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "频播放完毕的回调");
            TToast.show(app, "激励 频播放完毕的回调！");

            // Sets isRewarded, so a close after full playback reports 200.
            isRewarded = true;

            AppActivity.nativeToScript("reward", "video_completed", 200, "", "");
        }

        @Override
        public void onVideoError() {
            Log.d(TAG, "视频播放失败的回调");
            TToast.show(app, "激励 视频播放失败的回调！");

            // The failure is signalled only by the event name, since the status sent here is 200.
            AppActivity.nativeToScript("reward", "video_error", 200, "", "");
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // reward_verify reaches the script only when the reward item has custom data; transId
            // comes from that map and is sent with preEcpm, while isRewarded is set either way.
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                //获取需要再次校验的参数
                Integer rewardType = (Integer) customData.get("rewardType");
                String transId = (String) customData.get("transId");

                Log.d(TAG, "rewardType === " + rewardType);

                Log.e(TAG, "preEcpm == " + preEcpm);

                AppActivity.nativeToScript("reward", "reward_verify", 200, preEcpm, transId);
            }
            Log.d(TAG, "激励视频播放完毕 验证是否有效发放奖励的回调");
            TToast.show(app, "激励视频播放完毕！验证是否有效发放奖励的回调");

            isRewarded = true;
        }

        // Skipping sends nothing itself; the close status then depends only on whether completion
        // or verification set isRewarded.
        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(TAG, "广告关闭的回调");
            TToast.show(app, "激励广告关闭的回调！");

            // For example, a showing closed before onVideoComplete or onRewardVerify fired sends
            // reward_ad_closed with 500, and one closed after either sends 200.
            AppActivity.nativeToScript("reward", "reward_ad_closed", isRewarded?200:500, "", "");

            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isRewarded) {

                    }
                }
            });
        }
    };
}
