// Stand-in for the Google Mobile Ads SDK's interstitial: loads and shows through MobileAds' stand-in.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {

    private FullScreenContentCallback callback;

    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        MobileAds.answerLoad("Interstitial", unitId, () -> loadCallback.onAdLoaded(new InterstitialAd()), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Without a callback set, this stub throws NullPointerException; the SDK shows without one.
     */
    public void show(Activity activity) {
        MobileAds.showFullScreen("Interstitial", callback);
    }
}
