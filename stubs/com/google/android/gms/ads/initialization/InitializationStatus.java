// Stand-in for the Google Mobile Ads SDK: what initialization reports; it holds nothing here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
