// Stand-in for the GroMore ad SDK's reward video ad (see GMBaseAd): a shown video plays out at
// once, to its reward and close.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Unlike GroMore's remote load and on-screen video, loadAd answers at once and showRewardAd fires
 * show, complete, reward and close, displaying nothing.
 */
public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        Log.d("GMRewardAd", "load " + adUnitId + " for user " + slot.getUserID());
        AdError error = load();
        if (error != null) {
            callback.onRewardVideoLoadFail(error);
            return;
        }
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        AdError error = show();
        if (error != null) {
            listener.onRewardedAdShowFail(error);
            return;
        }
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(new RewardItem());
        listener.onRewardedAdClosed();
    }
}
