package com.elrorel.guidekbcplay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.elrorel.guidekbcplay.R;
import com.elrorel.guidekbcplay.advt.InterstitialAds;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.Ad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest extends AppTest {

    @Test
    public void withNoFillNextScreenOpensAtOnce() throws Exception {
        StartMenu startMenu = startMenu();
        // Only StartApp's failure, at the waterfall's end, clears the flag that the preload set.
        assertFalse(InterstitialAds.AdRequestFlag);

        // Start passes "START", so StartMenu stays open below the next screen.
        startMenu.findViewById(R.id.start).performClick();

        // The waterfall starts again from Facebook for the next show.
        assertTrue(InterstitialAds.AdRequestFlag);
        assertEquals(MainActivity.class, next(startMenu).getClass());
        assertFalse(startMenu.isFinishing());
    }

    /** The ad shown is closed; only then does the next screen open. */
    static Activity nextOnClose(Activity source) throws Exception {
        // Nothing opens while the ad is up; idling runs the posted close, which then starts the
        // next screen.
        assertNull(shadowOf(source).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        return next(source);
    }

    @Test
    public void adOfNetworkThatFillsIsShownFirst() throws Exception {
        // Facebook fills, so its ad shows before MainActivity opens.
        AdSettings.fill = true;
        assertEquals(MainActivity.class, nextOnClose(tapStart()).getClass());
        // A new Facebook ad has loaded for the next show.
        assertTrue(InterstitialAds.AdRequestFlag);
        assertFalse(InterstitialAds.AdLoadedFlag);

        reset();
        // Only Admob fills; the waterfall reaches it after Facebook fails.
        AdRequest.fill = true;
        assertEquals(MainActivity.class, nextOnClose(tapStart()).getClass());

        reset();
        Ad.fill = true;
        StartMenu startMenu = tapStart();
        Activity topics = nextOnClose(startMenu);
        assertFalse(startMenu.isFinishing());
        // "FAIL" finishes the topic list, once the ad is hidden.
        shadowOf((ListView) topics.findViewById(R.id.list)).performItemClick(0);
        // Not yet finished: the list finishes only after the ad is hidden.
        assertFalse(topics.isFinishing());
        assertEquals(WebViewActivity.class, nextOnClose(topics).getClass());
        assertTrue(topics.isFinishing());
    }
}
