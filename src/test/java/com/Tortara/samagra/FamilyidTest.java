/*
 * Tests FamilyidActivity on a tall 480 by 1200 dp screen: its list shows every item, a tapped row
 * opens its page only after the ad wait, the promo button opens a Custom Tab, and destroying the
 * screen destroys the banner of the chosen network.
 */
package com.Tortara.samagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ads.AdManager;

/**
 * The tall screen lets all seven rows lay out at once, so the list has seven children to check.
 */
@Config(qualifiers = "w480dp-h1200dp")
public class FamilyidTest extends AppTest {
    @Test
    public void listShowsTheTitlesAndARowOpensItsPageAfterTheWait() {
        FamilyidActivity screen = Robolectric.buildActivity(FamilyidActivity.class).setup().visible().get();
        RecyclerView list = screen.recyclerView;
        assertEquals(7, list.getChildCount());
        for (int i = 0; i < 7; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.listtext);
            assertEquals(screen.items.get(i).title, title.getText().toString());
        }
        assertEquals("नाम से जाने समग्र आईडी सर्च करें", screen.items.get(0).title);
        list.getChildAt(3).performClick();
        // Nothing starts at the click; the page opens only after the wait has passed.
        assertNull(nextStarted(screen));
        idle(AD_WAIT);
        assertOpens(nextStarted(screen), WebActivity.class, "http://samagra.gov.in/Public/Dashboard/SamagraSearchByMobile.aspx");
    }

    @Test
    public void promoOpensACustomTab() {
        FamilyidActivity screen = Robolectric.buildActivity(FamilyidActivity.class).setup().get();
        screen.imageButton.performClick();
        assertPromoTab(nextStarted(screen));
        // Without Chrome the intent is started with no package, so the browser that is present
        // handles it.
        assertNull(promoWithoutChrome(screen, screen.imageButton).getPackage());
    }

    @Test
    public void destroyReleasesTheBannerOfTheNetworkInUse() {
        SpleshActivity.adNetwork = "ironsource";
        ActivityController<FamilyidActivity> controller = Robolectric.buildActivity(FamilyidActivity.class).setup();
        // The banner is read from AdManager's static field right after setup and before destroy,
        // so the check targets that exact instance.
        IronSourceBannerLayout ironSourceBanner = AdManager.ironSourceBanner;
        controller.destroy();
        assertTrue(ironSourceBanner.isDestroyed());

        SpleshActivity.adNetwork = "applovin";
        controller = Robolectric.buildActivity(FamilyidActivity.class).setup();
        MaxAdView applovinBanner = AdManager.applovinBanner;
        controller.destroy();
        assertTrue(applovinBanner.destroyed);
    }
}
