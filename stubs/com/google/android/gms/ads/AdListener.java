// Stand-in for Google Mobile Ads' ad listener: called members only.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
