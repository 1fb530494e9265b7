package com.cocos.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import c.c.b.a.d.c;
import c.c.b.a.f.c_2;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.cocos.game.config.GMAdMgr;
import com.cocos.lib.CocosActivity;
import com.cocos.lib.JsbBridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The game activity: hosts the game, holds the ad objects and the WeChat API, and registers the
 * script's events.
 */
public class AppActivity extends CocosActivity {
    private static final String TAG = "AppActivity";

    //TODO 微信应用ID
    public static String mWxAppId = "YOUR_WX_APP_ID";
    //TODO 开屏代码位ID
    static String mSplashId = "YOUR_SPLASH_CODE_ID";

    public static AppActivity appActivity;
    public static InterstitialFull interstitialFull;
    public static FeedSimple feedSimple;
    public static c_2 iwxapi;

    private static String userId = "";
    /** The OAID that the device's identifier service reported; "" until it has answered. */
    private static String oaid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appActivity = this;
        interstitialFull = new InterstitialFull();
        feedSimple = new FeedSimple();

        iwxapi = new c_2(this);
        iwxapi.a(mWxAppId);

        MdidSdkHelper.InitSdk(this, true, (isSupport, supplier) -> {
            if (isSupport) {
                oaid = supplier.getOAID();
            }
        });

        JsbBridgeTest.start();
    }

    /**
     * Sends an ad event to the script as {"event", "code", "ecpm", "transId"} under adType.
     */
    public static void nativeToScript(String adType, String event, int code, String ecpm, String transId) {
        try {
            JSONObject json = new JSONObject();
            json.put("event", event);
            json.put("code", code);
            json.put("ecpm", ecpm);
            json.put("transId", transId);
            JsbBridge.sendToScript(adType, json.toString());
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Starts the ads; GMAdMgr, InterstitialFull and FeedSimple need it before any load or show.
     */
    public static void initSdk() {
        GMAdMgr.init(appActivity, appActivity);
        interstitialFull.init(appActivity, appActivity);
        feedSimple.init(appActivity, appActivity);
    }

    public static void setSplashId(String splashId) {
        mSplashId = splashId;
    }

    public void loadAndShowSplashById(String splashId) {
        mSplashId = splashId;
        startActivity(new Intent(this, SplashActivity.class));
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId_2() {
        return userId;
    }

    public static void loginByWeixin() {
        c req = new c();
        req.a = "snsapi_userinfo";
        iwxapi.b(req);
    }

    public static String getOaid() {
        return oaid;
    }

    /**
     * "" where Android refuses the IMEI (READ_PHONE_STATE not granted).
     */
    public static String getImei() {
        try {
            return ((TelephonyManager) appActivity.getSystemService(TELEPHONY_SERVICE)).getImei();
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(appActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Sends this install's device token: a random id made on the first call and kept.
     */
    public void getDeviceToken() {
        SharedPreferences prefs = getSharedPreferences("device", MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("device_token", token).apply();
        }
        JsbBridge.sendToScript("getDeviceTokenCallback", token);
    }
}
