/*
 * Shared string constants used as log tags and log-tag prefixes.
 */
package com.cocos.game;

public class AppConst{
    public static final String TAG = "TTMediationSDK";

    public static final String TAG_PRE="TMediationSDK_DEMO_";
}
