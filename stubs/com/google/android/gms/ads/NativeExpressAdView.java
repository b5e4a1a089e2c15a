// Stand-in for the Google Mobile Ads SDK's NativeExpressAdView: the ad service is not rebuilt here.
// It shows no ad; BaseAdView logs what the activity asks of it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends BaseAdView {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Here this only logs, unlike the SDK, which applies the options.
     */
    public void setVideoOptions(VideoOptions videoOptions) {
        log("setVideoOptions startMuted=" + videoOptions.startMuted);
    }
}
