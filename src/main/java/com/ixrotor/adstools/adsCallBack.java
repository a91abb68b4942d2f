package com.ixrotor.adstools;

/**
 * What the game hears back from adsSdk.
 */
public interface adsCallBack {
	void noVedioAds();
	
	void noInterstitial();
	
	void onVedioAdsCompleted(String message,boolean skipped,String platform);
}
