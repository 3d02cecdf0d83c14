package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook Audience Network SDK: the load that its ads share. A load answers
 * later on the main looper: loaded when AdSettings.fill is set, else no fill.
 */
class AdBase implements Ad {

    private final String placementId;
    AdListener listener;
    boolean loaded;

    AdBase(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) { this.listener = listener; }
    public String getPlacementId() { return placementId; }
    public boolean isAdLoaded() { return loaded; }

    public void loadAd() {
        post(new Runnable() {
            public void run() {
                loaded = AdSettings.fill;
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded(AdBase.this);
                } else {
                    // Always NO_FILL here; the SDK also reports other errors.
                    listener.onError(AdBase.this, AdError.NO_FILL);
                }
            }
        });
    }

    static void post(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }
}
