// Stand-in for the Google Mobile Ads SDK: hears how a full screen ad's load went; does nothing until
// overridden.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
