/*
 * Wraps the VunglePub singleton in static calls, registers one listener instance at start, and
 * passes each ad end to adsSdk with "skipped" as the inverse of wasSuccessfulView.
 */
package com.ixrotor.adstools;

import android.app.Activity;
import android.util.Log;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

/**
 * A static singleton registered as the Vungle event listener. Only the end of an ad is forwarded.
 */
public class VungleAds implements EventListener{
	
	private static VungleAds mInstance = null;
	/**
	 * Taken once when the class initialises, so every static method works on the same VunglePub.
	 */
	private static final VunglePub vunglePub = VunglePub.getInstance();
	
	public static void startWithAppid(Activity context,String appid)
	{
		if(mInstance == null)
		{
			mInstance = new VungleAds();
		}
		vunglePub.init(context, appid);
		vunglePub.setEventListeners(mInstance);
	}
	
	public static boolean canPlay(){
		return vunglePub.isAdPlayable();
	}
	
	public static void playAds(){
		Log.i("tag", "vungle playAds");
		vunglePub.playAd();
	}
	
	public static void onPause(){
		vunglePub.onPause();
	}
	
	public static void onResume(){
		vunglePub.onResume();
	}
	
	public static void onDestroy(){
		// Removes the listener, so ads that end later reach no one and nothing is reported.
		vunglePub.clearEventListeners();
	}

	@Override
	public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
		// An unsuccessful view, such as onAdEnd(false, false), reports skipped=true; the
		// call-to-action flag is not passed on.
		adsSdk.onVedioCompleted("", !wasSuccessfulView, "vungle");
	}
}
