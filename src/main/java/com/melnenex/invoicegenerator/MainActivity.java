package com.melnenex.invoicegenerator;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.melnenex.invoicegenerator.Ads.AdsManager;

/**
 * The launcher screen: shows the main page in a WebView with a banner below it, once AdsManager
 * has fetched the config.
 */
public class MainActivity extends Activity {

    final AdsManager adsManager = new AdsManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adsManager.init(this, () -> {
            WebView webView = findViewById(R.id.webview);
            webView.loadUrl(adsManager.getConfigString(AdsManager.URL_MAIN));
            adsManager.loadBanner(this, findViewById(R.id.ad_container));
            adsManager.loadInterstitial(this);
            adsManager.loadAppOpenAd(this);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        adsManager.showAppOpenAd(this);
    }
}
