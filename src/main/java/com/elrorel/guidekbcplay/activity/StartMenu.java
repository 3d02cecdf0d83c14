/*
 * Launcher screen. It preloads an interstitial through InterstitialAds, opens the topic list
 * through it on Start, and shows ExitDialog on Back. While it starts, it runs a waterfall for the
 * exit dialog's native ad: Facebook first, Admob only after Facebook errors, and StartApp only
 * after Admob fails. Each success stores its ad in a static field and sets flag, and a StartApp
 * failure leaves flag at 0. These statics, including activity, are shared with ExitDialog and
 * outlive this instance.
 */
package com.elrorel.guidekbcplay.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elrorel.guidekbcplay.Keyclass.CommonUtilities;
import com.elrorel.guidekbcplay.R;
import com.elrorel.guidekbcplay.advt.ExitDialog;
import com.elrorel.guidekbcplay.advt.InterstitialAds;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * The launcher. It loads the exit dialog's native ad from Facebook, then Admob, then StartApp;
 * flag tells ExitDialog which one loaded (1, 2 or 3), 0 while none has.
 */
public class StartMenu extends AppCompatActivity {

    public static AppCompatActivity activity;
    public static int flag;
    public static NativeAd ExitnativeAd;
    public static UnifiedNativeAd ExitunifiedNativeAd;
    public static StartAppNativeAd startAppNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startmenu);
        activity = this;

        InterstitialAds.AdRequestQue(this);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Not "FAIL", so StartMenu stays below MainActivity.
                InterstitialAds.AdShowQue(StartMenu.this, StartMenu.this, MainActivity.class, "START");
            }
        });

        // Reset before each waterfall, because flag is static and would otherwise keep the network
        // of an earlier instance.
        flag = 0;
        loadFbNativeAd();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back alone never finishes this screen and leaving is left to the
        // dialog.
        new ExitDialog(this).show();
    }

    private void loadFbNativeAd() {
        ExitnativeAd = new NativeAd(this, CommonUtilities.BG_Native_KEY);
        ExitnativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Admob is tried only after Facebook errors, so a Facebook load that never answers
                // stops the chain here with flag at 0.
                loadAdmobNativeAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // ExitnativeAd already holds the ad, so only the flag changes here.
                flag = 1;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        ExitnativeAd.loadAd();
    }

    private void loadAdmobNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(this, CommonUtilities.AM_NATIVE)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Admob hands over the ad only in this callback, so it is kept in the
                        // static field for ExitDialog.
                        ExitunifiedNativeAd = unifiedNativeAd;
                        flag = 2;
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        loadStartAppNativeAd();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build());
    }

    private void loadStartAppNativeAd() {
        startAppNativeAd = new StartAppNativeAd(this);
        startAppNativeAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // The ad object was stored before loadAd, so only the flag changes here.
                flag = 3;
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            }
        });
    }
}
