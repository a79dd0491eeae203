// Stand-in for the IronSource mediation SDK. There is no ad service here: banner and interstitial
// loads report "no fill" to their listeners unless a test sets testFill itself; a shown
// interstitial draws nothing and stays open until a test reports it closed through
// interstitialListener.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    /** Set only by a test's own call: loads then succeed with a stand-in ad. */
    public static boolean testFill;
    public static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner.listener == null) {
            return;
        }
        if (testFill) {
            banner.listener.onBannerAdLoaded();
        } else {
            banner.listener.onBannerAdLoadFailed(IronSourceError.noFill());
        }
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = testFill;
        if (interstitialListener == null) {
            return;
        }
        if (interstitialReady) {
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed(IronSourceError.noFill());
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
    }
}
