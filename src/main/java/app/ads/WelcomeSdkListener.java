/*
 * Shows a short "Welcome" toast on the splash activity once the AppLovin SDK reports it has
 * initialized. The configuration passed to the callback is never read.
 */
package app.ads;

import android.widget.Toast;

import com.Tortara.samagra.SpleshActivity.SplashState;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class WelcomeSdkListener implements  AppLovinSdk.SdkInitializationListener {
    public final SplashState owner;
    public WelcomeSdkListener(SplashState splashstate) { this.owner = splashstate; }

    @Override
    public void onSdkInitialized( final AppLovinSdkConfiguration configuration) {
        Toast.makeText(this.owner.activity, "Welcome", Toast.LENGTH_SHORT).show();
    }
}
