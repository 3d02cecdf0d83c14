package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK: there is no Facebook service here, so starting it does nothing. */
public class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }
}
