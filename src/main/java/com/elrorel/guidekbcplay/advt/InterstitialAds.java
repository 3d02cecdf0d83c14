/*
 * Runs one interstitial ad at a time for the whole app through static state. It requests Facebook
 * first, falls back to AdMob on a Facebook error, and falls back to StartApp when AdMob fails.
 * AdRequestQue starts a request early, and AdShowQue later shows whichever network has an ad
 * ready, in that same order. The screen changes once the ad closes, or at once when nothing is
 * ready, and each closed ad starts a new Facebook request.
 */
package com.elrorel.guidekbcplay.advt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.elrorel.guidekbcplay.Keyclass.CommonUtilities;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class InterstitialAds {

	static Context mContext;
	/**
	 * True while a request cycle is under way or an ad may be waiting; AdShowQue tries to show an
	 * ad only when it is true.
	 */
	public static boolean AdRequestFlag;
	/**
	 * Set to true when a request starts, and to false once any network loads an ad, an ad is
	 * shown, or StartApp fails.
	 */
	public static boolean AdLoadedFlag;
	private static InterstitialAd AmInterstitialAd;
	private static com.facebook.ads.InterstitialAd FbInterstitialAd;
	private static StartAppAd startAppAd;

	private static Activity source;
	private static Class destination;
	private static String Fail;

	public static void AdRequestQue(Context context) {
		mContext = context;
		// Only a call made while no request is under way starts loading; later calls just replace
		// the stored context.
		if (!AdRequestFlag) {
			AdRequestFlag = true;
			AdLoadedFlag = true;
			loadFbInterstitialAd();
		}
	}

	/**
	 * Navigation targets are stored first because, when an ad is shown, changeActivity runs later
	 * from that network's close callback rather than here.
	 */
	public static void AdShowQue(Context context, Activity Source, Class destin, String fail) {
		mContext = context;
		source = Source;
		destination = destin;
		Fail = fail;
		if (AdRequestFlag) {
			try {
				if (FbInterstitialAd.isAdLoaded()) {
					FbInterstitialAd.show();
					AdRequestFlag = false;
					AdLoadedFlag = false;
					Fail = fail;
				}  else if (AmInterstitialAd != null && AmInterstitialAd.isLoaded()) {
					AmInterstitialAd.show();
					AdRequestFlag = false;
					AdLoadedFlag = false;
					Fail = fail;
				} else if (startAppAd != null && startAppAd.isReady()) {
					AdRequestFlag = false;
					AdLoadedFlag = false;
					StartAppShowAds();
				} else {
					// No network has an ad ready yet, so navigation goes ahead without one and the
					// request keeps running for a later call.
					changeActivity(source, destination);
				}
			} catch (Exception exception) {
				// An exception here is printed, and this call makes no screen change.
				exception.printStackTrace();
			}

		} else {
			// No request is under way, as on first use or after StartApp failed: a new one starts
			// and navigation happens at once, so a later call can show the ad once it has loaded.
			Fail = fail;
			AdRequestFlag = true;
			AdLoadedFlag = true;
			loadFbInterstitialAd();
			changeActivity(source, destination);
		}
	}

	private static void loadFbInterstitialAd() {

		// Each call builds a new Facebook ad object, replacing the previous one.
		FbInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, CommonUtilities.BG_Intertitial_KEY);

		FbInterstitialAd.setAdListener(new InterstitialAdListener() {

			@Override
			public void onInterstitialDisplayed(Ad ad) {
				// Interstitial displayed callback
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Flags are set before navigating and the next ad is then requested, so the
				// following AdShowQue finds a request under way.
				AdRequestFlag = true;
				AdLoadedFlag = true;
				changeActivity(source, destination);
				loadFbInterstitialAd();
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Ad error callback
				Log.e("Facebook", "Ad failed to load");
				loadAdmobInterstitialAd();
			}

			@Override
			public void onAdLoaded(Ad ad) {
				AdLoadedFlag = false;
				Log.e("Facebook", "Ad Loaded successfully");
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad clicked callback
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Ad impression logged callback
			}
		});

		FbInterstitialAd.loadAd();

	}

	private static void loadAdmobInterstitialAd() {
		try {
			AmInterstitialAd = new InterstitialAd(mContext);
			AmInterstitialAd.setAdUnitId(CommonUtilities.AM_INTERTITIAL);
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(CommonUtilities.TestDeviceID)
				.build();

		// If AmInterstitialAd is still null here, loadAd throws and the empty catch ignores it, so
		// StartApp is never tried.
		try {
			AmInterstitialAd.loadAd(adRequest);
			AmInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
				// Code to be executed when the interstitial ad is closed.
					super.onAdClosed();
					AdRequestFlag = true;
					AdLoadedFlag = true;
					changeActivity(source, destination);
					loadFbInterstitialAd();
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					try {
						StartAppLoadAds();
					} catch (Exception e) {
						e.printStackTrace();
					}
				Log.e("Admob","Ad failed to load");

				}

				@Override
				public void onAdLeftApplication() {
					super.onAdLeftApplication();
				}

				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					AdLoadedFlag = false;
					Log.e("AM", "Ad Loaded successfully");
				}

				@Override
				public void onAdOpened() {
					super.onAdOpened();
				}
			});
		} catch (Exception ex) {

		}

	}
		private static void changeActivity(Activity source, Class destination) {
		Intent intent = new Intent(source, destination);
			mContext.startActivity(intent);
			// The source is finished only when fail equals "FAIL", ignoring case. Otherwise it
			// stays on the back stack.
			if (Fail.equalsIgnoreCase("FAIL")) {
				source.finish();
			}

	}

	private static void StartAppLoadAds() {
		startAppAd = new StartAppAd(mContext);
		startAppAd.loadAd(new AdEventListener() {

			@Override
			public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
				AdLoadedFlag = false;
				Log.e("Start", "onReceiveAd");
			}

			@Override
			public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
				// Clearing AdRequestFlag sends the next AdShowQue to its else branch, which
				// restarts the Facebook request and navigates without an ad.
				AdRequestFlag = false;
				AdLoadedFlag = false;
				Log.e("Start", "onFailedToReceiveAd");
			}

		});

	}

	private static void StartAppShowAds() {
		startAppAd.showAd(new AdDisplayListener() {
			@Override
			public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
				Log.e("Start", "adHidden");
				AdRequestFlag = true;
				AdLoadedFlag = true;
				changeActivity(source, destination);
				loadFbInterstitialAd();
			}

			@Override
			public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
				Log.e("Start", "adDisplayed");
			}

			@Override
			public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
				Log.e("Start", "adClicked");
			}

			@Override
			public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
				// Flags were already cleared before showAd, so after this navigation the next
				// AdShowQue starts a new request.
				Log.e("Start", "adNotDisplayed");
				changeActivity(source, destination);
			}
		});

	}

}
