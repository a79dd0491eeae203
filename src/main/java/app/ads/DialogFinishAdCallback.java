/*
 * Ends an activity once a full-screen ad closes or cannot be shown, using the activity and dialog
 * held in the DialogFinishState. When the ad appears on screen, it clears
 * AdManager.admobInterstitial2.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class DialogFinishAdCallback extends FullScreenContentCallback {
    public final AdManager.DialogFinishState state;
    public DialogFinishAdCallback(AdManager.DialogFinishState state) { this.state = state; }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        this.state.activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent( AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // The dialog may already be closed, so it is checked before dismiss is called.
        if (this.state.dialog.isShowing()) {
            this.state.dialog.dismiss();
        }

        this.state.activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.admobInterstitial2 = null;
        Log.d("TAG", "The ad was shown.");
    }
}
