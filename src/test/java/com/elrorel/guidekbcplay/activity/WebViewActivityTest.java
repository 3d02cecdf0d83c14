package com.elrorel.guidekbcplay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import com.elrorel.guidekbcplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends AppTest {

    static WebView webView(WebViewActivity page) {
        return (WebView) page.findViewById(R.id.webView);
    }

    @Test
    public void tappingTopicLoadsItsPage() throws Exception {
        MainActivity topics = next(tapStart());
        ListView list = (ListView) topics.findViewById(R.id.list);
        assertEquals(18, list.getCount());
        assertEquals("Jackpot Poll", list.getItemAtPosition(2));

        shadowOf(list).performItemClick(2);

        assertTrue(topics.isFinishing());
        WebViewActivity page = next(topics);
        assertEquals("https://kbc-sonyliv.com/kbc-gbjj-question-today/", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void pageScreenRules() {
        MainActivity.name = "Step By Step Guide";
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WebView webView = webView(page);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url.startsWith("https://www.gizbot.com/"));

        // The progress dialog stays up until the page has finished.
        assertTrue(page.progressBar.isShowing());
        client.onPageFinished(webView, url);
        assertFalse(page.progressBar.isShowing());

        // A followed link loads in the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.gizbot.com/next.html"));
        assertEquals("https://www.gizbot.com/next.html", shadowOf(webView).getLastLoadedUrl());

        // An error opens the Error dialog; OK only closes it.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "Host not found", url);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(error).getTitle().toString());
        assertEquals("Host not found", shadowOf(error).getMessage().toString());
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(error.isShowing());
        assertFalse(page.isFinishing());

        // Back starts a fresh topic list and finishes the page.
        page.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
