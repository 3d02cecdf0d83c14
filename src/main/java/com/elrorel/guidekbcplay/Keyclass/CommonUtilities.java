package com.elrorel.guidekbcplay.Keyclass;

/**
 * Ad ids. The Facebook placement ids and the test device ids are placeholders; the Admob ids are
 * Google's public test ad units.
 */
public class CommonUtilities {

    /**
     * Stands in the test device list so that device is served test ads.
     */
    public static final String TestDeviceFB = "FACEBOOK_TEST_DEVICE_HASH";
    /**
     * Given to AdRequest.Builder.addTestDevice in StartMenu's Admob native request.
     */
    public static final String TestDeviceID = "ADMOB_TEST_DEVICE_ID";

    public static final String BG_Intertitial_KEY = "FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    public static final String BG_Native_KEY = "FACEBOOK_NATIVE_PLACEMENT_ID";
    public static final String BG_NativeBanner_KEY = "FACEBOOK_NATIVE_BANNER_PLACEMENT_ID";
    public static final String BG_Banner_KEY = "FACEBOOK_BANNER_PLACEMENT_ID";

    public static final String AM_INTERTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static final String AM_NATIVE = "ca-app-pub-3940256099942544/2247696110";
}
