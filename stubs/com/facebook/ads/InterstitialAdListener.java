package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK: an interstitial's answers. */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
