package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads' ad request. */
public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Set only by a test: every Admob load then fills with the test ad. Otherwise each load answers
     * no fill, as the network does with no connection.
     */
    public static boolean fill;

    private AdRequest() {
    }

    /** Answers a load later on the main looper, as the network does. */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {

        /**
         * The device id is ignored here, unlike the SDK.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
