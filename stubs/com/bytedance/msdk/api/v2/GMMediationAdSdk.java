// Stand-in for the GroMore ad SDK's entry point. No ad server is reached: initialize marks the
// config loaded at once and runs the config callbacks registered before it.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final String TAG = "GMMediationAdSdk";
    private static boolean configLoaded;
    private static final List<GMSettingConfigCallback> configCallbacks = new ArrayList<>();

    public static void initialize(Context context, GMAdConfig config) {
        Log.d(TAG, "initialize appId " + config.appId + ", appName " + config.appName);
        configLoaded = true;
        List<GMSettingConfigCallback> waiting = new ArrayList<>(configCallbacks);
        configCallbacks.clear();
        for (GMSettingConfigCallback callback : waiting) {
            callback.configLoad();
        }
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }

    /** Asks Android for the manifest's permissions not yet granted, when given an Activity. */
    public static void requestPermissionIfNecessary(Context context, int[] permissionTypes) {
        if (!(context instanceof Activity)) {
            return;
        }
        try {
            String[] requested = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            List<String> missing = new ArrayList<>();
            for (String permission : requested) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                ((Activity) context).requestPermissions(missing.toArray(new String[0]), 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.toString());
        }
    }
}
