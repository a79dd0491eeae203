/*
 * Drives the splash activity under Robolectric through the ad-config request it queues on
 * creation, its welcome toast with and without a network, its two buttons, the native ad slot and
 * the delayed finish on back. The request test reaches into the networking singletons, the queue
 * from e.c.f.a and the executors from e.c.b.b, to catch the request before it runs. Setting
 * AdRequest.testFill turns a native load from no fill into a loaded ad.
 */
package com.Tortara.samagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import e.c.a.e_2;

public class SplashTest extends AppTest {
    @Test
    public void onlineTheAdConfigRequestIsQueuedAndItsErrorReachesTheListener() throws Exception {
        e.c.b.a network = e.c.b.b.a().a.a;
        e.c.f.a queue = e.c.f.a.a();
        // Holds every network thread, so the request waits in the queue until the test lets go.
        CountDownLatch hold = new CountDownLatch(1);
        // This executor's core and maximum size are both 3, so one blocking task per core thread
        // fills the pool and any later task waits in the executor's queue.
        for (int i = 0; i < network.getCorePoolSize(); i++) {
            network.submit(() -> hold.await(10, TimeUnit.SECONDS));
        }
        // The request queue is a singleton shared across tests, so the before-and-after difference
        // isolates the single request this activity adds.
        Set<e.c.a.a<?>> before = new HashSet<>(queue.a);
        Robolectric.buildActivity(SpleshActivity.class).create();
        Set<e.c.a.a<?>> added = new HashSet<>(queue.a);
        added.removeAll(before);
        assertEquals(1, added.size());
        e.c.a.a<?> request = added.iterator().next();
        assertEquals("https://ads-config.example/adsController.php", request.url);
        assertEquals(e_2.HIGH, request.b_3);
        // d equals the counter's present value, so no request was numbered after this one.
        assertEquals(queue.b.get(), request.d);
        assertNotNull(request.m);
        // The request's Future still sits in the executor queue, which proves it has not started
        // while the pool is held.
        assertTrue(network.getQueue().contains(request.m));

        AtomicReference<Exception> error = new AtomicReference<>();
        // The runner reads request.p only when it reports, so a listener swapped in before release
        // receives the outcome.
        request.p = new e.c.e.b() {
            @Override
            public void onError(Exception e) {
                error.set(e);
            }
        };
        hold.countDown();
        // Waits for the run to finish. The .example top-level domain is reserved and does not
        // resolve, so the GET fails and onError fires, and the runner's finally block removes the
        // request from the queue.
        request.m.get(10, TimeUnit.SECONDS);
        assertNotNull(error.get());
        assertFalse(queue.a.contains(request));
    }

    @Test
    public void onlineAndOfflineTheSdkStartsAndWelcomes() {
        Robolectric.buildActivity(SpleshActivity.class).create();
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, and the second activity must still
        // toast Welcome.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SpleshActivity.class).create();
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startOpensTheMenuAndInfoDoesNothing() {
        SpleshActivity splash = Robolectric.buildActivity(SpleshActivity.class).setup().get();
        splash.infoButton.performClick();
        // Info starts nothing, so no started intent is found.
        assertNull(nextStarted(splash));
        splash.startButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void nativeSlotShowsAndKeepsALoadedAd() {
        SpleshActivity splash = Robolectric.buildActivity(SpleshActivity.class).setup().get();
        FrameLayout slot = splash.findViewById(R.id.adContainerNative);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // Without a fill, the static splashNativeAd stays null and the slot stays empty, although
        // the slot remains visible.
        assertNull(SpleshActivity.splashNativeAd);
        assertEquals(0, slot.getChildCount());

        // With the flag set, the loader hands a NativeAd to the listener, and the ad's headline
        // must appear in the slot's first child TextView.
        AdRequest.testFill = true;
        splash = Robolectric.buildActivity(SpleshActivity.class).setup().get();
        slot = splash.findViewById(R.id.adContainerNative);
        assertNotNull(SpleshActivity.splashNativeAd);
        assertEquals(SpleshActivity.splashNativeAd.getHeadline(), ((TextView) slot.getChildAt(0)).getText());
        // Loading the splash's ad must leave MainActivity's static native ad unset.
        assertNull(MainActivity.nativeAd);
    }

    @Test
    public void backFinishesAfterTheAdWait() {
        SpleshActivity splash = Robolectric.buildActivity(SpleshActivity.class).setup().get();
        splash.onBackPressed();
        // At 100 ms short of AD_WAIT the activity is still open, and it is finishing once the full
        // wait has passed.
        idle(AD_WAIT - 100);
        assertFalse(splash.isFinishing());
        idle(100);
        assertTrue(splash.isFinishing());
    }
}
