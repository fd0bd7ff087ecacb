// Stand-in for the Google Mobile Ads SDK: hears that a full screen ad was dismissed; does nothing
// until overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
