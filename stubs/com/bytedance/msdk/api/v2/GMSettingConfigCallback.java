// Stand-in for the GroMore ad SDK's config callback: runs once the SDK's config is loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
