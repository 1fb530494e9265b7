/*
 * Shows the splash loading layout, then immediately starts SplashActivity; it does not call
 * finish, so it stays beneath it.
 */
package com.cocos.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashMainActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_loading);
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
    }
}
