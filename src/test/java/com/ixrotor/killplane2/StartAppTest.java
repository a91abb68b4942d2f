package com.ixrotor.killplane2;

import static com.ixrotor.killplane2.AdsJobsTest.*;
import static org.junit.Assert.*;

import adsmanager.AdsManagerServer;

import com.ixrotor.adstools.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start (README). The game's weights: video unity 20, charboost 40, vungle 30, admob 10; interstitial admob 30, charboost 70. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
	@Test
	public void theServedWeightsDecideWhatIsShown() throws Exception {
		ShadowLog.stream = System.out;
		AdsManagerServer.start(AdsManagerServer.DATA);
		launch();
		adsSdk.playVedioAds();
		reported("vungle", false);
		adsSdk.cacheVedio();
		adsSdk.playVedioAds();
		reported("charboost", false);
		adsSdk.cachInterstitial();
		adsSdk.showInterstitial();
		assertFalse(ChartboostHelper.hasInterstitial());
		adsSdk.showInterstitial(); // admob alone is ready: it shows, then Chartboost caches one
		assertTrue(ChartboostHelper.hasInterstitial());
		adsSdk.cacheMoreGame();
		adsSdk.showMoreGame();
		adsSdk.setBannerPos(0.5f, 0.5f);
	}
}
