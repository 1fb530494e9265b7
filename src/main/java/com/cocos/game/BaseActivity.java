/*
 * Base for activities that light the screen and show above the lock screen, and that must supply
 * their own ad-loader and listener setup.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

abstract  public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 锁屏时也能显示并点亮屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    public abstract void initAdLoader();

    public abstract void initListener();
}
