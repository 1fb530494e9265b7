/*
 * Passes each incoming intent, together with this activity, to the shared AppActivity.iwxapi
 * object. It then turns any response received in b into a JSON message for the script side. Each
 * message is posted to the UI thread of AppActivity.appActivity and sent through JsbBridge as
 * onWXLoginCallback or onWechatShareCallback, with ret 200 on success. The activity finishes once
 * a response is handled, or when handing off the intent throws in onCreate.
 */
package com.jalvinix.yqhsg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import c.c.b.a.b.a_2;
import c.c.b.a.b.b_2;
import c.c.b.a.f.c_2;
import c.c.b.a.f.d;

import com.cocos.game.AppActivity;
import com.cocos.lib.JsbBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements d {

	private static final String TAG = WXEntryActivity.class.getSimpleName();
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		try {
			// Any exception from this hand-off, including one raised when iwxapi is null, is
			// printed and ends the activity.
			AppActivity.iwxapi.c(this.getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
		
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		handleIntent(intent);
	}

	private void handleIntent(Intent intent){
		c_2 iwxapi = AppActivity.iwxapi;
		// With no handler set, the intent is dropped and the activity stays open.
		if(null == iwxapi) return;
		try {
			iwxapi.c(intent, this);
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

	@Override
	public void a(a_2 req) {
		Log.d(TAG,"onReq");
	}
	
	@Override
	public void b(b_2 resp) {
		// Codes other than 0, -2 and -4 send nothing to the script but still reach finish below.
		switch (resp.a) {
		case 0:
			//成功
			if (1 == resp.getType()) {
				//登录授权
				try {					
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("ret", 200);
				jsonObject.put("code", ((c.c.b.a.d.d)resp).b);//微信登录时使用的授权码
				// The JSON is built on the current thread, while sendToScript runs on the UI
				// thread; jsonObject is effectively final, so the Runnable can capture it.
				AppActivity.appActivity
						.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								JsbBridge.sendToScript("onWXLoginCallback", jsonObject.toString());
							}
						});

				} catch (JSONException e) {
					Log.e(TAG, e.toString());
				}
			}else if(2 == resp.getType()){
				//分享成功
				try {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("ret", 200);
					AppActivity.appActivity
							.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									JsbBridge.sendToScript("onWechatShareCallback", jsonObject.toString());
								}
							});

				} catch (JSONException e) {
					Log.e(TAG, e.toString());
				}
			}
			break;
		case -2:
			//取消登录
			try {
				JSONObject jsonObject = new JSONObject();
				// A cancelled share goes to the share callback; a cancelled or refused login goes to
				// the login callback, differing only by ret, 1000 versus 1001.
				jsonObject.put("ret", 1000);
				final String callback = 2 == resp.getType() ? "onWechatShareCallback" : "onWXLoginCallback";
				AppActivity.appActivity
						.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								JsbBridge.sendToScript(callback, jsonObject.toString());//登录失败也通知到登录回调
							}
						});

			} catch (JSONException e) {
				Log.e(TAG, e.toString());
			}
			break;
		case -4:
			//拒绝登录授权
			try {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("ret", 1001);
				AppActivity.appActivity
						.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								JsbBridge.sendToScript("onWXLoginCallback", jsonObject.toString());//登录失败也通知到登录回调
							}
						});

			} catch (JSONException e) {
				Log.e(TAG, e.toString());
			}
			break;
		}

		// Reached for every code, so the activity closes after any response, even when no message
		// was sent.
		finish();
	}

}
