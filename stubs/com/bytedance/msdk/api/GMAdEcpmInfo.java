// Stand-in for the GroMore ad SDK's eCPM info. The stand-in knows no prices: its eCPM getters
// return null, so no such info is ever made.
package com.bytedance.msdk.api;

public interface GMAdEcpmInfo {
    int getAdNetworkPlatformId();

    String getAdNetworkRitId();

    int getReqBiddingType();

    String getPreEcpm();

    String getLevelTag();

    String getErrorMsg();
}
