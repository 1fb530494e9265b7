package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android does, and reads what the Java side sent to the script. */
public final class AppStart {
    private AppStart() {
    }

    /** Launcher -> loading layout -> splash ad -> the game activity. */
    public static AppActivity launch() {
        SplashMainActivity main = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
        return next(AppActivity.class, next(SplashActivity.class, main));
    }

    /** Lets the main looper run out (a splash ad's countdown), then opens what from started. */
    static <T extends Activity> T next(Class<T> type, Activity from) {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Every message sent to the script, as "name arg". */
    public static List<String> sent() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JsbBridge")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The ad events sent to the script under adType, as "event code". */
    static List<String> adEvents(String adType) throws JSONException {
        List<String> events = new ArrayList<>();
        for (JSONObject json : adJson(adType)) {
            events.add(json.getString("event") + " " + json.getInt("code"));
        }
        return events;
    }

    static List<JSONObject> adJson(String adType) throws JSONException {
        List<JSONObject> events = new ArrayList<>();
        for (String message : sent()) {
            if (message.startsWith(adType + " ")) {
                events.add(new JSONObject(message.substring(adType.length() + 1)));
            }
        }
        return events;
    }
}
