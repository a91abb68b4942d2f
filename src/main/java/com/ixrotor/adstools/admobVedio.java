package com.ixrotor.adstools;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * A static singleton registered as the AdMob rewarded video listener. It loads on init and loads
 * the next video when the shown one closes.
 */
public class admobVedio implements RewardedVideoAdListener{
	
	private static final String UNIT_ID = "YOUR_ADMOB_VIDEO_UNIT_ID";
	private static admobVedio mInstance = null;
	private static RewardedVideoAd mRewardedVideoAd = null;
	private static boolean mVedioCompleted = false;
	
	public static void init(Activity context)
	{
		if(mInstance == null)
		{
			mInstance = new admobVedio();
		}
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
		mRewardedVideoAd.setRewardedVideoAdListener(mInstance);
		mRewardedVideoAd.loadAd(UNIT_ID, new AdRequest.Builder().build());
	}
	
	public static boolean canShow(){
		return mRewardedVideoAd != null && mRewardedVideoAd.isLoaded();
	}
	
	public static void showVedio(){
		Log.i("tag", "admob showVedio");
		mRewardedVideoAd.show();
	}

	@Override
	public void onRewardedVideoCompleted() {
		mVedioCompleted = true;
	}

	@Override
	public void onRewardedVideoAdClosed() {
		// A video closed before it completed was skipped.
		adsSdk.onVedioCompleted("", !mVedioCompleted, "admob");
		mVedioCompleted = false;
		mRewardedVideoAd.loadAd(UNIT_ID, new AdRequest.Builder().build());
	}
}
