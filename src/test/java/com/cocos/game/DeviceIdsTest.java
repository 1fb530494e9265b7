/*
 * Checks the device identifiers the game sends to the script: the IMEI when READ_PHONE_STATE is
 * granted and an empty one when it is refused, the OAID that the identifier service reports, and a
 * device token that stays the same across calls. Each test launches the app through AppStart and
 * reads the replies from AppStart.sent().
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.cocos.lib.JsbBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdsTest {
    @Test
    public void scriptGetsTheImeiOaidAndAKeptDeviceToken() {
        AppActivity game = AppStart.launch();
        shadowOf(game.getSystemService(TelephonyManager.class)).setImei("860000000000001");
        shadowOf(game.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(true);
        JsbBridge.callByScript("getImei", "");
        assertTrue(AppStart.sent().contains("getImeiCallback 860000000000001"));

        String[] oaid = new String[1];
        // Asks the identifier service directly for its OAID, so the test can compare it with what
        // the game forwards.
        MdidSdkHelper.InitSdk(game, false, (isSupport, supplier) -> oaid[0] = supplier.getOAID());
        JsbBridge.callByScript("getOaid", "");
        assertTrue(AppStart.sent().contains("getOaidCallback " + oaid[0]));

        JsbBridge.callByScript("getDeviceToken", "");
        JsbBridge.callByScript("getDeviceToken", "");
        List<String> sent = AppStart.sent();
        // Two calls in a row must send the same non-empty token, because the first call stores the
        // token in preferences.
        String token = sent.get(sent.size() - 1);
        assertEquals(sent.get(sent.size() - 2), token);
        assertFalse(token.equals("getDeviceTokenCallback "));
    }

    @Test
    public void imeiIsEmptyWhereAndroidRefusesIt() {
        AppActivity game = AppStart.launch();
        shadowOf(game.getSystemService(TelephonyManager.class)).setImei("860000000000001");
        shadowOf(game.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        JsbBridge.callByScript("getImei", "");
        // A trailing space with nothing after it is the empty IMEI that getImei returns on
        // SecurityException.
        assertTrue(AppStart.sent().contains("getImeiCallback "));
    }
}
