// Stand-in for MSA's OAID SDK (the device's identifier service): answers as a device would, with
// an OAID it makes once and keeps for the process.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

import java.util.UUID;

public class MdidSdkHelper {
    private static String oaid;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
        }
        listener.OnSupport(true, () -> oaid);
        return 0;
    }
}
