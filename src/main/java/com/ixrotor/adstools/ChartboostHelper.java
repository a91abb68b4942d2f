/*
 * Wraps Chartboost's static API in static methods that all use one location, "Default", and
 * registers one shared instance as the delegate so that rewarded-video outcomes reach adsSdk. The
 * static flag mVedioCompleted links the two callbacks: a completion sets it, and the dismiss that
 * follows reads it to decide "skipped" and then clears it. Lifecycle methods pass the activity
 * straight to Chartboost.
 */
package com.ixrotor.adstools;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

/**
 * A static singleton registered as the Chartboost delegate. Interstitials, rewarded videos and the
 * more-apps page all use the default location.
 */
public class ChartboostHelper extends ChartboostDelegate{
	
	private static final String LOCATION = "Default";
	private static ChartboostHelper mInstance = null;
	private static boolean mVedioCompleted = false;
	
	public static void startWithAppId(Activity context,String appid,String appsign)
	{
		// The instance is made once, so calling start again registers the same delegate again.
		if(mInstance == null)
		{
			mInstance = new ChartboostHelper();
		}
		Chartboost.startWithAppId(context, appid, appsign);
		Chartboost.setDelegate(mInstance);
	}
	
	public static void onStart(Activity context)
	{
		Chartboost.onStart(context);
	}
	
	public static void onStop(Activity context)
	{
		Chartboost.onStop(context);
	}
	
	public static void onPause(Activity context)
	{
		Chartboost.onPause(context);
	}
	
	public static void onResume(Activity context)
	{
		Chartboost.onResume(context);
	}
	
	public static boolean hasVideoPlay(){
		return Chartboost.hasRewardedVideo(LOCATION);
	}
	
	public static void preloadInPlay(){
		Chartboost.cacheRewardedVideo(LOCATION);
	}
	
	public static void onInPlay(){
		Log.i("tag", "charboost onInPlay");
		Chartboost.showRewardedVideo(LOCATION);
	}
	
	public static boolean hasInterstitial(){
		return Chartboost.hasInterstitial(LOCATION);
	}
	
	public static void cacheInterstitial(){
		Chartboost.cacheInterstitial(LOCATION);
	}
	
	public static void showInterstitial(){
		Log.i("tag", "charboost showInterstitial");
		Chartboost.showInterstitial(LOCATION);
	}
	
	public static void cacheMoreGame(){
		Chartboost.cacheMoreApps(LOCATION);
	}
	
	public static void showMoreGame(){
		Chartboost.showMoreApps(LOCATION);
	}

	@Override
	public void didCompleteRewardedVideo(String location, int reward) {
		// The flag is static, so every instance shares it; a dismiss on any instance reads what
		// any completion wrote.
		mVedioCompleted = true;
	}

	@Override
	public void didDismissRewardedVideo(String location) {
		// A video dismissed before it completed was skipped.
		adsSdk.onVedioCompleted("", !mVedioCompleted, "charboost");
		// Cleared so that the next video starts uncompleted. Without this, a skipped video after a
		// watched one would report skipped=false. Complete then dismiss gives skipped=false; a
		// dismiss alone gives skipped=true.
		mVedioCompleted = false;
	}
}
