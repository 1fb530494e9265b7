// Stand-in for the Cocos engine's game activity: a plain Activity (no engine, no renderer here).
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
