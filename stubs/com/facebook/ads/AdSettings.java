package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's settings. */
public class AdSettings {

    /**
     * Set only by a test: every Facebook load then fills with the test ad. Otherwise each load
     * answers no fill, as the network does with no connection.
     */
    public static boolean fill;

    /**
     * Does nothing here; the SDK marks that device for test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
