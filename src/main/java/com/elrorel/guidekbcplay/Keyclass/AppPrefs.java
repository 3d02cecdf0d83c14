/*
 * Opens the app's private preferences file, named after the package, and keeps it in a field.
 */
package com.elrorel.guidekbcplay.Keyclass;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's SharedPreferences. */
public class AppPrefs {

    SharedPreferences preferences;

    public AppPrefs(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
