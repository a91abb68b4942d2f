/*
 * Wraps Unity Ads behind static methods, with one shared instance acting as the SDK listener.
 * canShow and showVedio query and show through the SDK. onUnityAdsFinish passes the outcome to
 * adsSdk.onVedioCompleted.
 */
package com.ixrotor.adstools;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class unityAdsHelper implements IUnityAdsListener{
	
	private static unityAdsHelper mInstance = null;
	private static Activity mContext = null;
	
	public static void init(Activity context,String appkey)
	{
		if(mInstance == null)
		{
			mInstance = new unityAdsHelper();
		}
		
		mContext = context;
		
		// Each init call reinitializes with the latest Activity, which showVedio then uses.
		UnityAds.initialize(mContext, appkey, mInstance);
	}
	
	public static boolean canShow(){
		Log.i("tag", "unity canShow");
		return UnityAds.isReady();
	}
	
	public static void showVedio(){
		
		Log.i("tag", "unity showVedio");
		UnityAds.show(mContext);
	}
	
	public static void onResume(Activity context)
	{
		
	}

	@Override
	public void onUnityAdsReady(String placementId) {
		
	}

	@Override
	public void onUnityAdsStart(String placementId) {
		
	}

	@Override
	public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
		// Any finish state other than COMPLETED is reported as skipped.
		if(finishState == UnityAds.FinishState.COMPLETED)
		{
			adsSdk.onVedioCompleted("", false, "unity");
		}
		else{
			adsSdk.onVedioCompleted("", true, "unity");
		}
	}

	@Override
	public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
		
	}

}
