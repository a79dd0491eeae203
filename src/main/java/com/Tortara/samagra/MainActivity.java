/*
 * Home screen of five buttons and a promo image. The first button opens FamilyidActivity directly.
 * The other four each start WebActivity with a different page in the "URL" extra, routed through
 * AdManager.showInterstitialThenOpen. The promo image opens a fixed page in a Custom Tab,
 * preferring Chrome. onCreate also initializes Audience Network and the q3 SDK and loads a banner.
 * Every onStart requests a fresh native ad into the adContainerNative frame, and back finishes the
 * activity.
 */
package com.Tortara.samagra;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.safedk.android.utils.Logger;

import app.ads.AdManager;
import app.ads.helper.NativeAdListener;
import e.e.q3;

public class MainActivity extends AppCompatActivity {

    public LinearLayout firstButton, secondButton, thirdButton, fourthButton, fifthButton;
    public ImageView promoImage;

    public static NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up the main layout
        setContentView(R.layout.activity_main);

        // Called on every creation of this activity, as in the other screens.
        AudienceNetworkAds.initialize(this);

        // Set log levels and initialize the SDK with its app id
        // Both log levels are assigned before q3.z and q3.O run, so they apply from initialization
        // onward.
        q3.g = q3.r.VERBOSE;
        q3.f_3 = q3.r.NONE;
        q3.z(this);
        // Runs after q3.z has been given this activity as context.
        q3.O("YOUR_APP_ID");

        // Load banner ad
        AdManager.loadBanner(MainActivity.this);

        // Find views by their IDs
        firstButton = findViewById(R.id.btn1);
        secondButton = findViewById(R.id.btn2);
        thirdButton = findViewById(R.id.btn3);
        fourthButton = findViewById(R.id.btn4);
        fifthButton = findViewById(R.id.btn5);
        // This id differs from the promo id used by FamilyidActivity and WebActivity, so each
        // layout must define its own.
        promoImage = findViewById(R.id.img1btn5);

        // Set up the promotional image click listener
        promoImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                int toolbarColor = ContextCompat.getColor(MainActivity.this, R.color.purple_200);
                builder.setToolbarColor(toolbarColor);

                CustomTabsIntent customTabsIntent = builder.build();
                // Targets Chrome first; its absence raises ActivityNotFoundException, caught below
                // to retry with any browser.
                customTabsIntent.intent.setPackage("com.android.chrome");
                try {
                    launchUrlSafely(customTabsIntent, MainActivity.this, Uri.parse("https://1147.win.qureka.com"));
                } catch (ActivityNotFoundException ex) {
                    // Chrome is missing: open the page in whichever browser the device has.
                    customTabsIntent.intent.setPackage(null);
                    // This retry is not wrapped, so a device with no browser lets the exception
                    // escape the click handler.
                    launchUrlSafely(customTabsIntent, MainActivity.this, Uri.parse("https://1147.win.qureka.com"));
                }
            }

            // Logs a fixed tag and returns early on a null Uri before handing the Uri to
            // launchUrl.
            public static void launchUrlSafely(CustomTabsIntent customTabsIntent, Context context, Uri uri) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
                if (uri == null) {
                    return;
                }
                customTabsIntent.launchUrl(context, uri);
            }
        });

        // Set up click listeners for each button
        firstButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Unlike the other four buttons, this one opens its screen directly with no
                // interstitial step.
                Intent i = new Intent(getBaseContext(), FamilyidActivity.class);
                startActivitySafely(MainActivity.this, i);
            }

            // Logs a fixed tag string; a null intent is ignored rather than passed to
            // startActivity.
            public static void startActivitySafely(Activity activity, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }
        });

        secondButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getBaseContext(), WebActivity.class);
                // The key "URL" must match the one WebActivity reads with getStringExtra; a
                // mismatch would make it load a null URL.
                i.putExtra("URL", "http://bpl.samagra.gov.in/BPLRegister/Public/Track_BPL_Status_byId.aspx");
                // Opening is handed to AdManager, so whether and when WebActivity starts depends
                // on that method.
                AdManager.showInterstitialThenOpen(MainActivity.this, i);
            }
        });

        thirdButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getBaseContext(), WebActivity.class);
                i.putExtra("URL", "https://rationmitra.nic.in/EBS/Report/LB.aspx");
                AdManager.showInterstitialThenOpen(MainActivity.this, i);
            }
        });

        fourthButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getBaseContext(), WebActivity.class);
                i.putExtra("URL", "http://www.prd.mp.gov.in/PanchParmeshwar/Default.aspx");
                AdManager.showInterstitialThenOpen(MainActivity.this, i);
            }
        });

        fifthButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getBaseContext(), WebActivity.class);
                i.putExtra("URL", "http://www.prd.mp.gov.in/PanchParmeshwar/Public/GetWorksListAll.aspx");
                AdManager.showInterstitialThenOpen(MainActivity.this, i);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Load a native ad into the container
        FrameLayout frameLayout =
                findViewById(R.id.adContainerNative);
        // Made visible before the load starts, so the frame shows even while the ad is still
        // loading.
        frameLayout.setVisibility(View.VISIBLE);
        // NativeAdListener receives this activity and the frame, which is where a loaded ad is
        // expected to be placed.
        AdLoader adLoader = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID")
                .forNativeAd(
                        new NativeAdListener(this,frameLayout)).build();
        // A new AdLoader and request are built on each onStart, so returning to this screen loads
        // another native ad.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onBackPressed() {
        // Handle back button press and finish the activity
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
