/*
 * Configures the mediation SDK with mAppId and the app's name from resources; the sInit flag makes
 * this a one-time step shared by every caller, such as SplashActivity.
 */
package com.cocos.game.config;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.cocos.game.R;

/**
 * Starts the GroMore SDK once; later calls do nothing.
 */
public class GMAdManagerHolder {
    //TODO 应用ID
    public static String mAppId = "YOUR_APP_ID";

    private static boolean sInit;

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        GMMediationAdSdk.initialize(context, new GMAdConfig.Builder()
                .setAppId(mAppId)
                .setAppName(context.getString(R.string.app_name))
                .build());
        sInit = true;
    }
}
