// Stand-in for Audience Network: the banner size that is asked for.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
