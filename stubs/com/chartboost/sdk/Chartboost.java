// Stand-in for the Chartboost SDK, an ad service that can't be had here: a cache call fills one ad of
// a kind at a location; showing it uses it up, and a rewarded video plays to the end.
package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static final Set<String> cached = new HashSet<String>();
	private static volatile ChartboostDelegate delegate;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void cacheInterstitial(String location) {
		cache("interstitial:" + location);
	}

	public static boolean hasInterstitial(String location) {
		return has("interstitial:" + location);
	}

	public static void showInterstitial(String location) {
		use("interstitial:" + location);
	}

	public static void cacheRewardedVideo(String location) {
		cache("video:" + location);
	}

	public static boolean hasRewardedVideo(String location) {
		return has("video:" + location);
	}

	public static void showRewardedVideo(String location) {
		if (use("video:" + location) && delegate != null) {
			delegate.didCompleteRewardedVideo(location, 1);
			delegate.didDismissRewardedVideo(location);
		}
	}

	public static void cacheMoreApps(String location) {
		cache("moreapps:" + location);
	}

	public static boolean hasMoreApps(String location) {
		return has("moreapps:" + location);
	}

	public static void showMoreApps(String location) {
		use("moreapps:" + location);
	}

	private static synchronized void cache(String ad) {
		cached.add(ad);
	}

	private static synchronized boolean has(String ad) {
		return cached.contains(ad);
	}

	private static synchronized boolean use(String ad) {
		return cached.remove(ad);
	}
}
