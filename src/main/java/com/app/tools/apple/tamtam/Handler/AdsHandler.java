/*
 * Loads Google Mobile Ads banner and interstitial ads for a caller that supplies a Context.
 * createBanner loads into an AdView given to the three-argument constructor or to setmAdView, so
 * one of them must come first. createInterstitial needs a Context and builds a new InterstitialAd
 * on every call, replacing the one getmInterstitialAd returned before, and starts loading it.
 */
package com.app.tools.apple.tamtam.Handler;

import android.content.Context;

import com.app.tools.apple.tamtam.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdsHandler {
    private Context context;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    public AdsHandler() {
    }

    public AdsHandler(Context context) {
        this.context = context;
    }

    public AdsHandler(Context context, AdView mAdView) {
        this.context = context;
        this.mAdView = mAdView;
    }

    public void createBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // With no AdView set, this call throws NullPointerException.
        mAdView.loadAd(adRequest);
    }

    public void createInterstitial() {
        // The no-argument constructor leaves context null, so this line fails unless a Context was
        // passed in.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.admob_pub_id_interstitial));
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequest);
    }

    public AdView getmAdView() {
        return mAdView;
    }

    public InterstitialAd getmInterstitialAd() {
        return mInterstitialAd;
    }

    public void setmAdView(AdView mAdView) {
        this.mAdView = mAdView;
    }

    public void setmInterstitialAd(InterstitialAd mInterstitialAd) {
        this.mInterstitialAd = mInterstitialAd;
    }
}
