/*
 * Builds a Facebook native banner for the activity, sets a listener on it and starts its load. The
 * banner view is built only inside the listener, after the ad answers loaded. It inflates the
 * small layout, fills the title and button from the ad, adds the view to the container and
 * registers the icon, title and button with the ad. On an error it only logs, so the container
 * keeps whatever children it already had.
 */
package com.elrorel.guidekbcplay.Keyclass;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrorel.guidekbcplay.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a Facebook native banner and, once it loads, shows it in the container. On an error the
 * container stays empty.
 */
public class SmallNative {

    public static void NativeBannerAdd(final Activity activity, final FrameLayout container) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, CommonUtilities.BG_NativeBanner_KEY);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Facebook", "Native banner failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Passing the container gives the inflated view its layout params; false leaves
                // the adding to the addView call below, which would otherwise add the view a
                // second time.
                View adView = LayoutInflater.from(activity).inflate(R.layout.smallnative, container, false);
                AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                container.addView(adView);

                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Only the title and the button are passed as clickable views, and the icon view
                // is passed separately as the ad's icon slot.
                nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeBannerAd.loadAd();
    }
}
