// Stand-in for the Google Mobile Ads SDK, which is not served here; it reaches no ad server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to set up: the stand-in has no ad server to reach. */
    public static void initialize(Context context, String applicationId) {
    }
}
