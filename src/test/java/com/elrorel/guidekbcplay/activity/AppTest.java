package com.elrorel.guidekbcplay.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elrorel.guidekbcplay.R;
import com.elrorel.guidekbcplay.advt.InterstitialAds;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.Ad;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Sets every ad network to no fill and clears the waterfall; follows the app between screens. */
public abstract class AppTest {

    @Before
    public void reset() {
        // The network stubs keep these as static fields, so each test starts with no fill.
        AdSettings.fill = false;
        AdRequest.fill = false;
        Ad.fill = false;
        // Static as well; cleared so one test's waterfall state cannot leak into the next.
        InterstitialAds.AdRequestFlag = false;
    }

    static StartMenu startMenu() {
        return Robolectric.buildActivity(StartMenu.class).setup().get();
    }

    /** Taps Start on a new StartMenu. */
    static StartMenu tapStart() {
        StartMenu startMenu = startMenu();
        startMenu.findViewById(R.id.start).performClick();
        return startMenu;
    }

    /** Brings up the screen that the activity started, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // Takes and removes the intent, so a second call sees the next started screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Built from the intent itself, so the new screen gets the same extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
