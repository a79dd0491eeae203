/*
 * Swaps only the ad that the inherited onFinish reads, so the same wait, then show or open, runs
 * on the second slot's AppLovin interstitial.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * AdTimerAppLovin for the second slot's interstitial.
 */
public class AdTimerAppLovin2 extends AdTimerAppLovin {
    public AdTimerAppLovin2(long millisInFuture, long countDownInterval, Activity activity, Intent intent) {
        super(millisInFuture, countDownInterval, activity, intent);
    }

    @Override
    public MaxInterstitialAd interstitial() {
        return AdManager.applovinInterstitial2;
    }
}
