package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

/** Stand-in for the StartApp SDK's native ad details: the test ad, with a plain solid image. */
public class NativeAdDetails {

    private boolean impressionSent;

    NativeAdDetails() {
    }

    public String getTitle() { return "Test title"; }
    public String getDescription() { return "Test description"; }

    public Bitmap getImageBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF8BC34A);
        return bitmap;
    }

    /**
     * Only sets a flag; the SDK reports the impression.
     */
    public void sendImpression(Context context) { impressionSent = true; }
    public boolean isImpressionSent() { return impressionSent; }
}
