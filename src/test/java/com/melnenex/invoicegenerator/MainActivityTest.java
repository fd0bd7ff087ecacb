/*
 * Robolectric tests that start MainActivity against Remote Config values written to a temporary
 * properties file, then check the WebView's URL, the banner container and how many lines were
 * logged under the MobileAds, AudienceNetwork and AdsManager tags. The one FirebaseRemoteConfig
 * instance and the "remoteconfig.file" system property are shared by every test, so each launch
 * serves its own values first. Ad loads, shows and dismissals answer through tasks posted to the
 * main looper, so a test calls idle() after driving AdsManager directly and before counting what
 * those tasks log. Log counts add up within a test, even across two launches.
 */
package com.melnenex.invoicegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melnenex.invoicegenerator.Ads.AdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    /** Makes the values file the Remote Config stand-in's server and fetches it. */
    private static void serve(String values) throws IOException {
        // The file is removed when the JVM exits.
        File file = File.createTempFile("remoteconfig", ".properties");
        file.deleteOnExit();
        Files.writeString(file.toPath(), values);
        System.setProperty("remoteconfig.file", file.getPath());
        // The file is read during this call, so the values are active when it returns; the
        // returned Task is not needed here.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    /** Starts the app against these values; null: with no values file, so its fetch fails. */
    private MainActivity launch(String values) throws IOException {
        // Remote Config is one instance per process: an empty fetch drops what an earlier test activated.
        serve(values == null ? "" : values);
        // Clearing the property only after the empty serve means the activity's own fetch fails
        // while the active values stay empty, so every key falls back to its default.
        if (values == null) System.clearProperty("remoteconfig.file");
        // setup() runs onCreate and onStart, so the first app open ad show comes before init's
        // callback has loaded anything.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The controller is kept so that a test can replay lifecycle steps on the same activity.
        return controller.get();
    }

    /**
     * Matching is by substring, so "App open ad" counts the shown, loaded and failed lines alike.
     */
    private static int logged(String tag, String text) {
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLoadsMainPageAndBannerAndShowsAppOpenAdOnStart() throws IOException {
        MainActivity activity = launch(null);
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(activity.getString(R.string.default_url_main), shadowOf(webView).getLastLoadedUrl());
        ViewGroup container = activity.findViewById(R.id.ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(1, logged("MobileAds", "Interstitial loaded"));
        // The show from the first onStart finds no loaded app open ad.
        assertEquals(0, logged("MobileAds", "App open ad shown"));

        // The second onStart shows the app open ad loaded during setup.
        controller.pause().stop().start();
        assertEquals(1, logged("MobileAds", "App open ad shown"));
    }

    @Test
    public void withoutValuesFileConfigFallsBackToDefaultsAndInitializesAds() throws IOException {
        MainActivity activity = launch(null);
        // The test expects AdsManager to log that the failed fetch left it on local defaults.
        assertEquals(1, logged("AdsManager", "Config Result (Local Defaults)"));
        assertEquals(activity.getString(R.string.default_url_clients), activity.adsManager.getConfigString(AdsManager.URL_CLIENTS));
        assertEquals(activity.getString(R.string.default_share_message), activity.adsManager.getConfigString(AdsManager.SHARE_MESSAGE));
        assertEquals(1, logged("AdsManager", "AdMob Init"));
        // Both ad networks are expected to initialize even though no provider is set.
        assertEquals(1, logged("AudienceNetwork", "Initialized"));
    }

    @Test
    public void fetchedValuesWinOverDefaults() throws IOException {
        MainActivity activity = launch("url_main=https://remote.test/\nshare_app_message=From the server");
        assertEquals(1, logged("AdsManager", "Config Result (Remote)"));
        assertEquals("https://remote.test/", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("From the server", activity.adsManager.getConfigString(AdsManager.SHARE_MESSAGE));
        // A key absent from the values file still falls back to its default, key by key.
        assertEquals(activity.getString(R.string.default_url_privacy), activity.adsManager.getConfigString(AdsManager.URL_PRIVACY));
    }

    @Test
    public void adsDisabledHideTheBannerAndMakeNoLoadOrShow() throws IOException {
        MainActivity activity = launch("ads_enabled=false");
        ViewGroup container = activity.findViewById(R.id.ad_container);
        // Setting the container visible first proves that the GONE checked below comes from
        // loadBanner.
        container.setVisibility(View.VISIBLE);
        activity.adsManager.loadBanner(activity, container);
        activity.adsManager.showInterstitial(activity);
        idle();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        // No line at all under either network's tag means neither SDK was even initialized.
        assertTrue(ShadowLog.getLogsForTag("MobileAds").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("AudienceNetwork").isEmpty());
    }

    @Test
    public void otherProviderGetsAdMobBannerReplacedOnReloadAndNoAppOpenAd() throws IOException {
        MainActivity activity = launch("ads_provider=other");
        ViewGroup container = activity.findViewById(R.id.ad_container);
        View first = container.getChildAt(0);
        assertTrue(first instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.VISIBLE, container.getVisibility());

        // A second load replaces the banner instead of adding a second child.
        activity.adsManager.loadBanner(activity, container);
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
        assertEquals(0, logged("MobileAds", "App open ad"));
    }

    @Test
    public void adMobInterstitialShowsALoadedAdElseStartsALoad() throws IOException {
        MainActivity activity = launch(null);
        activity.adsManager.showInterstitial(activity);
        idle();
        assertEquals(1, logged("MobileAds", "Interstitial shown"));
        // Two loads: one at launch and one after the shown ad's dismissal.
        assertEquals(2, logged("MobileAds", "Interstitial loaded"));

        // An empty value is still an active value, so it hides the default interstitial id and
        // every load fails.
        MainActivity none = launch("admob_interstitial_id=");
        none.adsManager.showInterstitial(none);
        idle();
        assertEquals(1, logged("MobileAds", "Interstitial shown"));
        // Logs from the first launch remain; the two failures are the new launch's load and the
        // load the show starts because nothing was loaded.
        assertEquals(2, logged("MobileAds", "Interstitial failed to load"));
    }

    @Test
    public void appOpenAdShowsOnceAndAFailedLoadDiscardsIt() throws IOException {
        // This and the Facebook tests use mixed case, so the provider name is expected to match
        // without regard to case.
        MainActivity activity = launch("ads_provider=AdMob");
        activity.adsManager.showAppOpenAd(activity);
        idle();
        assertEquals(1, logged("MobileAds", "App open ad shown"));
        // The launch load plus the reload after the dismissal.
        assertEquals(2, logged("MobileAds", "App open ad loaded"));

        // New values are served without a relaunch, so the next load reads the empty app open id.
        serve("admob_app_open_id=");
        activity.adsManager.loadAppOpenAd(activity);
        idle();
        activity.adsManager.showAppOpenAd(activity);
        assertEquals(1, logged("MobileAds", "App open ad failed to load"));
        // The failed load left no ad, so no second show is logged; a show logs at once, so it
        // needs no idle.
        assertEquals(1, logged("MobileAds", "App open ad shown"));
    }

    @Test
    public void facebookBannerShowsOnceLoadedAndStaysHiddenWithoutPlacement() throws IOException {
        ViewGroup container = launch("ads_provider=FaceBook").findViewById(R.id.ad_container);
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.VISIBLE, container.getVisibility());

        // An empty banner placement id makes the Facebook load fail, which keeps the container
        // hidden.
        ViewGroup failed = launch("ads_provider=facebook\nfacebook_banner_id=").findViewById(R.id.ad_container);
        assertEquals(View.GONE, failed.getVisibility());
        assertEquals(1, logged("AdsManager", "Facebook Banner Error"));
    }

    @Test
    public void facebookInterstitialShowsALoadedAdAndLoadsTheNext() throws IOException {
        MainActivity activity = launch("ads_provider=facebook");
        activity.adsManager.showInterstitial(activity);
        activity.adsManager.showInterstitial(activity);
        // The first show uses the ad loaded at launch; the second finds the next ad still loading.
        assertEquals(1, logged("AudienceNetwork", "InterstitialAd shown"));
        idle();
        // One load from launch plus the two started by the two shows.
        assertEquals(3, logged("AudienceNetwork", "InterstitialAd loaded"));
    }
}
