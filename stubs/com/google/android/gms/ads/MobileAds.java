// Stand-in for the Google Mobile Ads SDK (AdMob), an ad service that is not rebuilt here. No ad is
// fetched or drawn: loads answer later on the main thread, an empty ad unit id fails and any other
// loads; a shown ad is logged and dismissed at once. All of it is logged under the tag "MobileAds".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

public class MobileAds {

    private static final String TAG = "MobileAds";

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d(TAG, "Initialized");
        post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    /** The stand-in's answer to every load (not the SDK's API). */
    public static void answerLoad(String kind, String unitId, Runnable loaded, Consumer<LoadAdError> failed) {
        post(() -> {
            if (unitId.isEmpty()) {
                Log.d(TAG, kind + " failed to load: no ad unit id");
                failed.accept(new LoadAdError("No ad unit id"));
            } else {
                Log.d(TAG, kind + " loaded: " + unitId);
                loaded.run();
            }
        });
    }

    /** The stand-in's show of a full screen ad (not the SDK's API): logged, then dismissed. */
    public static void showFullScreen(String kind, FullScreenContentCallback callback) {
        Log.d(TAG, kind + " shown");
        post(callback::onAdDismissedFullScreenContent);
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
