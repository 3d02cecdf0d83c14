/*
 * Drives WebViewActivity both through real Start and topic taps and directly, by setting
 * MainActivity.name before building it. It checks the URL picked for a topic, the client's
 * progress, link, error and Back handling, and both Facebook ad slots with fill on and off.
 */
package com.elrorel.guidekbcplay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrorel.guidekbcplay.Keyclass.CommonUtilities;
import com.elrorel.guidekbcplay.R;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends AppTest {

    static WebViewActivity page(String topic) {
        // name must be set before the build, because the page is picked from it during setup;
        // building directly skips MainActivity and its interstitial.
        MainActivity.name = topic;
        return Robolectric.buildActivity(WebViewActivity.class).setup().get();
    }

    static WebView webView(WebViewActivity page) {
        return page.findViewById(R.id.webView);
    }

    @Test
    public void tappingTopicLoadsItsPage() throws Exception {
        // No network fills, so each interstitial step starts the next screen at once.
        MainActivity topics = next(tapStart());
        ListView list = topics.findViewById(R.id.list);
        // 18 is the length of MainActivity.NAMES, and position 2 holds its third label.
        assertEquals(18, list.getCount());
        assertEquals("Jackpot Poll", list.getItemAtPosition(2));

        shadowOf(list).performItemClick(2);

        // The topic list finishes on the tap because MainActivity passes "FAIL" to AdShowQue.
        assertTrue(topics.isFinishing());
        WebViewActivity page = next(topics);
        assertEquals("https://kbc-sonyliv.com/kbc-gbjj-question-today/", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void pageScreenRules() {
        WebViewActivity page = page("Step By Step Guide");
        WebView webView = webView(page);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url.startsWith("https://www.gizbot.com/"));

        // The progress dialog stays up until the page has finished.
        assertTrue(page.progressBar.isShowing());
        // onPageFinished is called by hand; nothing else ends the progress dialog in this test.
        client.onPageFinished(webView, url);
        assertFalse(page.progressBar.isShowing());

        // A followed link loads in the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.gizbot.com/next.html"));
        assertEquals("https://www.gizbot.com/next.html", shadowOf(webView).getLastLoadedUrl());

        // An error opens the Error dialog; OK only closes it.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "Host not found", url);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(error).getTitle());
        assertEquals("Host not found", shadowOf(error).getMessage());
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's dismissal run before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(error.isShowing());
        assertFalse(page.isFinishing());

        // Back starts a fresh topic list and finishes the page.
        page.onBackPressed();
        // Back opens a new MainActivity rather than returning to the list, which already finished
        // on the tap.
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageScreenShowsBannerAndNativeBanner() {
        AdSettings.fill = true;
        WebViewActivity page = page("Jackpot Poll");
        AdView banner = (AdView) ((ViewGroup) page.findViewById(R.id.adViewContainer)).getChildAt(0);
        // The banner must be the first child of adViewContainer and carry the Facebook banner
        // placement id.
        assertEquals(CommonUtilities.BG_Banner_KEY, banner.getPlacementId());
        assertTrue(banner.isAdLoaded());
        ViewGroup slot = page.findViewById(R.id.BannerContainer);
        assertNotNull(((ImageView) slot.findViewById(R.id.native_ad_icon)).getDrawable());
        assertEquals("Test advertiser", ((TextView) slot.findViewById(R.id.native_ad_title)).getText());
        TextView callToAction = slot.findViewById(R.id.native_ad_call_to_action);
        assertEquals("Install", callToAction.getText());
        assertTrue(callToAction.hasOnClickListeners());
    }

    @Test
    public void failedNativeBannerLeavesItsSlotEmpty() {
        WebViewActivity page = page("Jackpot Poll");
        // With fill off the native banner errors and its slot stays empty, but the page still
        // loads.
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.BannerContainer)).getChildCount());
        assertNotNull(shadowOf(webView(page)).getLastLoadedUrl());
    }
}
