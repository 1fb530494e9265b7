// Stand-in for the GroMore ad SDK's per-network slot options (GDT, Baidu). No network stands
// behind the stand-in, so an option holds nothing.
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {
    public static class Option {
    }

    public static class Builder {
        public Option build() {
            return new Option();
        }
    }

    public static Builder getGMAdSlotGDTOption() {
        return new Builder();
    }

    public static Builder getGMAdSlotBaiduOption() {
        return new Builder();
    }
}
