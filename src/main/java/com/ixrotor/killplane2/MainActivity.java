package com.ixrotor.killplane2;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.ixrotor.adstools.adsCallBack;
import com.ixrotor.adstools.adsSdk;

/**
 * The game's launcher: a FrameLayout as content, with the ads started, the banner placed and the
 * lifecycle handed to adsSdk. What adsSdk reports is logged under the tag "killplane2".
 */
public class MainActivity extends Activity implements adsCallBack {
	private static final String TAG = "killplane2";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout frame = new FrameLayout(this);
		setContentView(frame);
		adsSdk.init(this, this);
		adsSdk.addbanner(getString(R.string.banner_ad_unit_id), this, frame);
	}

	@Override
	protected void onStart() {
		super.onStart();
		adsSdk.onStart(this);
	}

	@Override
	protected void onStop() {
		adsSdk.onStop(this);
		super.onStop();
	}

	@Override
	protected void onPause() {
		adsSdk.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adsSdk.onResume(this);
	}

	@Override
	protected void onDestroy() {
		adsSdk.OnDestroy();
		super.onDestroy();
	}

	public void noVedioAds() {
		Log.i(TAG, "noVedioAds");
	}

	public void noInterstitial() {
		Log.i(TAG, "noInterstitial");
	}

	public void onVedioAdsCompleted(String message, boolean skipped, String platform) {
		Log.i(TAG, "onVedioAdsCompleted " + platform + " skipped=" + skipped);
	}
}
