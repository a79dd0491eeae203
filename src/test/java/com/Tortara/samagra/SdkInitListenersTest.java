/*
 * Checks the splash screen's ad-SDK init listeners and its dismiss timer under Robolectric.
 * AppLovinSdk.initializeSdk calls its listener at once, so toasts can be counted right after each
 * call. The timer test moves the clock forward with idle, inherited from AppTest.
 */
package com.Tortara.samagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.sdk.AppLovinSdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ads.DismissTimer;
import app.ads.EmptySdkInitListener;
import app.ads.IgnoringSdkInitListener;
import app.ads.WelcomeSdkListener;
import app.ads.WelcomeToastListener;

public class SdkInitListenersTest extends AppTest {
    @Test
    public void welcomeListenersToastAndTheOthersStayQuiet() {
        SpleshActivity splash = Robolectric.buildActivity(SpleshActivity.class).setup().get();
        // Reset after setup so that toasts shown while the activity started are not counted;
        // SplashTest shows that creating the splash already toasts Welcome.
        ShadowToast.reset();
        SpleshActivity.SplashState state = new SpleshActivity.SplashState(splash);
        AppLovinSdk.initializeSdk(splash, new EmptySdkInitListener(state));
        AppLovinSdk.initializeSdk(splash, new IgnoringSdkInitListener(state));
        assertEquals(0, ShadowToast.shownToastCount());
        AppLovinSdk.initializeSdk(splash, new WelcomeSdkListener(state));
        AppLovinSdk.initializeSdk(splash, new WelcomeToastListener(state));
        // The count is two, one toast from each welcome listener, because the first two listeners
        // added none.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dismissTimerClosesTheSplashDialogWhenItFinishes() {
        SpleshActivity splash = Robolectric.buildActivity(SpleshActivity.class).setup().get();
        splash.progressDialog.show();
        // With 1000 and 100, the dialog is still showing after 900 ms and must be gone once the
        // clock reaches 1000 ms.
        new DismissTimer(new SpleshActivity.SplashState(splash), 1000, 100).start();
        idle(900);
        assertTrue(splash.progressDialog.isShowing());
        idle(100);
        assertFalse(splash.progressDialog.isShowing());
    }
}
