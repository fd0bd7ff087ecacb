// Stand-in for Audience Network's interstitial: answers its load later; a show is only logged.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {

    private final String placementId;
    private LoadAdConfig loading;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        loading = config;
        config.answer(this, placementId);
    }

    public boolean isAdLoaded() {
        return loading != null && loading.loaded;
    }

    public ShowAdConfig buildShowAdConfig() {
        return new ShowAdConfig();
    }

    public void show(ShowAdConfig config) {
        Log.d(AudienceNetworkAds.TAG, "InterstitialAd shown: " + placementId);
    }

    /** Its own builder; no show option is taken. */
    public static class ShowAdConfig {
        public ShowAdConfig build() {
            return this;
        }
    }
}
