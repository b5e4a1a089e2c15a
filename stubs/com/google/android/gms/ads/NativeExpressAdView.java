// Stand-in for the Google Mobile Ads SDK's NativeExpressAdView: the ad service is not rebuilt here.
// It shows no ad and writes what the activity asks of it to the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class NativeExpressAdView extends View {
    static final String TAG = "NativeExpressAdView";

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "loadAd " + getId());
    }

    public void setVideoOptions(VideoOptions videoOptions) {
        Log.i(TAG, "setVideoOptions startMuted=" + videoOptions.startMuted);
    }

    public void pause() {
        Log.i(TAG, "pause " + getId());
    }

    public void resume() {
        Log.i(TAG, "resume " + getId());
    }

    public void destroy() {
        Log.i(TAG, "destroy " + getId());
    }
}
