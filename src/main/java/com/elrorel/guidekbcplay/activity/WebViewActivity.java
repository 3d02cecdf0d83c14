/*
 * Shows one web page, chosen by the label in MainActivity.name, inside a WebView that keeps every
 * followed link in the same view, with ad slots filled around it. onCreate sets up the Facebook
 * SDK and two ad containers, configures the WebView, shows a cancelable progress dialog and then
 * loads the page. The WebViewClient closes that dialog when a page finishes and opens an error
 * dialog when loading fails. Pressing back always opens a fresh MainActivity instead of walking
 * back through the page history.
 */
package com.elrorel.guidekbcplay.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.elrorel.guidekbcplay.Keyclass.AppPrefs;
import com.elrorel.guidekbcplay.Keyclass.BannerAds;
import com.elrorel.guidekbcplay.Keyclass.CommonUtilities;
import com.elrorel.guidekbcplay.Keyclass.SmallNative;
import com.elrorel.guidekbcplay.R;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

public class WebViewActivity extends AppCompatActivity {

    private static final String TAG = "Main";
    /**
     * Set to this instance in onCreate so other classes can reach the running activity; it keeps
     * that reference until a later onCreate replaces it.
     */
    public static AppCompatActivity activity;
    AppPrefs objPref;
    ImageView imgFreeApp;
    FrameLayout MainContainer;
    ProgressDialog progressBar;
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);

        // This banner call sits outside the try blocks, so an exception here propagates out of
        // onCreate rather than being printed.
        BannerAds.BannerAdd(this, findViewById(R.id.adViewContainer));

        startAppNativeAd = new StartAppNativeAd(this);


        // The nested handlers print any failure and let onCreate go on, so a missing view or a
        // failing native ad still leaves the WebView set up below.
        try {
            activity = this;
            objPref = new AppPrefs(this);

            try {
                imgFreeApp = findViewById(R.id.imgFreeApp);
                MainContainer = findViewById(R.id.BannerContainer);

                SmallNative.NativeBannerAdd(this, MainContainer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // WebView
        WebView webView = findViewById(R.id.webView);
        // The anonymous client set further down replaces this one, so that later client is the one
        // in effect.
        webView.setWebViewClient(new CustomWebViewClient());

        // Set web view settings
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);

        // Get the Dialog
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        // Show Progress Dialog
        progressBar = ProgressDialog.show(this, "Please Wait", "Loading...");
        // Cancelable lets the user close it with back; otherwise it stays up until onPageFinished
        // dismisses it.
        progressBar.setCancelable(true);


        webView.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL into the same view keeps followed links inside
            // this WebView instead of handing them to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "Processing webview url click...");
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "Finished loading URL: " + url);
                // The check skips dismiss when the dialog is already closed, for example after the
                // user cancelled it or after an earlier page finished.
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }

            // Uses the older four-argument error callback; the one AlertDialog built above is
            // reused for every error, and the progress dialog is left as it is.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "Error: " + description);
                //Show Error Dialog
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                // The listener does nothing itself; pressing OK simply closes the dialog.
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
                alertDialog.show();
            }
        });

        // Labels are compared with ==, which tests references, so a branch matches only when
        // MainActivity.name holds the same String object as the literal; Java literals with equal
        // text share one instance. If no label matches, nothing loads, onPageFinished never runs
        // and the progress dialog stays until the user cancels it.
        if (MainActivity.name == "Ghar Baitho") {
            webView.loadUrl("https://kbc-sonyliv.in/category/ghar-baithe-jeeto-jackpot/");
        } else if (MainActivity.name == "Eligibility Check") {
            webView.loadUrl("https://kbcalert.in/kbc-registration-2018/#What_is_theEligibility_ForKBC_Registration_2018");
        } else if (MainActivity.name == "Jackpot Poll") {
            webView.loadUrl("https://kbc-sonyliv.com/kbc-gbjj-question-today/");
        } else if (MainActivity.name == "Jackpot at yout Home") {
            webView.loadUrl("https://kbcalert.in/jio-kbc-play-along/#How_To_Play_Jio_KBC_2018_Ghar_Baithe_Jeeto_Jackpot");
        } else if (MainActivity.name == "Download KBC") {
            webView.loadUrl("https://kbc-sonyliv.in//download-kbc-play-along-sonyliv-app-and-play-kbc-2018/");
        } else if (MainActivity.name == "To Know") {
            webView.loadUrl("http://kbcgbjj.in/kbc-2018-rules-regulations");
        } else if (MainActivity.name == "Play with KBC") {
            webView.loadUrl("https://kbc-sonyliv.com/kbc-play-along-app-download/");
        } else if (MainActivity.name == "download Jio Chat app") {
            webView.loadUrl("https://kbc-sonyliv.com/download-jio-chat-app-kbc-play-along-jiochat-apk/");
        } else if (MainActivity.name == "Play Jio KBC") {
            webView.loadUrl("https://kbcalert.in/jio-kbc-play-along/");
        } else if (MainActivity.name == "play KBC Game") {
            webView.loadUrl("https://kbc-sonyliv.in/win-kbc-jackpot-7-crore-answering-16-question-kaun-banega-crorepati-2018/");
        } else if (MainActivity.name == "Play KBC on Jio") {
            webView.loadUrl("https://kbc-sonyliv.com/kbc-jio-gbjj-sms-number/");
        } else if (MainActivity.name == "Jackpot Question") {
            webView.loadUrl("https://kbc-sonyliv.in/ghar-baitho-jeeto-jackpot-question-day-1-date-3rd-september/");
        } else if (MainActivity.name == "What is Jio KBC") {
            webView.loadUrl("https://www.financialexpress.com/entertainment/kbc-registration-2018-for-jio-users-how-to-play-jio-kbc-play-along-win-crores-hot-seat-chance/1195568/");
        } else if (MainActivity.name == "Win Highest") {
            webView.loadUrl("http://appmaker.example//Android//Guide//JioKBCGuide//KBCGuide/Win Highest Points on Jio Chat.html");
        } else if (MainActivity.name == "Redeem KBC Play") {
            webView.loadUrl("https://verifiedloot.com/2018/09/redeem-jio-kbc-points.html");
        } else if (MainActivity.name == "Game PRIZES") {
            webView.loadUrl("https://jioprime.org/jio-kbc-play-along-game-in-jiochat-app/#JIO_KBC_Play_Along_in_JIOChat_App_8211_How_To_Play_KBC_Game_Win_Prizes_Redeem_Points");
        } else if (MainActivity.name == "Winner and Prizes") {
            webView.loadUrl("https://www.quora.com/What-is-the-prize-from-playing-KBC-in-a-Jio-chat-app-when-we-earn-a-large-number-of-points-daily");
        } else if (MainActivity.name == "Step By Step Guide") {
            webView.loadUrl("https://www.gizbot.com/how-to/features/how-to-play-kaun-banega-crorepati-using-jiochat-app-jio-kbc-play-along-044058.html");
        }
    }

    /**
     * Starts a new MainActivity and finishes this one, so back never steps through pages visited
     * in the WebView.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(WebViewActivity.this, MainActivity.class));
        finish();
    }


    /**
     * Keeps followed links in the WebView the same way the anonymous client does; onCreate
     * installs it and then replaces it with that client.
     */
    private class CustomWebViewClient extends WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
