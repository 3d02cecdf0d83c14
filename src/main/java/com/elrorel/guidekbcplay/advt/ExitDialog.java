/*
 * Builds the app's exit confirmation dialog: yes closes the task's activities and ends the
 * process, no just dismisses the dialog. While the dialog is created it fills its nativebanner
 * slot with an ad that StartMenu has already loaded into static fields. StartMenu.flag picks the
 * network: 1 a Facebook native ad, 2 an AdMob unified native ad, 3 a StartApp native ad, and any
 * other value leaves the slot unfilled. Each branch catches its own exceptions, so a missing or
 * incomplete ad leaves the slot empty or partly built while both buttons keep working.
 */
package com.elrorel.guidekbcplay.advt;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.elrorel.guidekbcplay.R;
import com.elrorel.guidekbcplay.activity.StartMenu;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import java.util.ArrayList;
import java.util.List;

public class ExitDialog extends Dialog {

    View dialog;
    FrameLayout nativebanner;
    Context context;

    /**
     * Holds the StartApp ad last used here; being static, it is reused by a later dialog when
     * StartMenu returns no ads.
     */
    public static NativeAdDetails snativeAd;

    /**
     * Passes 0 for resId; the other constructor ignores that argument, so both constructors always
     * apply the fulldialog theme.
     */
    public ExitDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    public ExitDialog(Context context, int resId) {
        super(context, R.style.fulldialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // resizeDialog runs once the layout is set and changes only the window width.
        setContentView(R.layout.exitdialogue);
        resizeDialog();
        this.dialog = getWindow().getDecorView().findViewById(android.R.id.content);

        nativebanner = findViewById(R.id.nativebanner);

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finishAffinity exists from API 16 on; on older devices only System.exit runs,
                // which still ends the process.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    StartMenu.activity.finishAffinity();
                System.exit(0);
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Calls Dialog's own dismiss through super.
                ExitDialog.super.dismiss();
            }
        });
        NativeAdd(nativebanner);
    }


    public void NativeAdd(final FrameLayout nativebanner) {
        if (StartMenu.flag == 1) {
            try {
                nativebanner.setVisibility(View.VISIBLE);
                if (StartMenu.ExitnativeAd != null) {
                    // Unbinds the ad from any views it is still registered with, such as the
                    // layout of an earlier exit dialog, before it is bound to the new layout.
                    StartMenu.ExitnativeAd.unregisterView();
                }
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with attachToRoot false so the slot's layout params apply, then added
                // by hand. The layout stays in the slot even when a later step throws, for example
                // when ExitnativeAd is null.
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.exitfbcustomads, nativebanner, false);
                nativebanner.addView(adView);
                // Create native UI using the ad metadata.
                AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Add the Ad Choices icon
                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(this.context, StartMenu.ExitnativeAd, true);
                // Index 0 places the AdChoices icon before any other child of its container.
                adChoicesContainer.addView(adChoicesView, 0);
                // Set the Text.
                nativeAdTitle.setText(StartMenu.ExitnativeAd.getAdvertiserName());
                nativeAdBody.setText(StartMenu.ExitnativeAd.getAdBodyText());
                nativeAdSocialContext.setText(StartMenu.ExitnativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(StartMenu.ExitnativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(StartMenu.ExitnativeAd.getAdCallToAction());
                sponsoredLabel.setText(StartMenu.ExitnativeAd.getSponsoredTranslation());
                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                // Only the title and the button react to clicks; the media and icon views are
                // passed separately to registerViewForInteraction.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                StartMenu.ExitnativeAd.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StartMenu.flag == 2) {
            try {
                // Inflated without a parent and attached only at the end, after removeAllViews, so
                // an exception before then leaves the slot unchanged.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.admob_lasge_native_ads, null);
                com.google.android.gms.ads.formats.MediaView mediaView = adView.findViewById(R.id.ad_media);
                ImageView mainImage = adView.findViewById(R.id.ad_image);
                adView.setImageView(mainImage);
                // A static image takes the MediaView's place. The first entry of getImages is
                // drawn, and an empty image list throws at get(0), which the catch absorbs with
                // nothing shown.
                mediaView.setVisibility(View.GONE);
                mainImage.setVisibility(View.VISIBLE);
                NativeAd.Image image = StartMenu.ExitunifiedNativeAd.getImages().get(0);
                mainImage.setImageDrawable(image.getDrawable());

                // Each asset view is registered on the UnifiedNativeAdView before setNativeAd
                // links the ad to those views.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                ((TextView) adView.getHeadlineView()).setText(StartMenu.ExitunifiedNativeAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(StartMenu.ExitunifiedNativeAd.getBody());
                ((Button) adView.getCallToActionView()).setText(StartMenu.ExitunifiedNativeAd.getCallToAction());

                // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
                // check before trying to display them.
                if (StartMenu.ExitunifiedNativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            StartMenu.ExitunifiedNativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                // Price, store, rating and advertiser views turn INVISIBLE when absent and keep
                // their space, while the icon above turns GONE and collapses.
                if (StartMenu.ExitunifiedNativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(StartMenu.ExitunifiedNativeAd.getPrice());
                }

                if (StartMenu.ExitunifiedNativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(StartMenu.ExitunifiedNativeAd.getStore());
                }

                if (StartMenu.ExitunifiedNativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(StartMenu.ExitunifiedNativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (StartMenu.ExitunifiedNativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(StartMenu.ExitunifiedNativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // This method tells the Google Mobile Ads SDK that you have finished populating your
                // native ad view with this native ad.
                adView.setNativeAd(StartMenu.ExitunifiedNativeAd);

                // Clearing first means a repeated call replaces the ad instead of stacking a
                // second one.
                nativebanner.removeAllViews();
                nativebanner.addView(adView);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StartMenu.flag == 3) {
            try {
                ArrayList<NativeAdDetails> nativeAds = StartMenu.startAppNativeAd.getNativeAds();
                // With an empty list, snativeAd keeps the ad from an earlier dialog. If none was
                // ever set, sendImpression throws on null and the catch leaves the empty layout
                // just added in the slot.
                if (nativeAds.size() > 0) {
                    snativeAd = nativeAds.get(0);
                }
                LayoutInflater inflater = LayoutInflater.from(context);
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.startapp_large_native_ads, nativebanner, false);
                nativebanner.addView(adView);
                // The impression is reported right after the layout is attached, before its views
                // are filled.
                snativeAd.sendImpression(context);
                ImageView image;
                TextView title, description;
                Button mInstallButton;
                image = adView.findViewById(R.id.imgFreeApp);
                title = adView.findViewById(R.id.txtFreeApp);
                description = adView.findViewById(R.id.txtDesc);
                mInstallButton = adView.findViewById(R.id.native_ad_call_to_action);
                image.setEnabled(true);
                title.setEnabled(true);
                image.setImageBitmap(snativeAd.getImageBitmap());
                title.setText(snativeAd.getTitle());
                description.setText(snativeAd.getDescription());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void resizeDialog() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 97 percent of the screen width, truncated by the int cast: for x = 1080 this
        // gives 1047.6, so 1047 pixels. The height is left unchanged.
        params.width = (int) (DisplayUtil.getScreenSize(getContext()).x * 0.97);
        window.setAttributes(params);
    }

}
