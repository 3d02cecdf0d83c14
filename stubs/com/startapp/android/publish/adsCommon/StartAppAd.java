package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/** Stand-in for the StartApp SDK's interstitial. */
public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
        super(context);
    }

    /** Shows a ready ad: it answers displayed, then hidden, as if closed at once. */
    public boolean showAd(final AdDisplayListener listener) {
        final boolean shown = ready;
        ready = false;
        post(new Runnable() {
            public void run() {
                if (shown) {
                    listener.adDisplayed(StartAppAd.this);
                    listener.adHidden(StartAppAd.this);
                } else {
                    listener.adNotDisplayed(StartAppAd.this);
                }
            }
        });
        return shown;
    }
}
