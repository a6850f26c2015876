// Stand-in for the ad service's full-screen ad: the ad service is not rebuilt here.
// There is no ad network, so an ad never becomes loaded and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * The request is ignored and no listener is called, unlike the real ad.
     */
    public void loadAd(AdRequest request) {
    }

    /**
     * Always false here, so screens never show the ad. The real one turns true after a load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
