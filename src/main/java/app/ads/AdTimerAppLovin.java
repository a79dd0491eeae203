package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Waits for the first slot's AppLovin interstitial, then shows it if it is ready and opens the
 * intent once it closes; with no ad ready the intent opens at once. Ticks do nothing.
 */
public class AdTimerAppLovin extends CountDownTimer {
    public final Activity activity;
    public final Intent intent;

    public AdTimerAppLovin(long millisInFuture, long countDownInterval, Activity activity, Intent intent) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.intent = intent;
    }

    public MaxInterstitialAd interstitial() {
        return AdManager.applovinInterstitial;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        MaxInterstitialAd interstitial = interstitial();
        if (interstitial.isReady()) {
            interstitial.showAd();
            interstitial.setListener(new LaunchOnAdCloseListener(this));
        } else {
            AdManager.startActivitySafely(activity, intent);
        }
    }
}
