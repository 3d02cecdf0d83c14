package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for the Facebook Audience Network SDK's AdChoices icon: a plain view. */
public class AdChoicesView extends LinearLayout {

    /**
     * Ignores nativeAd and expandable; the SDK's view shows the ad's AdChoices icon.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
