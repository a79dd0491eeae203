// Stand-in for the IronSource SDK's banner view; it shows nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.view.View;

import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * Extends a plain View, while the SDK's banner layout is a FrameLayout.
 */
public class IronSourceBannerLayout extends View {
    BannerListener listener;
    boolean destroyed;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
