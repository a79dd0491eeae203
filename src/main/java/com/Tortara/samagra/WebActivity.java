package com.Tortara.samagra;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AudienceNetworkAds;
import com.safedk.android.utils.Logger;

import app.ads.AdManager;
import app.ads.ProgressRunnable;

// WebActivity handles web content display and ad interactions
public class WebActivity extends AppCompatActivity {

    // Progress the bar starts from, passed to the progress runnable
    public static final int INITIAL_PROGRESS = 0;

    // UI elements for displaying web content and handling promotional actions
    public WebView webView;
    public ProgressBar progressBar;
    public ImageView promoButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the layout for the activity
        setContentView(R.layout.activity_web);

        AudienceNetworkAds.initialize(this);

        // Initialize progress bar and start the progress thread
        progressBar = findViewById(R.id.pBar3);
        progressBar.setProgress(INITIAL_PROGRESS);
        // The runnable receives the activity and runs off the main thread.
        new Thread(new ProgressRunnable(WebActivity.this, INITIAL_PROGRESS)).start();

        // Handle promotional button click
        promoButton = findViewById(R.id.img1btn3);
        promoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                // Set toolbar color for the custom tabs
                int toolbarColor = ContextCompat.getColor(WebActivity.this, R.color.purple_200);
                builder.setToolbarColor(toolbarColor);

                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                try {
                    launchUrlSafely(customTabsIntent, WebActivity.this, Uri.parse("https://1147.win.qureka.com"));
                } catch (ActivityNotFoundException ex) {
                    // Chrome is missing: open the page in whichever browser the device has.
                    customTabsIntent.intent.setPackage(null);
                    launchUrlSafely(customTabsIntent, WebActivity.this, Uri.parse("https://1147.win.qureka.com"));
                }
            }

            public static void launchUrlSafely(CustomTabsIntent customTabsIntent, Context context, Uri uri) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
                if (uri == null) {
                    return;
                }
                customTabsIntent.launchUrl(context, uri);
            }
        });

        // Get the URL passed via Intent
        String url = getIntent().getStringExtra("URL");

        // Initialize the WebView and load the URL
        webView = findViewById(R.id.webview);
        // Settings made through getSettings apply to the WebView instance, not to this single
        // load.
        webView.getSettings().setBuiltInZoomControls(true);

        // Load the URL into the WebView
        webView.loadUrl(url);

        // Configure WebView settings
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_CACHE_ELSE_NETWORK serves cached copies even when they have expired, so pages may
        // be stale until the cache is cleared.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSaveFormData(true);
        // Repeating the same setter leaves the setting unchanged.
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setEnableSmoothTransition(true);

        // Set up WebView client to handle page loading
        webView.setWebViewClient(new WebViewClient());
        // This replaces the client set on the line above, so only this one is active. With a
        // client set, link taps load inside the WebView instead of an external app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden on the first finished page and never shown again for later navigations in
                // this WebView.
                progressBar.setVisibility(View.GONE);
            }
        });

        // Disable safe browsing on API level 26 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(false);
        }

        // Load banner ad
        AdManager.loadBanner(WebActivity.this);
    }

    /**
     * Neither super nor webView.goBack is called, so back does not step through the WebView
     * history.
     */
    @Override
    public void onBackPressed() {
        // Show interstitial ad when back button is pressed
        AdManager.showInterstitial(WebActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
