// Stand-in for the WeChat SDK, under the obfuscated name the app imports: the app's WeChat API.
// New short names for what AppActivity calls: the constructor, a (register the app id) and
// b (send a request). No WeChat app is here: a sent sign-in request is answered at once by opening
// the app's <package>.wxapi.WXEntryActivity with a refused sign-in (-4). c reads the result an
// intent carries, in the extras named below, and hands it to the handler.
package c.c.b.a.f;

import android.content.Context;
import android.content.Intent;

import c.c.b.a.b.a_2;
import c.c.b.a.b.b_2;

public class c_2 {
    public static final String EXTRA_TYPE = "_wxapi_command_type";
    public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    public static final String EXTRA_CODE = "_wxapi_sendauth_resp_token";

    private final Context context;
    private String appId;

    public c_2(Context context) {
        this.context = context;
    }

    public boolean a(String appId) {
        this.appId = appId;
        return true;
    }

    /** Sends a request; every request here is a sign-in. Refused until the app id is registered. */
    public boolean b(a_2 req) {
        if (appId == null) {
            return false;
        }
        Intent intent = new Intent()
                .setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                .putExtra(EXTRA_TYPE, 1)
                .putExtra(EXTRA_ERR_CODE, -4)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public boolean c(Intent intent, d handler) {
        int type = intent.getIntExtra(EXTRA_TYPE, 0);
        if (type == 0) {
            return false;
        }
        b_2 resp;
        if (type == 1) {
            c.c.b.a.d.d auth = new c.c.b.a.d.d();
            auth.b = intent.getStringExtra(EXTRA_CODE);
            resp = auth;
        } else {
            resp = new b_2(type);
        }
        resp.a = intent.getIntExtra(EXTRA_ERR_CODE, 0);
        handler.b(resp);
        return true;
    }
}
