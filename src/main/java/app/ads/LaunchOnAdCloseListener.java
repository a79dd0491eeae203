/*
 * Listens to an AppLovin MAX ad and opens the intent of the AdTimerAppLovin it was built with when
 * the ad is hidden or fails to load. Its other callbacks do nothing.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.safedk.android.utils.Logger;

public class LaunchOnAdCloseListener implements MaxAdViewAdListener {
        /**
         * Read at callback time, so the timer's activity and intent fields at that moment decide
         * what is opened.
         */
        public final AdTimerAppLovin timer;

        public LaunchOnAdCloseListener(AdTimerAppLovin adTimerAppLovin) {
            this.timer = adTimerAppLovin;
        }

        /**
         * Logs, returns on a null intent, and otherwise starts the intent from the given activity.
         */
        public static void startActivitySafely(Activity activity, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            activity.startActivity(intent);
        }

        public void onAdLoaded(MaxAd maxAd) {
        }

        public void onAdDisplayed(MaxAd maxAd) {
        }

        public void onAdClicked(MaxAd maxAd) {
        }

        /**
         * A load failure opens the target straight away, as closing the ad does.
         */
        public void onAdLoadFailed(String adUnitId, MaxError maxError) {
            startActivitySafely(this.timer.activity, this.timer.intent);
        }

        public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        }

        public void onAdExpanded(MaxAd maxAd) {
        }

        public void onAdCollapsed(MaxAd maxAd) {
        }

        public void onAdHidden(MaxAd maxAd) {
            startActivitySafely(this.timer.activity, this.timer.intent);
        }
    }
