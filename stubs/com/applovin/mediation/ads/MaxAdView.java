// Stand-in for the AppLovin SDK's banner view. It shows nothing; a load reports "no fill" to the
// listener unless a test has set AppLovinSdk.testFill.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends View {
    public final String adUnitId;
    public MaxAdViewAdListener listener;
    public boolean destroyed;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (AppLovinSdk.testFill) {
            listener.onAdLoaded(new MaxAd() {});
        } else {
            listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No fill"));
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
