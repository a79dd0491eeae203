/*
 * Base for the screen tests. Before each test it puts every static ad setting back to a known
 * start: the applovin network, the first slot, no fill on any fake network and no stored native
 * ads, so no test inherits another's state. Its helpers advance the main looper, take the next
 * started activity, and check intents for web pages and for the promo Custom Tab.
 */
package com.Tortara.samagra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads.AdManager;

/** Resets the app's static ad state before each test, and helpers the screen tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Milliseconds of main-looper time the tests idle so that delayed ad work has run before they
     * check what started.
     */
    public static final long AD_WAIT = 4500;

    @Before
    public void resetAdState() {
        SpleshActivity.adNetwork = "applovin";
        AdManager.useFirstSlot = true;
        AdRequest.testFill = false;
        AppLovinSdk.testFill = false;
        IronSource.testFill = false;
        MainActivity.nativeAd = null;
        SpleshActivity.splashNativeAd = null;
    }

    public static void idle(long millis) {
        // Advances the paused main looper's clock and runs every task due within that span, in
        // order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static Intent nextStarted(Activity activity) {
        // Each call removes the intent it returns, so repeated calls walk through the started
        // activities and end with null.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void assertOpens(Intent intent, Class<?> screen, String url) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("URL"));
    }

    /** The promo images open this page in a Custom Tab pinned to Chrome. */
    public static void assertPromoTab(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://1147.win.qureka.com", intent.getDataString());
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(true, intent.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    /** Taps a promo image on a device that has a browser but no Chrome; returns what started. */
    public static Intent promoWithoutChrome(Activity activity, View promo) {
        // With activity checks on, starting an intent that nothing resolves fails, so only the
        // browser registered below can take the view intent.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://1147.win.qureka.com")), browser);
        promo.performClick();
        Intent intent = nextStarted(activity);
        assertEquals("https://1147.win.qureka.com", intent.getDataString());
        return intent;
    }
}
