/*
 * Lists seven Samagra ID lookup pages as labelled Link items in a RecyclerView through
 * LinkAdapter. It also wires a promo image to a fixed web page in a Custom Tab and loads a banner
 * through AdManager. On destroy it picks which shared AdManager banner to release from
 * SpleshActivity.adNetwork, so that static value must be set before this activity closes.
 */
package com.Tortara.samagra;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.safedk.android.utils.Logger;

import app.ads.AdManager;
import app.ads.LinkAdapter;
import app.ads.Link;

import java.util.ArrayList;

public class FamilyidActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    public RecyclerView recyclerView;
    public ArrayList<Link> items;
    public ImageView imageButton;

    @Override
    public void onDestroy() {
        // Uygulama yaşam döngüsünde reklamları temizleme işlemi
        MaxAdView applovinBanner = AdManager.applovinBanner;
        // With adNetwork left at its default "applovin", neither named branch matches and the else
        // branch runs; "admob" also releases the AppLovin banner, and only "ironsource" touches
        // the IronSource banner.
        if (SpleshActivity.adNetwork.equals("admob")){
            if (applovinBanner != null){
                applovinBanner.destroy();
            }
        } else if (SpleshActivity.adNetwork.equals("ironsource")){
            IronSourceBannerLayout ironSourceBanner = AdManager.ironSourceBanner;
            // Each banner is a static in AdManager, so the null checks cover a close before any
            // banner was loaded.
            if (ironSourceBanner != null) {
                IronSource.destroyBanner(ironSourceBanner);
            }
        } else {
            if (applovinBanner != null){
                applovinBanner.destroy();
            }
        }
        // Banners are released before the superclass teardown.
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the content view
       setContentView(R.layout.activity_familyid);
        // Runs on every creation of this activity, not just once per process.
        AudienceNetworkAds.initialize(this);

        // Initialize UI elements
        imageButton = findViewById(R.id.img1btn3);
        imageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
              CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

           int toolbarColor = ContextCompat.getColor(FamilyidActivity.this, R.color.purple_200);
              builder.setToolbarColor(toolbarColor);

             CustomTabsIntent customTabsIntent = builder.build();
             // Pinning the intent to the Chrome package makes launchUrl throw
             // ActivityNotFoundException when that browser is absent, which triggers the fallback
             // below.
             customTabsIntent.intent.setPackage("com.android.chrome");
               try {
                   launchUrlSafely(customTabsIntent, FamilyidActivity.this, Uri.parse("https://1147.win.qureka.com"));
               } catch (ActivityNotFoundException ex) {
                   // Chrome is missing: open the page in whichever browser the device has.
                   customTabsIntent.intent.setPackage(null);
                   // The retry has no catch, so on a device with no browser at all the exception
                   // leaves onClick.
                   launchUrlSafely(customTabsIntent, FamilyidActivity.this, Uri.parse("https://1147.win.qureka.com"));
               }
            }

            // Logs a fixed tag string, then launches; a null Uri returns without opening anything,
            // though both callers pass a parsed literal.
            public static void launchUrlSafely(CustomTabsIntent customTabsIntent, Context context, Uri uri) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
               if (uri == null) {
                   return;
                }
                customTabsIntent.launchUrl(context, uri);
            }
        });

        // Set up RecyclerView
        recyclerView = findViewById(R.id.recyclerviewf);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that adapter content changes won't resize the view itself,
        // so it can skip relayout of the list bounds.
        recyclerView.setHasFixedSize(true);

        // Create a list of family ID search items
        items = new ArrayList<>();
        // Each Link pairs a Hindi label with the page it opens; this insertion order is the order
        // handed to LinkAdapter.
        items.add(new Link("नाम से जाने समग्र आईडी सर्च करें", "http://samagra.gov.in/Public/Dashboard/AboutSamagraId.aspx"));
        items.add(new Link("परिवार आईडी से समग्र आईडी सर्च करें", "http://samagra.gov.in/Public/Dashboard/Member_Details_by_MemberID.aspx"));
        items.add(new Link("परिवार के किसी सदस्य की आईडी से समग्र आईडी सर्च करें", "http://samagra.gov.in/Public/Dashboard/SamagraProfile.aspx?fw=sf"));
        items.add(new Link("मोबाइल नम्बर से समग्र आईडी सर्च करें", "http://samagra.gov.in/Public/Dashboard/SamagraSearchByMobile.aspx"));
        items.add(new Link("आपके समग्र आईडी में आधार लिंक करें", "http://samagra.gov.in/Public/Dashboard/Member_Details_by_MemberID.aspx"));
        items.add(new Link("समग्र सदस्य कार्ड प्रिंट करें", "http://samagra.gov.in/Citizen/Pages/RegisterRequestOfNewMembersInExistingFamily.aspx"));
        items.add(new Link("समग्र आईडी जानने हेतु आवश्यक निर्देश", "http://samagra.gov.in/Citizen/RFC/AdhaarSeedRequest.aspx"));

        // Set the adapter for RecyclerView
        LinkAdapter adapter = new LinkAdapter(items, this);
        // The adapter is attached only after the list is fully filled.
        recyclerView.setAdapter(adapter);

        // Load banner ads
        AdManager.loadBanner(FamilyidActivity.this);
    }
}
