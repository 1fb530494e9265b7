// Stand-in for the GroMore ad SDK's splash ad slot; the stand-in needs nothing from it.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public static class Builder {
        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
