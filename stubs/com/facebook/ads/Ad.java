// Stand-in for Audience Network: an ad, and what its loadAd takes.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public interface Ad {

    /** Its own builder: holds the listener, and answers the load later on the main thread. */
    class LoadAdConfig {
        private AbstractAdListener listener = new AbstractAdListener() {};
        boolean loaded;

        public LoadAdConfig withAdListener(AbstractAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }

        void answer(Ad ad, String placementId) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (placementId.isEmpty()) {
                    Log.d(AudienceNetworkAds.TAG, ad.getClass().getSimpleName() + " failed to load: no placement id");
                    listener.onError(ad, new AdError(1001, "No placement id"));
                } else {
                    Log.d(AudienceNetworkAds.TAG, ad.getClass().getSimpleName() + " loaded: " + placementId);
                    loaded = true;
                    listener.onAdLoaded(ad);
                }
            });
        }
    }
}
