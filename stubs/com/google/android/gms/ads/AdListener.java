// Stand-in for the ad service's AdListener: the ad service is not rebuilt here.
// Each callback does nothing unless a screen overrides it.
package com.google.android.gms.ads;

/**
 * Unlike the real class, this has no onAdOpened callback.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
