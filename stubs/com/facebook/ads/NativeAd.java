package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.List;

/** Stand-in for the Facebook Audience Network SDK's native ad. Once loaded it is the test ad. */
public class NativeAd extends AdBase {

    public NativeAd(Context context, String placementId) { super(placementId); }
    public String getAdvertiserName() { return asset("Test advertiser"); }
    public String getAdBodyText() { return asset("Test ad body"); }
    public String getAdSocialContext() { return asset("Test social context"); }
    public boolean hasCallToAction() { return loaded; }
    public String getAdCallToAction() { return asset("Install"); }
    public String getSponsoredTranslation() { return asset("Sponsored"); }
    private String asset(String text) { return loaded ? text : null; }

    /** Shows the ad's image and icon, and answers clicked for a tap on a clickable view. */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
        if (mediaView != null) {
            // Plain colors here; the SDK shows the ad's own image and icon.
            mediaView.setImageDrawable(new ColorDrawable(0xFF3F51B5));
        }
        adIconView.setImageDrawable(new ColorDrawable(0xFFFF9800));
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
    }

    /**
     * Does nothing here; the SDK detaches the ad from its views.
     */
    public void unregisterView() {
    }
}
