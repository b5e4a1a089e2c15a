// Stand-in for the Google Mobile Ads SDK's banner AdView: the ad service is not rebuilt here.
// It shows no ad; BaseAdView logs what the activity asks of it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends BaseAdView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
