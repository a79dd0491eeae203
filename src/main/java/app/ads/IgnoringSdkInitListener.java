/*
 * AppLovin SDK init listener with no effect: the SplashState argument is not kept and the init
 * callback body is empty.
 */
package app.ads;

import com.Tortara.samagra.SpleshActivity.SplashState;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class IgnoringSdkInitListener implements AppLovinSdk.SdkInitializationListener {

    public IgnoringSdkInitListener(SplashState splashstate) {
    }

    @Override
    public void onSdkInitialized( final AppLovinSdkConfiguration configuration) {
    }
}
