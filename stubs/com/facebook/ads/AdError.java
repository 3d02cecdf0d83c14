package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK: why a load failed. */
public class AdError {

    public static final AdError NO_FILL = new AdError();

    /**
     * Carries no code or message, unlike the SDK's AdError.
     */
    private AdError() {
    }
}
