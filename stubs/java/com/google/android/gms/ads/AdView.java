// Stand-in for the ad SDK's banner view: an empty view that layouts can hold. No ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner: there is no ad service, so it stays empty. */
    public void loadAd(AdRequest request) {
    }
}
