// Stand-in for the Google Mobile Ads SDK, which is not served here; it reaches no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad with no content. A load completes on the main thread's next turn; a shown ad
 * is used up and dismissed on the turn after show(), which tells the listener it closed.
 */
public class InterstitialAd {

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private AdListener adListener = new AdListener() {
    };
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** The unit names no ad here: the stand-in serves none. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Never fails here, unlike the real SDK, which can report a failed load to the listener.
     */
    public void loadAd(AdRequest request) {
        loading = true;
        mainThread.post(() -> {
            loading = false;
            loaded = true;
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainThread.post(() -> adListener.onAdClosed());
    }
}
