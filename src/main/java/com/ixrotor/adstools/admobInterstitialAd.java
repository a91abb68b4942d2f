/*
 * Keeps one static AdMob interstitial that init creates and loads at once. Its close listener
 * loads the next ad, so each show is followed by a new load.
 */
package com.ixrotor.adstools;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The AdMob interstitial. It loads on init and loads the next one when the shown one closes.
 */
public class admobInterstitialAd{
	
	private static InterstitialAd mInterstitialAd = null;
	
	public static void init(Activity context,String unitId)
	{
		mInterstitialAd = new InterstitialAd(context);
		mInterstitialAd.setAdUnitId(unitId);
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// A reload here keeps an ad pending after each show without the caller asking for
				// one.
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}
	
	public static boolean isLoaded(){
		// The null check makes this false before init runs.
		return mInterstitialAd != null && mInterstitialAd.isLoaded();
	}
	
	public static void displayInterstitial(){
		Log.i("tag", "admob displayInterstitial");
		// Uses the field directly, so init must have run first.
		mInterstitialAd.show();
	}
}
