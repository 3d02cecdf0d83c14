/*
 * Checks what ExitDialog shows for each network in the native-ad waterfall that StartMenu starts.
 * Each case sets one network's fill flag, builds StartMenu, presses Back and reads the newest
 * dialog. reset clears the flags between cases, so the next StartMenu falls through to the network
 * that was chosen.
 */
package com.elrorel.guidekbcplay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrorel.guidekbcplay.R;
import com.elrorel.guidekbcplay.advt.ExitDialog;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.Ad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest extends AppTest {

    Dialog dialog;

    /** Presses Back on StartMenu; the dialog that it shows. */
    void back(StartMenu startMenu) {
        startMenu.onBackPressed();
        // The latest dialog is read here because onBackPressed creates the dialog itself and
        // returns no reference to it.
        dialog = ShadowDialog.getLatestDialog();
    }

    String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void backShowsFacebookAd() {
        AdSettings.fill = true;
        StartMenu startMenu = startMenu();
        back(startMenu);

        assertTrue(dialog instanceof ExitDialog);
        // The expected width is 97% of the screen width, truncated to int; for example, 480 px
        // gives 465.
        assertEquals((int) (startMenu.getResources().getDisplayMetrics().widthPixels * 0.97),
                dialog.getWindow().getAttributes().width);
        NativeAd ad = StartMenu.ExitnativeAd;
        assertEquals(ad.getAdvertiserName(), text(R.id.native_ad_title));
        assertEquals(ad.getAdBodyText(), text(R.id.native_ad_body));
        assertEquals(ad.getAdSocialContext(), text(R.id.native_ad_social_context));
        assertEquals(ad.getAdCallToAction(), text(R.id.native_ad_call_to_action));
        assertEquals(ad.getSponsoredTranslation(), text(R.id.native_ad_sponsored_label));
        // Only the first child is checked, so the AdChoices view must be the first view added to
        // that container.
        assertTrue(((ViewGroup) dialog.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);
        assertTrue(dialog.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
    }

    @Test
    public void otherNetworksAdsAndNo() {
        // Only Admob fills, so Facebook's error passes the waterfall on and flag ends at 2.
        AdRequest.fill = true;
        back(startMenu());
        UnifiedNativeAd ad = StartMenu.ExitunifiedNativeAd;
        assertEquals(ad.getHeadline(), text(R.id.ad_headline));
        assertEquals(ad.getBody(), text(R.id.ad_body));
        assertEquals(ad.getCallToAction(), text(R.id.ad_call_to_action));
        assertNotNull(((ImageView) dialog.findViewById(R.id.ad_image)).getDrawable());
        assertEquals(View.GONE, dialog.findViewById(R.id.ad_media).getVisibility());
        // The test ad has no price.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.ad_price).getVisibility());

        // Without reset, Admob would still fill and StartApp would never be reached.
        reset();
        Ad.fill = true;
        back(startMenu());
        assertEquals(ExitDialog.snativeAd.getTitle(), text(R.id.txtFreeApp));
        assertEquals(ExitDialog.snativeAd.getDescription(), text(R.id.txtDesc));
        assertNotNull(((ImageView) dialog.findViewById(R.id.imgFreeApp)).getDrawable());
        // This checks that showing the dialog also reported the StartApp impression.
        assertTrue(ExitDialog.snativeAd.isImpressionSent());

        reset();
        StartMenu startMenu = startMenu();
        back(startMenu);
        // With no network filling, flag stays 0 and the native banner slot gets no children.
        assertEquals(0, ((ViewGroup) dialog.findViewById(R.id.nativebanner)).getChildCount());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        // No only dismisses the dialog; StartMenu is not finished.
        assertFalse(startMenu.isFinishing());
    }
}
