// Stand-in for the Google Mobile Ads SDK's NativeExpressAdView: the ad service is not rebuilt here.
// It shows no ad and writes what the activity asks of it to the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class NativeExpressAdView extends View {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("NativeExpressAdView", "loadAd " + getId());
    }

    public void setVideoOptions(VideoOptions videoOptions) {
        Log.i("NativeExpressAdView", "setVideoOptions startMuted=" + videoOptions.startMuted);
    }

    public void pause() {
        Log.i("NativeExpressAdView", "pause " + getId());
    }

    public void resume() {
        Log.i("NativeExpressAdView", "resume " + getId());
    }

    public void destroy() {
        Log.i("NativeExpressAdView", "destroy " + getId());
    }
}
