/*
 * Shows the ad the same way as NativeAdListener, but stores it in SpleshActivity's static field,
 * so the splash ad and the main screen's ad stay apart.
 */
package app.ads.helper;

import android.app.Activity;
import android.widget.FrameLayout;

import com.Tortara.samagra.SpleshActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * NativeAdListener for the splash screen, which keeps its own ad.
 */
public class SplashNativeAdListener extends NativeAdListener {
    public SplashNativeAdListener(Activity activity, FrameLayout frame) {
        super(activity, frame);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        SpleshActivity.splashNativeAd = nativeAd;
        show(nativeAd);
    }
}
