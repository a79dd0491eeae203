/*
 * Tests MainActivity's menu: the family-id button opens its screen at once, the page buttons open
 * WebActivity only after the ad wait, the promo image opens a Custom Tab, back finishes the
 * screen, and a filled native request shows its headline in the native slot.
 */
package com.Tortara.samagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Set;

public class MainMenuTest extends AppTest {
    @Test
    public void familyIdOpensAtOnce() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.firstButton.performClick();
        assertEquals(FamilyidActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
    }

    @Test
    public void pageButtonsOpenTheirPageAfterTheWaitThroughBothSlots() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two taps in a row take both interstitial slots, and neither page starts until the wait
        // ends.
        menu.secondButton.performClick();
        menu.thirdButton.performClick();
        assertNull(nextStarted(menu));
        idle(AD_WAIT);
        // Comparing as a Set ignores the order in which the two pages started.
        assertEquals(Set.of("http://bpl.samagra.gov.in/BPLRegister/Public/Track_BPL_Status_byId.aspx",
                "https://rationmitra.nic.in/EBS/Report/LB.aspx"), openedPages(menu));
        menu.fourthButton.performClick();
        menu.fifthButton.performClick();
        idle(AD_WAIT);
        assertEquals(Set.of("http://www.prd.mp.gov.in/PanchParmeshwar/Default.aspx",
                "http://www.prd.mp.gov.in/PanchParmeshwar/Public/GetWorksListAll.aspx"), openedPages(menu));
    }

    /** The URLs of the web screens started since the last call. */
    public static Set<String> openedPages(MainActivity menu) {
        Set<String> urls = new HashSet<>();
        // Takes started intents until none remain, so a later call sees only what started after
        // this one.
        for (Intent intent; (intent = nextStarted(menu)) != null; ) {
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            urls.add(intent.getStringExtra("URL"));
        }
        return urls;
    }

    @Test
    public void promoOpensACustomTab() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.promoImage.performClick();
        assertPromoTab(nextStarted(menu));
        assertNull(promoWithoutChrome(menu, menu.promoImage).getPackage());
    }

    @Test
    public void backFinishes() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No idling is done, so back has to finish the menu at once, unlike the page buttons.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void nativeSlotShowsAndKeepsALoadedAd() {
        AdRequest.testFill = true;
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout slot = menu.findViewById(R.id.adContainerNative);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // The loaded ad is kept in MainActivity's static field while the splash field stays null,
        // so the two listeners' stores do not mix.
        assertNotNull(MainActivity.nativeAd);
        assertEquals(MainActivity.nativeAd.getHeadline(), ((TextView) slot.getChildAt(0)).getText());
        assertNull(SpleshActivity.splashNativeAd);
    }
}
