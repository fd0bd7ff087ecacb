// Stand-in for Audience Network's settings: with no live ads, test mode changes nothing.
package com.facebook.ads;

public class AdSettings {
    public static void setTestMode(boolean testMode) {
    }
}
