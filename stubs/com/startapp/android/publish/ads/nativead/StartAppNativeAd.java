package com.startapp.android.publish.ads.nativead;

import android.content.Context;

import com.startapp.android.publish.adsCommon.Ad;

import java.util.ArrayList;

/** Stand-in for the StartApp SDK's native ad: once received, it holds the test ad. */
public class StartAppNativeAd extends Ad {

    private final NativeAdDetails details = new NativeAdDetails();

    public StartAppNativeAd(Context context) {
        super(context);
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();
        if (isReady()) {
            nativeAds.add(details);
        }
        return nativeAds;
    }
}
