package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Stand-in for the StartApp SDK: the load that its ads share. A load answers later on the main
 * looper: received when fill is set, else failed.
 */
public class Ad {

    /**
     * Set only by a test: every StartApp load then fills with the test ad. Otherwise each load
     * fails, as the network does with no connection.
     */
    public static boolean fill;

    private final Context context;
    boolean ready;

    public Ad(Context context) { this.context = context; }
    public boolean isReady() { return ready; }

    public boolean loadAd(final AdEventListener listener) {
        post(new Runnable() {
            public void run() {
                ready = fill;
                if (ready) {
                    listener.onReceiveAd(Ad.this);
                } else {
                    listener.onFailedToReceiveAd(Ad.this);
                }
            }
        });
        return true;
    }

    static void post(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }
}
