package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for the Facebook Audience Network SDK's banner: a plain view of the size's height. */
public class AdView extends FrameLayout implements Ad {

    private final AdBase ad;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        ad = new AdBase(placementId);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (adSize.height * context.getResources().getDisplayMetrics().density)));
    }

    public void loadAd() { ad.loadAd(); }
    public String getPlacementId() { return ad.getPlacementId(); }
    public boolean isAdLoaded() { return ad.isAdLoaded(); }
}
