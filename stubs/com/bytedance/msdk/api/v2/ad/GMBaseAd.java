// Stand-in for the GroMore ad SDK: what its ad objects share. No ad server is reached: an empty
// unit id fails to load, any other id loads and is ready; showing uses a ready ad up. There are
// no prices: eCPM getters return null and the load-info list is empty.
package com.bytedance.msdk.api.v2.ad;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class GMBaseAd {
    protected final String adUnitId;
    private boolean ready;

    protected GMBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Returns the load's error, or null when the ad is loaded and ready. */
    protected AdError load() {
        ready = adUnitId != null && !adUnitId.isEmpty();
        return ready ? null : new AdError(1, "empty ad unit id");
    }

    /** Returns the show's error, or null when the ad was ready; either way the ad is used up. */
    protected AdError show() {
        AdError error = ready ? null : new AdError(2, "ad " + adUnitId + " is not ready");
        ready = false;
        return error;
    }

    /** The ad's view: a plain block of one colour. */
    protected static View adView(Context context, int color) {
        View view = new View(context);
        view.setBackgroundColor(color);
        return view;
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return null;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return null;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return null;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return null;
    }

    public List<String> getAdLoadInfoList() {
        return new ArrayList<>();
    }
}
