// Stand-in for the AppLovin SDK. There is no ad service here: initializeSdk reports the SDK
// ready at once, and every ad load ends in "no fill" unless a test sets testFill itself.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    /** Set only by a test's own call: ad loads then succeed with a stand-in ad. */
    public static boolean testFill;
    private static AppLovinSdk instance;
    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
