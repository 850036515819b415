// Stand-in for the Google Mobile Ads SDK, which is not served here; it reaches no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner's place in the layout; it stays empty, as no ad is fetched. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, unlike the real AdView, which fetches a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
