// Stand-in for the GroMore ad SDK's native express ad: one loaded ad, whose view is a plain block
// of one colour, a fixed height and the width of its parent. render() hands it on at once.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public class GMNativeAd {
    private static final int HEIGHT = 300;
    private final View expressView;
    private GMNativeExpressAdListener listener;

    GMNativeAd(View expressView) {
        this.expressView = expressView;
        expressView.setMinimumHeight(HEIGHT);
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        listener.onRenderSuccess(-1, HEIGHT);
        listener.onAdShow();
    }

    public View getExpressView() {
        return expressView;
    }
}
