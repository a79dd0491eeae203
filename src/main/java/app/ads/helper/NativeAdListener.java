/*
 * Takes each loaded native ad, stores it in MainActivity's static field, then fills the frame with
 * one TextView that shows the ad's headline.
 */
package app.ads.helper;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.Tortara.samagra.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps the main screen's loaded native ad and shows its headline in the given frame.
 */
public class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout frame;

    public NativeAdListener(Activity activity, FrameLayout frame) {
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        MainActivity.nativeAd = nativeAd;
        show(nativeAd);
    }

    public void show(NativeAd nativeAd) {
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        // Clearing first keeps the frame at a single child, so a later load replaces the old
        // headline instead of stacking beside it.
        frame.removeAllViews();
        frame.addView(headline);
    }
}
