/*
 * Opens a prepared Intent after a full-screen ad is dismissed, using the activity, intent and
 * dialog held in AdManager.LaunchState. A failed show closes the dialog if it is still up, and a
 * successful show clears AdManager.admobInterstitial. The static helper logs a SafeDK line, then
 * passes the intent to BrandSafetyUtils.detectAdClick before starting it.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public class InterstitialAdCallback extends FullScreenContentCallback {
    public final AdManager.LaunchState state;
    public InterstitialAdCallback(AdManager.LaunchState state) { this.state = state; }

    public static void startActivityChecked(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // With a null intent, neither the SafeDK click check nor startActivity runs, but the log
        // line above has already been written.
        if (intent != null) {
            BrandSafetyUtils.detectAdClick(intent,"com.google.ads");
            activity.startActivity(intent);
        }

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        startActivityChecked(this.state.activity, this.state.intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent( AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        if (this.state.dialog.isShowing()) {
            this.state.dialog.dismiss();
        }

    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.admobInterstitial = null;
        Log.d("TAG", "The ad was shown.");
    }
}
