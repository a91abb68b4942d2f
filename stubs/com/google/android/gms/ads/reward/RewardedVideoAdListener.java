// Stand-in for Google Mobile Ads' rewarded video listener: called members only.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
	void onRewardedVideoCompleted();

	void onRewardedVideoAdClosed();
}
