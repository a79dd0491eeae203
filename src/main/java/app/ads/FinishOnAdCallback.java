/*
 * Finishes the activity held in AdManager.FinishState whether the full-screen ad is dismissed or
 * fails to show, so the screen closes either way.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FinishOnAdCallback extends FullScreenContentCallback {
    public final AdManager.FinishState state;
    public FinishOnAdCallback(AdManager.FinishState state) { this.state = state; }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        this.state.activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent( AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        this.state.activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // This clears the first slot, admobInterstitial, while DialogFinishAdCallback clears
        // admobInterstitial2 instead.
        AdManager.admobInterstitial = null;
        Log.d("TAG", "The ad was shown.");
    }
}
