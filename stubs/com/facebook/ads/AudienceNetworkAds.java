// Stand-in for Meta's Audience Network SDK, an ad service that is not rebuilt here. No ad is fetched
// or drawn: loads answer later on the main thread, an empty placement id fails and any other loads;
// a shown ad is only logged. All of it is logged under the tag "AudienceNetwork".
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    static final String TAG = "AudienceNetwork";

    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
        Log.d(TAG, "Initialized");
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
