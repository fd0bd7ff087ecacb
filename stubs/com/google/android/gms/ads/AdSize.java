// Stand-in for the Google Mobile Ads SDK: the banner size that is asked for.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER
}
