// Stand-in for the AppLovin SDK's interstitial. A load readies an ad only when a test has set
// AppLovinSdk.testFill, and "no fill" otherwise; a shown ad draws nothing and stays until a test
// reports it hidden through the listener.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    public final String adUnitId;
    public MaxAdViewAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = AppLovinSdk.testFill;
        if (!ready && listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No fill"));
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
    }
}
