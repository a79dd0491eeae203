// Stand-in for the AppLovin SDK's MaxAd, the ad that listener events name.
package com.applovin.mediation;

public interface MaxAd {
}
