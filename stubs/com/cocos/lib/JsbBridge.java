// Stand-in for the Cocos engine's JsbBridge (the script <-> Java message bridge).
// No game script runs here: sendToScript logs the message under tag "JsbBridge", and
// callByScript is where the script's messages come in.
package com.cocos.lib;

import android.util.Log;

public class JsbBridge {
    public interface ICallback {
        void onScript(String arg0, String arg1);
    }

    private static ICallback callback;

    public static void setCallback(ICallback cb) {
        callback = cb;
    }

    /** A message from the script: hands it to the callback that setCallback gave. */
    public static void callByScript(String arg0, String arg1) {
        callback.onScript(arg0, arg1);
    }

    public static void sendToScript(String arg0, String arg1) {
        Log.d("JsbBridge", arg0 + " " + arg1);
    }
}
