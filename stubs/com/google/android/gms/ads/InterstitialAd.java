// Stand-in for the Google Mobile Ads SDK's InterstitialAd: it only logs what it loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only logs; the SDK requests an ad.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "loadAd interstitial " + adUnitId);
    }
}
