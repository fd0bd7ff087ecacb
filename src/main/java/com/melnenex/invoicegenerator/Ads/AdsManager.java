/*
 * Reads ad and navigation settings from Firebase Remote Config and uses them to show banner,
 * interstitial and app-open ads from AdMob or Facebook Audience Network. init must run first,
 * because it assigns mFirebaseRemoteConfig, which every other method dereferences. It sets
 * defaults, fetches and activates values, and starts the ad SDKs when ads are enabled. The
 * ads_provider value picks the network: "facebook", in any case, selects Facebook for banners and
 * interstitials, and any other value selects AdMob. Loaded interstitial and app-open ads wait in
 * fields until shown, and showing one clears its field and starts loading the next.
 */
package com.melnenex.invoicegenerator.Ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.melnenex.invoicegenerator.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

public class AdsManager {

    private static final String TAG = "AdsManager";
    
    /**
     * Public keys that callers read back through getConfigString; init gives each a default from a
     * string resource, so they resolve even when the fetch fails.
     */
    public static final String URL_MAIN = "url_main";
    public static final String URL_DASHBOARD = "url_dashboard";
    public static final String URL_NEW_INVOICE = "url_new_invoice";
    public static final String URL_MY_INVOICES = "url_my_invoices";
    public static final String URL_CLIENTS = "url_clients";
    public static final String URL_COMPANY = "url_company";
    public static final String URL_LOGOUT = "url_logout";
    public static final String URL_PRIVACY = "url_privacy_policy";
    public static final String SHARE_MESSAGE = "share_app_message";

    /**
     * Master switch and network selector; every load and show method re-reads both on each call,
     * so a new activation changes behaviour without reinitialising.
     */
    private static final String ADS_ENABLED = "ads_enabled";
    private static final String ADS_PROVIDER = "ads_provider";
    
    /**
     * Unit ID keys per format for AdMob; only banner, interstitial and app-open IDs are read.
     */
    private static final String ADMOB_BANNER_ID = "admob_banner_id";
    private static final String ADMOB_INTERSTITIAL_ID = "admob_interstitial_id";
    private static final String ADMOB_APP_OPEN_ID = "admob_app_open_id";
    
    /**
     * Facebook unit ID keys; the app-open one gets a default but no method here reads it.
     */
    private static final String FB_BANNER_ID = "facebook_banner_id";
    private static final String FB_INTERSTITIAL_ID = "facebook_interstitial_id";
    private static final String FB_APP_OPEN_ID = "facebook_app_open_id";
    
    /**
     * Compared with equalsIgnoreCase, so "Facebook" and "FACEBOOK" both select Facebook.
     */
    private static final String PROVIDER_FACEBOOK = "facebook";
    private static final String PROVIDER_ADMOB = "admob";

    /**
     * Null until init runs, so calling any load, show or getConfigString method earlier throws
     * NullPointerException.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Set only by the AdMob load callback and cleared on dismissal, so non-null means an ad is
     * ready to show.
     */
    private InterstitialAd mAdMobInterstitial;
    /**
     * Replaced by every Facebook load, so readiness is checked with isAdLoaded rather than by null
     * alone.
     */
    private com.facebook.ads.InterstitialAd mFacebookInterstitial;
    /**
     * Filled by a successful app-open load, cleared on load failure or dismissal.
     */
    private AppOpenAd mAppOpenAd;

    /**
     * Becomes true only inside the fetch completion callback, so a second init made before
     * completion repeats the whole setup.
     */
    private boolean isInitialized = false;

    /**
     * Called once init's fetch completes, whether it succeeded or failed, so callers can start
     * reading config values.
     */
    public interface OnConfigFetchedListener {
        void onFetched();
    }

    /**
     * Configures Remote Config, registers defaults, then fetches and activates; everything after
     * the fetch happens asynchronously in the completion listener on the main thread.
     */
    public void init(final Activity activity, final OnConfigFetchedListener listener) {
        if (isInitialized) return;

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        
        // A zero minimum interval makes each fetchAndActivate contact the server instead of
        // reusing values cached within the usual throttling window.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Defaults make ads enabled with AdMob, so on a first launch with no network, ads still
        // load using the resource unit IDs.
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(ADS_ENABLED, true);
        defaults.put(ADS_PROVIDER, PROVIDER_ADMOB);
        defaults.put(ADMOB_BANNER_ID, activity.getString(R.string.default_admob_banner));
        defaults.put(ADMOB_INTERSTITIAL_ID, activity.getString(R.string.default_admob_interstitial));
        defaults.put(ADMOB_APP_OPEN_ID, activity.getString(R.string.default_admob_app_open));
        defaults.put(FB_BANNER_ID, activity.getString(R.string.default_facebook_banner));
        defaults.put(FB_INTERSTITIAL_ID, activity.getString(R.string.default_facebook_interstitial));
        defaults.put(FB_APP_OPEN_ID, activity.getString(R.string.default_facebook_app_open));
        defaults.put(URL_MAIN, activity.getString(R.string.default_url_main));
        defaults.put(URL_DASHBOARD, activity.getString(R.string.default_url_dashboard));
        defaults.put(URL_NEW_INVOICE, activity.getString(R.string.default_url_new_invoice));
        defaults.put(URL_MY_INVOICES, activity.getString(R.string.default_url_my_invoices));
        defaults.put(URL_CLIENTS, activity.getString(R.string.default_url_clients));
        defaults.put(URL_COMPANY, activity.getString(R.string.default_url_company));
        defaults.put(URL_LOGOUT, activity.getString(R.string.default_url_logout));
        defaults.put(URL_PRIVACY, activity.getString(R.string.default_url_privacy));
        defaults.put(SHARE_MESSAGE, activity.getString(R.string.default_share_message));
        mFirebaseRemoteConfig.setDefaultsAsync(defaults);

        // The listener is bound to the activity and is removed if that activity stops before the
        // fetch finishes; then onFetched never fires and isInitialized stays false.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, task -> {
                    boolean adsEnabled = mFirebaseRemoteConfig.getBoolean(ADS_ENABLED);
                    
                    // Any status other than success means the values come from earlier activations
                    // or the defaults.
                    String sourceInfo = mFirebaseRemoteConfig.getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS ? "Remote" : "Local Defaults";
                    Log.d(TAG, "Config Result (" + sourceInfo + ")! Navigation & Ads Loaded.");
                    
                    // Both SDKs are started whatever the provider, so switching providers later
                    // needs no new SDK initialisation here.
                    if (adsEnabled) {
                        MobileAds.initialize(activity, initializationStatus -> Log.d(TAG, "AdMob Init"));
                        AudienceNetworkAds.initialize(activity);
                    }
                    
                    isInitialized = true;
                    if (listener != null) listener.onFetched();
                });
    }

    public String getConfigString(String key) {
        return mFirebaseRemoteConfig.getString(key);
    }

    /**
     * Hides the container when ads are disabled; otherwise its visibility is left alone until a
     * banner loads, so a failed load keeps whatever state the layout had. For example, a provider
     * of "unity" falls through to AdMob.
     */
    public void loadBanner(final Activity activity, final ViewGroup adContainer) {
        boolean adsEnabled = mFirebaseRemoteConfig.getBoolean(ADS_ENABLED);
        if (!adsEnabled) {
            adContainer.setVisibility(View.GONE);
            return;
        }

        String provider = mFirebaseRemoteConfig.getString(ADS_PROVIDER);
        if (PROVIDER_FACEBOOK.equalsIgnoreCase(provider)) {
            loadFacebookBanner(activity, adContainer);
        } else {
            // Default to AdMob if provider is not Facebook
            loadAdMobBanner(activity, adContainer);
        }
    }

    /**
     * Builds a standard-size AdMob banner from the configured unit ID and swaps it into the
     * container.
     */
    private void loadAdMobBanner(final Activity activity, final ViewGroup adContainer) {
        String unitId = mFirebaseRemoteConfig.getString(ADMOB_BANNER_ID);
        Log.d(TAG, "Loading AdMob Banner with ID: " + unitId);
        
        AdView adView = new AdView(activity);
        adView.setAdUnitId(unitId);
        adView.setAdSize(AdSize.BANNER);
        
        // Clearing the container first makes a repeated call replace the banner instead of
        // stacking a second one.
        // The replaced banner is destroyed as well, so that its SDK releases it.
        destroyBanner(adContainer);
        adContainer.removeAllViews();
        adContainer.addView(adView);
        
        // The listener is attached after loadAd; only success changes visibility, and failures are
        // not handled.
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds a 50dp-high Audience Network banner, starting the SDK itself if init skipped it
     * because ads were off when init ran.
     */
    private void loadFacebookBanner(final Activity activity, final ViewGroup adContainer) {
        String unitId = mFirebaseRemoteConfig.getString(FB_BANNER_ID);
        Log.d(TAG, "Loading Facebook Banner with ID: " + unitId);
        
        if (!AudienceNetworkAds.isInitialized(activity)) {
            AudienceNetworkAds.initialize(activity);
        }
        AdSettings.setTestMode(true);
        
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, unitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        destroyBanner(adContainer);
        adContainer.removeAllViews();
        adContainer.addView(adView);
        
        // Errors are only logged; the container's visibility is unchanged on failure.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Facebook Banner Loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Facebook Banner Error: " + adError.getErrorMessage() + " (Code: " + adError.getErrorCode() + ")");
            }
        }).build());
    }

    /**
     * Destroys every AdMob or Facebook banner found among the container's children and ignores
     * other views; the caller removes the views afterwards.
     */
    private void destroyBanner(final ViewGroup adContainer) {
        for (int i = 0; i < adContainer.getChildCount(); i++) {
            View child = adContainer.getChildAt(i);
            if (child instanceof AdView) ((AdView) child).destroy();
            if (child instanceof com.facebook.ads.AdView) ((com.facebook.ads.AdView) child).destroy();
        }
    }

    /**
     * Starts an asynchronous load for the chosen network; showInterstitial later uses whatever ad
     * has been stored by then.
     */
    public void loadInterstitial(final Context context) {
        boolean adsEnabled = mFirebaseRemoteConfig.getBoolean(ADS_ENABLED);
        if (!adsEnabled) return;

        String provider = mFirebaseRemoteConfig.getString(ADS_PROVIDER);
        if (PROVIDER_FACEBOOK.equalsIgnoreCase(provider)) {
            loadFacebookInterstitial(context);
        } else {
            loadAdMobInterstitial(context);
        }
    }

    /**
     * Failures are not overridden, so a failed load leaves mAdMobInterstitial at its previous
     * value, which is null after a dismissal.
     */
    private void loadAdMobInterstitial(final Context context) {
        String unitId = mFirebaseRemoteConfig.getString(ADMOB_INTERSTITIAL_ID);
        InterstitialAd.load(context, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mAdMobInterstitial = interstitialAd;
            }
        });
    }

    /**
     * Each call creates a new ad object and overwrites the field, so a load still in progress is
     * replaced by the newer one.
     */
    private void loadFacebookInterstitial(final Context context) {
        String unitId = mFirebaseRemoteConfig.getString(FB_INTERSTITIAL_ID);
        AdSettings.setTestMode(true);
        mFacebookInterstitial = new com.facebook.ads.InterstitialAd(context, unitId);
        mFacebookInterstitial.loadAd(mFacebookInterstitial.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Facebook Interstitial Loaded");
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Facebook Interstitial Error: " + adError.getErrorMessage());
            }
        }).build());
    }

    /**
     * Never blocks: if no ad is ready, it starts a load so that a later call can show one.
     */
    public void showInterstitial(final Activity activity) {
        boolean adsEnabled = mFirebaseRemoteConfig.getBoolean(ADS_ENABLED);
        if (!adsEnabled) return;

        String provider = mFirebaseRemoteConfig.getString(ADS_PROVIDER);
        Log.d(TAG, "Attempting to show interstitial for provider: " + provider);
        
        if (PROVIDER_FACEBOOK.equalsIgnoreCase(provider)) {
            showFacebookInterstitial(activity);
        } else {
            // Default to AdMob
            showAdMobInterstitial(activity);
        }
    }

    /**
     * The callback is set before show so that dismissal clears the field and loads the next ad;
     * the reload goes through loadInterstitial, so it follows the provider value current at that
     * moment.
     */
    private void showAdMobInterstitial(final Activity activity) {
        if (mAdMobInterstitial != null) {
            mAdMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    mAdMobInterstitial = null;
                    loadInterstitial(activity);
                }
            });
            mAdMobInterstitial.show(activity);
        } else {
            Log.d(TAG, "AdMob Interstitial not ready, reloading...");
            loadInterstitial(activity);
        }
    }

    /**
     * The field is cleared and a new load starts straight after show, while the ad is still on
     * screen, rather than waiting for dismissal as the AdMob path does.
     */
    private void showFacebookInterstitial(final Activity activity) {
        if (mFacebookInterstitial != null && mFacebookInterstitial.isAdLoaded()) {
            mFacebookInterstitial.show(mFacebookInterstitial.buildShowAdConfig().build());
            mFacebookInterstitial = null;
            loadInterstitial(activity);
        } else {
            Log.d(TAG, "Facebook Interstitial not ready, reloading...");
            loadInterstitial(activity);
        }
    }

    /**
     * Loads asynchronously into mAppOpenAd; showAppOpenAd does nothing until this has succeeded.
     */
    public void loadAppOpenAd(final Context context) {
        boolean adsEnabled = mFirebaseRemoteConfig.getBoolean(ADS_ENABLED);
        if (!adsEnabled) return;

        String provider = mFirebaseRemoteConfig.getString(ADS_PROVIDER);
        // App open ads are only loaded when the provider is AdMob
        if (PROVIDER_ADMOB.equalsIgnoreCase(provider)) {
            // The check is an exact match ignoring case, so a provider such as "unity" gets AdMob
            // banners and interstitials but no app-open ad.
            AppOpenAd.load(context, mFirebaseRemoteConfig.getString(ADMOB_APP_OPEN_ID), new AdRequest.Builder().build(),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            mAppOpenAd = ad;
                            Log.d(TAG, "App Open Ad Loaded");
                        }
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            mAppOpenAd = null;
                            Log.e(TAG, "App Open Ad Failed: " + loadAdError.getMessage());
                        }
                    });
        }
    }

    /**
     * Unlike interstitials, a missing ad triggers no load here, so callers must call loadAppOpenAd
     * beforehand. Dismissal clears the ad and reloads it.
     */
    public void showAppOpenAd(final Activity activity) {
        boolean adsEnabled = mFirebaseRemoteConfig.getBoolean(ADS_ENABLED);
        if (!adsEnabled) return;

        // Only show if it was AdMob (since it was the only one we loaded)
        if (mAppOpenAd != null) {
            mAppOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    mAppOpenAd = null;
                    loadAppOpenAd(activity);
                }
            });
            mAppOpenAd.show(activity);
        }
    }
}
