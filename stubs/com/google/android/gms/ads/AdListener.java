// Stand-in for the Google Mobile Ads SDK, which is not served here; it reaches no ad server.
package com.google.android.gms.ads;

/** Told of an interstitial's events; only its closing is used here. */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
