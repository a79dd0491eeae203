/*
 * Launch screen of the app. The start image opens MainActivity, and the info image has an empty
 * handler. When the device reports a connection, a JSON-array request to a remote ads controller
 * URL is queued and submitted to an executor. AppLovin is then initialized with MAX mediation,
 * online or offline, and shows a toast once ready. The static adNetwork field is read by other
 * screens, such as FamilyidActivity.onDestroy, to choose which banner to release. onStart loads a
 * native ad each time, and back shows an interstitial instead of closing.
 */
package com.Tortara.samagra;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.safedk.android.utils.Logger;

import app.ads.AdManager;
import app.ads.helper.SplashNativeAdListener;
import e.c.a.a;
import e.c.a.e_2;
import e.c.a.f_2;
import e.c.e.b;
import e.c.f.c_2;

public class SpleshActivity extends AppCompatActivity {

    public ImageView startButton;
    public ImageView infoButton;

    /**
     * Static and shared across activities; its default "applovin" makes FamilyidActivity.onDestroy
     * take its fallback branch.
     */
    public static String adNetwork = "applovin";
    public static String admobInterstitialId = "admob";
    public static String admobInterstitialId2 = "admob";
    public static String emptyAdNetwork = "empty";
    public ProgressDialog progressDialog;

    public static NativeAd splashNativeAd;

    /** What the SDK-init listeners and DismissTimer are handed: the splash activity. */
    public static class SplashState {
        /**
         * Final, so it always refers to the activity passed at construction.
         */
        public final SpleshActivity activity;

        public SplashState(SpleshActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh);

        startButton = findViewById(R.id.img1btn);
        ImageView promoButton = findViewById(R.id.img1btn2);
        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getBaseContext(), MainActivity.class);
                // This call starts MainActivity directly, with no ad step.
                startActivitySafely(SpleshActivity.this, i);
            }

            public static void startActivitySafely(Activity activity, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }
        });

        infoButton = findViewById(R.id.img1btn3);
        infoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // No action on click
            }
        });

        // Initialize and configure the progress dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Setting up...");
        progressDialog.setCanceledOnTouchOutside(false);
        // Neither back presses nor outside touches can close the dialog once shown.
        progressDialog.setCancelable(false);
        progressDialog.dismiss();

        // Check internet availability and set up ad networks
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or a null active network both yield isConnected false, so the remote
        // request is skipped.
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        // When online, the remote request is queued. AppLovin initialization and the welcome toast
        // follow, online or offline.
        if (isConnected) {
            // Build the ad controller request and queue it
            a.c_2 fetchAdControllerRequest = new a.c_2<>("https://ads-config.example/adsController.php");
            // The priority is set on the builder before it is turned into the request.
            fetchAdControllerRequest.a = e_2.HIGH;
            a request = new a<>(fetchAdControllerRequest);
            b listener = new b() {};
            // The listener and response type are set before the request reaches the queue.
            request.e_4 = f_2.JSON_ARRAY;
            request.p = listener;
            e.c.f.a requestQueue = e.c.f.a.a();
            try {
                // The add has its own try, so a failure here is printed and the submit step below
                // still runs.
                requestQueue.a.add(request);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                request.d = requestQueue.b.incrementAndGet();
                e.c.b.a executor;
                c_2 task;
                // Only the branch condition differs; both paths wrap the request in a new c_2 and
                // vary only in which executor takes it.
                if (request.b_3 == e_2.IMMEDIATE) {
                    executor = ((e.c.b.c_2) e.c.b.b.a().a).b;
                    task = new c_2(request);
                } else {
                    executor = ((e.c.b.c_2) e.c.b.b.a().a).a;
                    task = new c_2(request);
                }
                // The value returned by submit is kept on the request.
                request.m = executor.submit(task);
            } catch (Exception ex) {
                // Failures are printed and swallowed, so onCreate always goes on to the AppLovin
                // setup.
                ex.printStackTrace();
            }
        }
        progressDialog.dismiss();
        // The mediation provider is set before initializeSdk so it is in place when initialization
        // starts.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                // Shown from the init callback, so the toast appears only after the SDK reports it
                // is ready.
                Toast.makeText(SpleshActivity.this, "Welcome", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        FrameLayout frameLayout = findViewById(R.id.adContainerNative);
        // The frame is shown before the ad loads, as on the home screen.
        frameLayout.setVisibility(View.VISIBLE);
        AdLoader adLoader = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID")
                .forNativeAd(new SplashNativeAdListener(this, frameLayout)).build();
        // A fresh request is built on every onStart, so coming back to this screen loads another
        // native ad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen here; what follows depends on
        // AdManager.showInterstitial.
        AdManager.showInterstitial(SpleshActivity.this);
    }
}
