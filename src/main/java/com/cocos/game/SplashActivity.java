/*
 * Shows one splash ad, then hands over to AppActivity. onCreate sets the layout and builds the
 * listener before the loader, because initAdLoader attaches mSplashAdListener to the new ad. The
 * load callback shows the ad in mSplashContainer. Load failure, show failure and dismissal all end
 * in goToMainActivity.
 */
package com.cocos.game;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.cocos.game.config.GMAdManagerHolder;

/**
 * Shows a splash ad with AppActivity's splash id, then opens AppActivity and finishes; it does
 * the same when the ad can't be loaded or shown.
 */
public class SplashActivity extends BaseActivity {
    private static final String TAG = AppConst.TAG_PRE + "SplashActivity";

    private ViewGroup mSplashContainer;
    private GMSplashAd mSplashAd;
    private GMSplashAdListener mSplashAdListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        // initListener must run first, because initAdLoader hands mSplashAdListener to the ad and
        // the field is null until then.
        initListener();
        initAdLoader();
    }

    @Override
    public void initAdLoader() {
        // GMAdManagerHolder starts the SDK only on its first call, so every splash can call this.
        GMAdManagerHolder.init(getApplicationContext());
        // The static id is read when the ad is created, so setSplashId or loadAndShowSplashById
        // must set it before this activity starts. LaunchTest shows an empty id failing the load
        // and going straight to the game.
        mSplashAd = new GMSplashAd(this, AppActivity.mSplashId);
        mSplashAd.setAdSplashListener(mSplashAdListener);
        mSplashAd.loadAd(new GMAdSlotSplash.Builder().build(), new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                mSplashAd.showAd(mSplashContainer);
            }
        });
    }

    @Override
    public void initListener() {
        mSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.e(TAG, "onAdShowFail : " + adError.message);
                goToMainActivity();
            }

            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdDismiss");
                goToMainActivity();
            }
        };
    }

    /**
     * Finishing removes the splash from the back stack, so Back from the game does not return to
     * it.
     */
    private void goToMainActivity() {
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }
}
