// Stand-in for the Google Mobile Ads SDK's banner AdView: the ad service is not rebuilt here.
// It shows no ad and writes what the activity asks of it to the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    static final String TAG = "AdView";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "loadAd " + getId());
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
