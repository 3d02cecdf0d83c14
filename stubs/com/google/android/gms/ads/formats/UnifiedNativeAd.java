package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' unified native ad: the test ad, with headline, body, call to
 * action, image, icon and advertiser, and no price, store or star rating.
 */
public class UnifiedNativeAd extends NativeAd {

    private final Image image = new Image(new ColorDrawable(0xFF009688));
    private final Image icon = new Image(new ColorDrawable(0xFFE91E63));

    /**
     * Fixed values, unlike the SDK, which returns each served ad's assets.
     */
    public String getHeadline() { return "Test headline"; }
    public String getBody() { return "Test body"; }
    public String getCallToAction() { return "Install"; }
    public List<NativeAd.Image> getImages() { return Collections.singletonList(image); }
    public NativeAd.Image getIcon() { return icon; }
    public String getPrice() { return null; }
    public String getStore() { return null; }
    public Double getStarRating() { return null; }
    public String getAdvertiser() { return "Test advertiser"; }
    public interface OnUnifiedNativeAdLoadedListener { void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd); }
}
