package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Facebook Audience Network SDK's interstitial. */
public class InterstitialAd extends AdBase {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    /** Shows a loaded ad: it answers displayed, then dismissed, as if closed at once. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        post(new Runnable() {
            public void run() {
                ((InterstitialAdListener) listener).onInterstitialDisplayed(InterstitialAd.this);
                ((InterstitialAdListener) listener).onInterstitialDismissed(InterstitialAd.this);
            }
        });
        return true;
    }
}
