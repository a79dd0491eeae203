/*
 * Tests the web screen: the URL it loads from the "URL" intent extra and its WebView settings, the
 * progress bar driven by ProgressRunnable, the promo custom tab, and the delayed finish on back.
 * open and controller build the activity with that extra. The progress tests sleep and poll on the
 * wall clock, since the bar climbs in real time rather than with the looper that idle advances.
 */
package com.Tortara.samagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ProgressBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.ProgressRunnable;

public class WebTest extends AppTest {
    /**
     * Sent as the "URL" extra and expected back as the WebView's last loaded URL.
     */
    public static final String URL = "https://rationmitra.nic.in/EBS/Report/LB.aspx";

    public static WebActivity open() {
        return controller().setup().get();
    }

    public static ActivityController<WebActivity> controller() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("URL", URL);
        return Robolectric.buildActivity(WebActivity.class, intent);
    }

    @Test
    public void loadsTheUrlWithItsSettings() {
        WebActivity web = open();
        assertEquals(URL, shadowOf(web.webView).getLastLoadedUrl());
        WebSettings settings = web.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, settings.getCacheMode());
        assertTrue(settings.getBuiltInZoomControls());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getJavaScriptCanOpenWindowsAutomatically());
        assertEquals(WebSettings.LayoutAlgorithm.NARROW_COLUMNS, settings.getLayoutAlgorithm());
        assertFalse(settings.getSafeBrowsingEnabled());
    }

    @Test
    public void progressClimbsEachSecondAndHidesWhenThePageFinishes() throws Exception {
        WebActivity web = open();
        assertEquals(0, web.progressBar.getProgress());
        long start = System.currentTimeMillis();
        waitForProgress(web, 10);
        // At least 900 ms must pass before the progress reaches 10, which rules out an instant
        // jump.
        assertTrue(System.currentTimeMillis() - start >= 900);
        waitForProgress(web, 20);
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
        // Calls the installed client's onPageFinished by hand, after which the bar must switch
        // from VISIBLE to GONE.
        shadowOf(web.webView).getWebViewClient().onPageFinished(web.webView, URL);
        assertEquals(View.GONE, web.progressBar.getVisibility());
    }

    @Test
    public void progressStopsAtOneHundredAndWhenTheScreenIsDestroyed() throws Exception {
        // Built but not created, so the activity has no views yet. A bar is made by hand with a
        // max of 1000, so any stop at 100 comes from the runnable and not from the bar's own
        // limit.
        WebActivity notCreated = controller().get();
        notCreated.progressBar = new ProgressBar(RuntimeEnvironment.getApplication(), null, android.R.attr.progressBarStyleHorizontal);
        notCreated.progressBar.setMax(1000);
        // Started at 90, after 1.3 s the progress has stopped at exactly 100.
        new ProgressRunnable(notCreated, 90).run();
        Thread.sleep(1300);
        assertEquals(100, notCreated.progressBar.getProgress());

        ActivityController<WebActivity> controller = controller().setup();
        // After destroy the progress still reaches 10, then stays at 10 for the next 1.3 s.
        controller.destroy();
        waitForProgress(controller.get(), 10);
        Thread.sleep(1300);
        assertEquals(10, controller.get().progressBar.getProgress());
    }

    public static void waitForProgress(WebActivity web, int progress) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        // Polls every 20 ms for up to 5 s. The equality check after the loop fails both when the
        // target is missed and when it is overshot.
        while (web.progressBar.getProgress() < progress && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(progress, web.progressBar.getProgress());
    }

    @Test
    public void promoOpensACustomTab() {
        WebActivity web = open();
        web.promoButton.performClick();
        assertPromoTab(nextStarted(web));
        // With Chrome absent, the promo intent names no package.
        assertNull(promoWithoutChrome(web, web.promoButton).getPackage());
    }

    @Test
    public void backFinishesAfterTheAdWait() {
        WebActivity web = open();
        web.onBackPressed();
        // Only the finish after the full AD_WAIT is checked here.
        idle(AD_WAIT);
        assertTrue(web.isFinishing());
    }
}
