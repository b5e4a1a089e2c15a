// Stand-in for the Google Mobile Ads SDK's BaseAdView, the base of the banner and native ad views:
// the ad service is not rebuilt here. It shows no ad and writes what the activity asks of it to
// the log, under the view's class name.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public abstract class BaseAdView extends View {
    BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void log(String message) {
        Log.i(getClass().getSimpleName(), message);
    }

    /**
     * Here only a log line is written, unlike the SDK, which requests and shows an ad.
     */
    public void loadAd(AdRequest request) {
        log("loadAd " + getId());
    }

    public void pause() {
        log("pause " + getId());
    }

    public void resume() {
        log("resume " + getId());
    }

    public void destroy() {
        log("destroy " + getId());
    }
}
