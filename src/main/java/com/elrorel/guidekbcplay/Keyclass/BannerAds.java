package com.elrorel.guidekbcplay.Keyclass;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/** Puts a Facebook banner into a container and loads it. */
public class BannerAds {

    /**
     * Each call appends one more banner; nothing removes an earlier one from the container.
     */
    public static void BannerAdd(Activity activity, RelativeLayout container) {
        AdView adView = new AdView(activity, CommonUtilities.BG_Banner_KEY, AdSize.BANNER_HEIGHT_50);
        // The view is attached before loading, so it is already in place when the ad answers.
        container.addView(adView);
        adView.loadAd();
    }
}
