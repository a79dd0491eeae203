/*
 * Shows banner and interstitial ads from the network named by SpleshActivity.adNetwork
 * (ironSource, AppLovin MAX or AdMob), with AppLovin used for any network value a path does not
 * name. Each interstitial call flips the shared useFirstSlot flag, so consecutive calls alternate
 * between two sets of ad unit ids and static ad fields. AdMob and ironSource paths start an
 * asynchronous load and return, leaving later steps to their callbacks. AppLovin and fallback
 * paths start a load plus a 4500 ms CountDownTimer whose onFinish shows the ad only if it is
 * ready. showInterstitial then finishes the caller, while showInterstitialThenOpen starts an
 * intent instead.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.Tortara.samagra.R;
import com.Tortara.samagra.SpleshActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.internal.special.SpecialsBridge;
import com.safedk.android.utils.Logger;

/**
 * Holds only static state, so loaded ads, the slot flag and the banners survive across activities,
 * and each new call overwrites the field that its slot and network use.
 */
public class AdManager {
    /**
     * Set in the AdMob load callbacks, the first field by first-slot calls and the second by
     * second-slot calls; each is set to null when its load fails.
     */
    public static InterstitialAd admobInterstitial, admobInterstitial2;
    /**
     * Replaced by each loadBanner call made while the network is ironsource.
     */
    public static IronSourceBannerLayout ironSourceBanner;
    /**
     * Replaced by each loadBanner call for any network other than ironsource.
     */
    public static MaxAdView applovinBanner;
    /**
     * First-slot and second-slot AppLovin interstitials; each call creates a new object, and the
     * timer's onFinish reads the field when it fires 4500 ms later, not when the timer was made.
     */
    public static MaxInterstitialAd applovinInterstitial, applovinInterstitial2;
    // Alternates between the first and the second set of interstitial ids
    public static Boolean useFirstSlot = true;

    /** What the interstitial callbacks read: the activity, its dialog and the screen to open. */
    public static class FinishState {
        public final Activity activity;

        public FinishState(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Adds the progress dialog; in this class only the second-slot AdMob path of showInterstitial
     * builds it, for DialogFinishAdCallback.
     */
    public static class DialogFinishState extends FinishState {
        public final ProgressDialog dialog;

        public DialogFinishState(Activity activity, ProgressDialog dialog) {
            super(activity);
            this.dialog = dialog;
        }
    }

    /**
     * Adds the intent to open after the ad; the first-slot AdMob path of showInterstitialThenOpen
     * builds it for InterstitialAdCallback.
     */
    public static class LaunchState extends DialogFinishState {
        public final Intent intent;

        public LaunchState(Activity activity, ProgressDialog dialog, Intent intent) {
            super(activity, dialog);
            this.intent = intent;
        }
    }

    /**
     * Adds no fields to LaunchState; in this class it is built only by the second-slot AdMob path
     * of showInterstitialThenOpen, for InterstitialIntentCallback.
     */
    public static class DialogState extends LaunchState {
        public DialogState(Activity activity, ProgressDialog dialog, Intent intent) {
            super(activity, dialog, intent);
        }
    }

    /**
     * Hides the banner container, then builds a banner for the selected network, adds it to the
     * container and starts its load. Only a successful load makes the container visible, so a
     * failed load leaves no empty strip. Network values other than ironsource and applovin, admob
     * included, get the same AppLovin banner as applovin. The activity's layout must contain a
     * LinearLayout with id banner_container, and each call adds another view to it.
     */
    @SuppressLint("ResourceAsColor")
    public static void loadBanner(Activity activity) {
        LinearLayout bannerContainer = activity.findViewById(R.id.banner_container);
        bannerContainer.setVisibility(View.GONE);

        // adNetwork is read on every call, so it must be set before the first banner is requested;
        // equals is called on it, so it cannot be null.
        if (SpleshActivity.adNetwork.equals("ironsource")) {
            ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
            // The banner is added to the container before loading so it is already in place when
            // the ad arrives.
            bannerContainer.addView(ironSourceBanner);
            ironSourceBanner.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    // Only this callback shows the container; the failure and interaction
                    // callbacks leave visibility as it is.
                    bannerContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError error) {
                }

                @Override
                public void onBannerAdClicked() {
                }

                @Override
                public void onBannerAdScreenPresented() {
                }

                @Override
                public void onBannerAdScreenDismissed() {
                }

                @Override
                public void onBannerAdLeftApplication() {
                }
            });
            // The listener is set before the load starts, so the loaded callback is registered
            // when the result comes back.
            IronSource.loadBanner(ironSourceBanner);

        } else if (SpleshActivity.adNetwork.equals("applovin")) {
            if (activity.getResources().getString(R.string.bannerID_applovin) != null) {
                // The ad unit id comes from the bannerID_applovin string resource, and the
                // activity is the view's context.
                applovinBanner = new MaxAdView(activity.getResources().getString(R.string.bannerID_applovin), activity);

                applovinBanner.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        bannerContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    }

                    @Override
                    public void onAdExpanded(MaxAd ad) {
                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad) {
                    }
                });

                bannerContainer.addView(applovinBanner);

                // Loading starts after the view is attached; onAdLoaded above then shows the
                // container.
                applovinBanner.loadAd();

            } else {
                // The container stays hidden and no banner is created.
                return;
            }
        } else {
            // Fallback for any other network value, including admob: the same AppLovin banner and
            // listener as the applovin branch.
            if (activity.getResources().getString(R.string.bannerID_applovin) != null) {
                applovinBanner = new MaxAdView(activity.getResources().getString(R.string.bannerID_applovin), activity);

                applovinBanner.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        bannerContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    }

                    @Override
                    public void onAdExpanded(MaxAd ad) {
                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad) {
                    }
                });

                bannerContainer.addView(applovinBanner);

                applovinBanner.loadAd();

            } else {
                return;
            }
        }

    }

    /**
     * Shows one interstitial and then finishes the activity: on load failure, on close or show
     * failure for ironSource and AppLovin, and when the AppLovin ad is not ready at the timer's
     * end. After an AdMob ad is shown, ending is left to FinishOnAdCallback or
     * DialogFinishAdCallback. Slot example: with useFirstSlot true, a call loads
     * admobInterstitialId and sets the flag false; the next call loads admobInterstitialId2 and
     * sets it back to true.
     */
    public static void showInterstitial(Activity activity) {
        //Show Interstitial ads
        ProgressDialog progressDialog = new ProgressDialog(activity);

        // Both settings stop the user from closing the dialog with the back key or a tap outside
        // it, leaving dismissal to code.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.dismiss();
        // Assigned only in the AppLovin and fallback branches; the AdMob and ironSource branches
        // return first, so start is reached only with a timer.
        CountDownTimer counterTimer;
        // The flag flips before any load starts, so a call made while this ad is still loading
        // already uses the other slot.
        if (useFirstSlot) {
            useFirstSlot = false;
            //check ad network and show interstitial
            if (SpleshActivity.adNetwork.equals("admob")) {
                AdRequest adRequest = new AdRequest.Builder().build();
                // The second slot loads SpleshActivity.admobInterstitialId2.
                InterstitialAd.load(activity, SpleshActivity.admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                    // Runs when the first-slot ad arrives: stores it, dismisses the dialog, shows
                    // it through SafeDK's bridge for this activity, and attaches
                    // FinishOnAdCallback with a FinishState holding only the activity.
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Stored in the static field before the null check, so the latest
                        // first-slot ad stays reachable from admobInterstitial.
                        admobInterstitial = interstitialAd;
                        Log.i("Mediation", "onAdLoaded");
                        progressDialog.dismiss();
                        if (admobInterstitial != null) {
                            SpecialsBridge.interstitialAdShow(admobInterstitial, activity);
                            admobInterstitial.setFullScreenContentCallback(new FinishOnAdCallback(new FinishState(activity)));

                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        Log.i("Mediation", adError.getMessage());
                        // On failure the field is cleared and the activity finishes at once, so
                        // leaving the screen is not held up by a missing ad.
                        admobInterstitial = null;
                        activity.finish();
                    }
                });
                // Returning skips the timer; from here only the AdMob callbacks decide when the
                // activity ends.
                return;
            } else if (SpleshActivity.adNetwork.equals("ironsource")) {
                // This setter replaces the listener left by any earlier call, including calls from
                // showInterstitialThenOpen.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial();
                        }
                    }

                    // Load failure, close and show failure each finish the activity; opened, show
                    // succeeded and clicked do nothing.
                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        activity.finish();
                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        activity.finish();
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        activity.finish();
                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });
                // The load starts only after the listener is in place, and returning skips the
                // timer.
                IronSource.loadInterstitial();
                return;

            } else if (SpleshActivity.adNetwork.equals("applovin")) {
                if (activity.getResources().getString(R.string.intersID_applovin) != null) {
                    // A new MAX interstitial is created and starts loading on every first-slot
                    // call, replacing the previous object in the static field.
                    applovinInterstitial = new MaxInterstitialAd(activity.getResources().getString(R.string.intersID_applovin), activity);
                    applovinInterstitial.loadAd();
                }
                // Waits 4500 ms with 1000 ms ticks that do nothing; only onFinish acts. Example: a
                // load that completes at 3000 ms is shown at 4500 ms, while one that completes at
                // 6000 ms is never shown and the activity finishes at 4500 ms instead.
                counterTimer = new CountDownTimer(4500, 1000) {

                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        // Readiness is checked once, when the timer ends, with no retry.
                        if (applovinInterstitial.isReady()) {
                            applovinInterstitial.showAd();
                            // Hiding the ad, a load failure and a display failure all finish the
                            // activity; the other events do nothing.
                            applovinInterstitial.setListener(new MaxAdViewAdListener() {
                                @Override
                                public void onAdLoaded(MaxAd ad) {
                                }

                                @Override
                                public void onAdDisplayed(MaxAd ad) {
                                }

                                @Override
                                public void onAdHidden(MaxAd ad) {
                                    activity.finish();
                                }

                                @Override
                                public void onAdClicked(MaxAd ad) {
                                }

                                @Override
                                public void onAdLoadFailed(String adUnitId, MaxError error) {
                                    activity.finish();
                                }

                                @Override
                                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                    activity.finish();
                                }

                                @Override
                                public void onAdExpanded(MaxAd ad) {
                                }

                                @Override
                                public void onAdCollapsed(MaxAd ad) {
                                }
                            });
                        } else {
                            // Not ready at 4500 ms: the activity finishes without an ad.
                            activity.finish();
                        }
                    }
                };
            } else {
                // Any network value other than admob, ironsource and applovin takes this branch,
                // which behaves like the applovin branch above.
                if (activity.getResources().getString(R.string.intersID_applovin) != null) {
                    applovinInterstitial = new MaxInterstitialAd(activity.getResources().getString(R.string.intersID_applovin), activity);
                    applovinInterstitial.loadAd();
                }
                counterTimer = new CountDownTimer(4500, 1000) {

                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        if (applovinInterstitial.isReady()) {
                            applovinInterstitial.showAd();
                            applovinInterstitial.setListener(new MaxAdViewAdListener() {
                                @Override
                                public void onAdLoaded(MaxAd ad) {
                                }

                                @Override
                                public void onAdDisplayed(MaxAd ad) {
                                }

                                @Override
                                public void onAdHidden(MaxAd ad) {
                                    activity.finish();
                                }

                                @Override
                                public void onAdClicked(MaxAd ad) {
                                }

                                @Override
                                public void onAdLoadFailed(String adUnitId, MaxError error) {
                                    activity.finish();
                                }

                                @Override
                                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                    activity.finish();
                                }

                                @Override
                                public void onAdExpanded(MaxAd ad) {
                                }

                                @Override
                                public void onAdCollapsed(MaxAd ad) {
                                }
                            });
                        } else {
                            activity.finish();
                        }
                    }
                };
            }

        } else {
            //Alternate Interstitial ids//
            useFirstSlot = true;
            //check ad network and show interstitial
            if (SpleshActivity.adNetwork.equals("admob")) {
                // Second slot for AdMob: the same flow as the first slot but with
                // admobInterstitialId2, the admobInterstitial2 field and a DialogFinishState that
                // also carries the progress dialog.
                AdRequest adRequest2 = new AdRequest.Builder().build();
                InterstitialAd.load(activity, SpleshActivity.admobInterstitialId2, adRequest2, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        admobInterstitial2 = interstitialAd;
                        Log.i("Mediation", "onAdLoaded");
                        progressDialog.dismiss();
                        if (admobInterstitial2 != null) {
                            SpecialsBridge.interstitialAdShow(admobInterstitial2, activity);
                            // The second slot attaches DialogFinishAdCallback. The first slot
                            // attaches FinishOnAdCallback.
                            admobInterstitial2.setFullScreenContentCallback(new DialogFinishAdCallback(new DialogFinishState(activity, progressDialog)));

                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        Log.i("Mediation", adError.getMessage());
                        admobInterstitial2 = null;
                        // The dialog is closed before finish, so no showing dialog stays attached
                        // to a finishing activity.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        activity.finish();
                    }
                });
                return;
            } else if (SpleshActivity.adNetwork.equals("ironsource")) {
                // Same listener as the first slot; it replaces whichever listener was set before.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        activity.finish();
                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        activity.finish();
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        activity.finish();
                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });

                IronSource.loadInterstitial();
                return;
            } else if (SpleshActivity.adNetwork.equals("applovin")) {

                // The applovin second slot loads the intersID_applovin2 unit into
                // applovinInterstitial2, and the timer below reads that field.
                if (activity.getResources().getString(R.string.intersID_applovin2) != null) {
                    applovinInterstitial2 = new MaxInterstitialAd(activity.getResources().getString(R.string.intersID_applovin2), activity);
                    applovinInterstitial2.loadAd();
                }
                // Same 4500 ms window as the first slot; the outcome handling matches it but uses
                // applovinInterstitial2.
                counterTimer = new CountDownTimer(4500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // Reads applovinInterstitial2 when the timer ends, so it sees the object
                        // created by the latest second-slot call.
                        if (applovinInterstitial2.isReady()) {
                            applovinInterstitial2.showAd();
                            applovinInterstitial2.setListener(new MaxAdViewAdListener() {
                                @Override
                                public void onAdLoaded(MaxAd ad) {
                                }

                                @Override
                                public void onAdDisplayed(MaxAd ad) {
                                }

                                @Override
                                public void onAdHidden(MaxAd ad) {
                                    activity.finish();
                                }

                                @Override
                                public void onAdClicked(MaxAd ad) {
                                }

                                @Override
                                public void onAdLoadFailed(String adUnitId, MaxError error) {
                                    activity.finish();
                                }

                                @Override
                                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                    activity.finish();
                                }

                                @Override
                                public void onAdExpanded(MaxAd ad) {
                                }

                                @Override
                                public void onAdCollapsed(MaxAd ad) {
                                }
                            });
                        } else {
                            activity.finish();
                        }
                    }
                };
            } else {
                // The fallback second slot loads the first AppLovin unit, intersID_applovin, into
                // applovinInterstitial2, so for unnamed networks the fields alternate but the ad
                // unit does not.
                if (activity.getResources().getString(R.string.intersID_applovin) != null) {
                    applovinInterstitial2 = new MaxInterstitialAd(activity.getResources().getString(R.string.intersID_applovin), activity);
                    applovinInterstitial2.loadAd();
                }
                counterTimer = new CountDownTimer(4500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (applovinInterstitial2.isReady()) {
                            applovinInterstitial2.showAd();
                            applovinInterstitial2.setListener(new MaxAdViewAdListener() {
                                @Override
                                public void onAdLoaded(MaxAd ad) {
                                }

                                @Override
                                public void onAdDisplayed(MaxAd ad) {
                                }

                                @Override
                                public void onAdHidden(MaxAd ad) {
                                    activity.finish();
                                }

                                @Override
                                public void onAdClicked(MaxAd ad) {
                                }

                                @Override
                                public void onAdLoadFailed(String adUnitId, MaxError error) {
                                    activity.finish();
                                }

                                @Override
                                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                    activity.finish();
                                }

                                @Override
                                public void onAdExpanded(MaxAd ad) {
                                }

                                @Override
                                public void onAdCollapsed(MaxAd ad) {
                                }
                            });
                        } else {
                            activity.finish();
                        }
                    }
                };
            }
        }

        //timer
        counterTimer.start();

    }

    /**
     * Shows one interstitial and then opens loadIntent instead of finishing the caller; the calls
     * shown here start the intent without finishing the current activity. The slot flag and
     * network choice work as in showInterstitial. AdMob success paths hand activity, dialog and
     * intent to InterstitialAdCallback or InterstitialIntentCallback. AppLovin paths hand activity
     * and intent to AdTimerAppLovin or AdTimerAppLovin2.
     */
    public static void showInterstitialThenOpen(Activity activity, Intent loadIntent) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        CountDownTimer counterTimer;

        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.dismiss();

        // Flipped before loading, as in showInterstitial, so both methods share one alternation: a
        // showInterstitial call followed by a showInterstitialThenOpen call uses the first slot
        // and then the second.
        if (useFirstSlot) {
            useFirstSlot = false;
            //check ad network and show interstitial
            if (SpleshActivity.adNetwork.equals("admob")) {
                AdRequest adRequest = new AdRequest.Builder().build();
                // First-slot AdMob load with admobInterstitialId; on success the ad is shown, and
                // InterstitialAdCallback gets a LaunchState with the activity, dialog and intent.
                InterstitialAd.load(activity, SpleshActivity.admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        admobInterstitial = interstitialAd;
                        Log.i("Mediation", "onAdLoaded");
                        progressDialog.dismiss();
                        if (admobInterstitial != null) {
                            SpecialsBridge.interstitialAdShow(admobInterstitial, activity);
                            admobInterstitial.setFullScreenContentCallback(new InterstitialAdCallback(new LaunchState(activity, progressDialog, loadIntent)));

                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        Log.i("Mediation", adError.getMessage());
                        admobInterstitial = null;
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // On failure the target opens at once, without waiting, through
                        // startActivityAfterAdmobAd; a null loadIntent opens nothing.
                        startActivityAfterAdmobAd(activity, loadIntent);
                    }
                });
                return;
            } else if (SpleshActivity.adNetwork.equals("ironsource")) {
                // Load failure and close both open the target through startActivitySafely, without
                // the AdMob click report; as in showInterstitial, this replaces the earlier
                // listener.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        startActivitySafely(activity, loadIntent);
                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        startActivitySafely(activity, loadIntent);
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });
                // Returning skips the timer; the listener alone opens the target.
                IronSource.loadInterstitial();
                return;

            } else if (SpleshActivity.adNetwork.equals("applovin")) {
                if (activity.getResources().getString(R.string.intersID_applovin) != null) {
                    applovinInterstitial = new MaxInterstitialAd(activity.getResources().getString(R.string.intersID_applovin), activity);
                    // Each call creates and loads a new MAX interstitial in applovinInterstitial
                    // before the timer is made.
                    applovinInterstitial.loadAd();
                }
                // The timer object receives the activity and intent so it can open the target
                // after its 4500 ms wait. The first slot uses AdTimerAppLovin for an explicit
                // "applovin" network and for the fallback.
                counterTimer = new AdTimerAppLovin(4500, 1000, activity, loadIntent);
            } else {
                if (activity.getResources().getString(R.string.intersID_applovin) != null) {
                    applovinInterstitial = new MaxInterstitialAd(activity.getResources().getString(R.string.intersID_applovin), activity);
                    applovinInterstitial.loadAd();
                }
                counterTimer = new AdTimerAppLovin(4500, 1000, activity, loadIntent);
            }
        } else {
            //Alternate Interstitial ids//
            useFirstSlot = true;
            //check ad network and show interstitial
            if (SpleshActivity.adNetwork.equals("admob")) {
                AdRequest adRequest2 = new AdRequest.Builder().build();
                // Second-slot AdMob load with admobInterstitialId2; on success
                // InterstitialIntentCallback gets a DialogState holding the same three values as a
                // LaunchState.
                InterstitialAd.load(activity, SpleshActivity.admobInterstitialId2, adRequest2, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        admobInterstitial2 = interstitialAd;
                        Log.i("Mediation", "onAdLoaded");
                        progressDialog.dismiss();
                        if (admobInterstitial2 != null) {
                            SpecialsBridge.interstitialAdShow(admobInterstitial2, activity);
                            admobInterstitial2.setFullScreenContentCallback(new InterstitialIntentCallback(new DialogState(activity, progressDialog, loadIntent)));

                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        Log.i("Mediation", adError.getMessage());
                        admobInterstitial2 = null;
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Same immediate fallback as the first slot: the target opens without an
                        // ad.
                        startActivityAfterAdmobAd(activity, loadIntent);
                    }
                });
                return;
            } else if (SpleshActivity.adNetwork.equals("ironsource")) {
                // Same listener as the first slot, replacing whichever one was set before.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        startActivitySafely(activity, loadIntent);
                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        startActivitySafely(activity, loadIntent);
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });

                IronSource.loadInterstitial();
                return;
            } else if (SpleshActivity.adNetwork.equals("applovin")) {
                if (activity.getResources().getString(R.string.intersID_applovin2) != null) {
                    // The applovin second slot loads intersID_applovin2 into
                    // applovinInterstitial2.
                    applovinInterstitial2 = new MaxInterstitialAd(activity.getResources().getString(R.string.intersID_applovin2), activity);
                    applovinInterstitial2.loadAd();
                }
                // The second slot uses AdTimerAppLovin2, for the fallback too.
                // The fallback loads the first AppLovin id into applovinInterstitial2.
                counterTimer = new AdTimerAppLovin2(4500, 1000, activity, loadIntent);
            } else {
                if (activity.getResources().getString(R.string.intersID_applovin) != null) {
                    applovinInterstitial2 = new MaxInterstitialAd(activity.getResources().getString(R.string.intersID_applovin), activity);
                    applovinInterstitial2.loadAd();
                }
                counterTimer = new AdTimerAppLovin2(4500, 1000, activity, loadIntent);
            }
        }

        // Reached only from the AppLovin and fallback branches, since the AdMob and ironSource
        // branches return after starting their loads. The timer begins counting after loadAd, so
        // the 4500 ms window includes the load time.
        counterTimer.start();
    }

    // Starts the intent, reporting it to SafeDK as a possible AdMob ad click
    public static void startActivityAfterAdmobAd(Activity activity, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns without starting anything, so a null loadIntent passed to
        // showInterstitialThenOpen ends the flow without opening a screen.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.google.ads");
        activity.startActivity(intent);
    }

    /**
     * Same log and null check as startActivityAfterAdmobAd but with no ad-click report; the
     * ironSource callbacks above use it.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
