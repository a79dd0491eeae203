/*
 * Drives AdManager's interstitial and banner paths on real screens under Robolectric, using each
 * fake network's testFill flag to choose between a loaded ad and no fill. The interstitial tests
 * check that AdManager.useFirstSlot flips on every call whichever method makes it. They also check
 * that showInterstitial finishes the screen and showInterstitialThenOpen starts WebActivity, and
 * that with an ad this happens only once the ad is dismissed, hidden or closed. AppTest puts the
 * shared static state back before each test.
 */
package com.Tortara.samagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.ads.AdManager;
import app.ads.DialogFinishAdCallback;
import app.ads.InterstitialAdCallback;
import app.ads.InterstitialIntentCallback;

public class AdManagerTest extends AppTest {
    /**
     * Every open in these tests targets this page, so assertOpens checks a single URL.
     */
    public static final String PAGE = "https://rationmitra.nic.in/EBS/Report/LB.aspx";

    public static MainActivity menu() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static Intent page() {
        return new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("URL", PAGE);
    }

    /**
     * Calls 0 and 3 go through showInterstitial and 1 and 2 through showInterstitialThenOpen, so
     * from a reset flag each method takes both slots; returns whether the call opens a page.
     */
    public static boolean show(Activity activity, int call) {
        // From a reset flag: call 0 uses slot one through showInterstitial, call 1 slot two
        // through showInterstitialThenOpen, call 2 slot one again through
        // showInterstitialThenOpen, and call 3 slot two through showInterstitial.
        boolean open = call == 1 || call == 2;
        if (open) {
            AdManager.showInterstitialThenOpen(activity, page());
        } else {
            AdManager.showInterstitial(activity);
        }
        return open;
    }

    @Test
    public void bannerIsAddedAndShownOnlyOnceItLoads() {
        // Three networks times three screens, each built once without fill and once with it; every
        // build must leave exactly one banner in the container, GONE when nothing fills.
        for (String network : new String[] {"ironsource", "applovin", "admob"}) {
            SpleshActivity.adNetwork = network;
            for (Class<? extends Activity> screen : List.of(MainActivity.class, WebActivity.class, FamilyidActivity.class)) {
                for (boolean fill : new boolean[] {false, true}) {
                    AppLovinSdk.testFill = fill;
                    IronSource.testFill = fill;
                    LinearLayout container = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.banner_container);
                    assertEquals(1, container.getChildCount());
                    // Only the ironsource setting gets its own banner view; both applovin and
                    // admob expect a MaxAdView.
                    assertEquals(network.equals("ironsource") ? IronSourceBannerLayout.class : MaxAdView.class,
                            container.getChildAt(0).getClass());
                    assertEquals(fill ? View.VISIBLE : View.GONE, container.getVisibility());
                }
            }
        }
    }

    @Test
    public void withNoAdTheSlotsAlternateAcrossBothMethodsAndTheScreenFinishesOrOpens() {
        for (String network : new String[] {"admob", "ironsource", "applovin"}) {
            for (int call = 0; call < 4; call++) {
                MainActivity activity = menu();
                SpleshActivity.adNetwork = network;
                boolean open = show(activity, call);
                // Each call flips the flag, so it reads false after an even call and true after an
                // odd one; four calls per network bring it back to true for the next network.
                assertEquals(call % 2 == 1, AdManager.useFirstSlot);
                // Idling AD_WAIT runs the delayed work, after which the no-fill path has already
                // finished the screen or opened the page.
                idle(AD_WAIT);
                assertEquals(!open, activity.isFinishing());
                if (open) {
                    assertOpens(nextStarted(activity), WebActivity.class, PAGE);
                }
            }
        }
    }

    @Test
    public void admobAdClearsItsSlotAndFinishesOrOpensWhenDismissed() {
        SpleshActivity.adNetwork = "admob";
        AdRequest.testFill = true;
        for (int call = 0; call < 4; call++) {
            MainActivity activity = menu();
            boolean open = show(activity, call);
            boolean firstSlot = call % 2 == 0;
            InterstitialAd ad = firstSlot ? AdManager.admobInterstitial : AdManager.admobInterstitial2;
            assertNotNull(ad);
            // Idling zero runs only work that is already due; after it the slot's field is cleared
            // while the shown ad waits to be dismissed.
            idle(0);
            assertNull(firstSlot ? AdManager.admobInterstitial : AdManager.admobInterstitial2);
            assertFalse(activity.isFinishing());
            assertNull(nextStarted(activity));
            // Calling the stored callback by hand stands in for the user closing the ad.
            ad.callback.onAdDismissedFullScreenContent();
            assertEquals(!open, activity.isFinishing());
            if (open) {
                assertOpens(nextStarted(activity), WebActivity.class, PAGE);
            }
        }
    }

    @Test
    public void admobAdThatFailsToShowDismissesTheDialog() {
        SpleshActivity.adNetwork = "admob";
        AdRequest.testFill = true;
        for (int call = 0; call < 4; call++) {
            MainActivity activity = menu();
            boolean open = show(activity, call);
            InterstitialAd ad = call % 2 == 0 ? AdManager.admobInterstitial : AdManager.admobInterstitial2;
            // Call 0 has no dialog to check; the others cast to the callback each path installs:
            // call 3 (slot two, finish) a DialogFinishAdCallback, call 1 (slot two, open) an
            // InterstitialIntentCallback, call 2 (slot one, open) an InterstitialAdCallback. The
            // dialog is shown first so that its dismissal can be seen.
            ProgressDialog dialog = call == 0 ? null
                    : call == 3 ? ((DialogFinishAdCallback) ad.callback).state.dialog
                    : call == 1 ? ((InterstitialIntentCallback) ad.callback).state.dialog
                    : ((InterstitialAdCallback) ad.callback).state.dialog;
            if (dialog != null) {
                dialog.show();
            }
            ad.callback.onAdFailedToShowFullScreenContent(new AdError(0, "failed"));
            assertTrue(dialog == null || !dialog.isShowing());
            // A failed show still finishes the screen for showInterstitial, but
            // showInterstitialThenOpen starts no page.
            assertEquals(!open, activity.isFinishing());
            assertNull(nextStarted(activity));
        }
    }

    @Test
    public void ironSourceAdFinishesOrOpensWhenClosed() {
        SpleshActivity.adNetwork = "ironsource";
        IronSource.testFill = true;
        MainActivity activity = menu();
        AdManager.showInterstitial(activity);
        // The fake is no longer ready once its ad is shown, and the screen stays open until the
        // close callback.
        assertFalse(IronSource.isInterstitialReady());
        assertFalse(activity.isFinishing());
        IronSource.interstitialListener.onInterstitialAdClosed();
        assertTrue(activity.isFinishing());

        activity = menu();
        AdManager.showInterstitialThenOpen(activity, page());
        // A show failure alone opens nothing; the page starts only on the close callback after it.
        IronSource.interstitialListener.onInterstitialAdShowFailed(null);
        assertNull(nextStarted(activity));
        IronSource.interstitialListener.onInterstitialAdClosed();
        assertOpens(nextStarted(activity), WebActivity.class, PAGE);
    }

    @Test
    public void appLovinReadyAdIsShownAndTheScreenFinishesOrOpensWhenItIsHidden() {
        AppLovinSdk.testFill = true;
        MainActivity activity = menu();
        AdManager.showInterstitial(activity);
        idle(AD_WAIT);
        // After the wait the ready ad has been shown, which the fake marks as no longer ready, and
        // the screen waits for onAdHidden.
        assertFalse(AdManager.applovinInterstitial.isReady());
        assertFalse(activity.isFinishing());
        AdManager.applovinInterstitial.listener.onAdHidden(null);
        assertTrue(activity.isFinishing());

        for (int call = 0; call < 2; call++) {
            activity = menu();
            AdManager.showInterstitialThenOpen(activity, page());
            idle(AD_WAIT);
            assertNull(nextStarted(activity));
            (call == 0 ? AdManager.applovinInterstitial2 : AdManager.applovinInterstitial).listener.onAdHidden(null);
            assertOpens(nextStarted(activity), WebActivity.class, PAGE);
        }
    }
}
