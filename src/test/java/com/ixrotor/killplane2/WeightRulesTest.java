package com.ixrotor.killplane2;

import static com.ixrotor.killplane2.AdsJobsTest.*;
import static org.junit.Assert.*;

import adsmanager.AdsManagerServer;

import com.ixrotor.adstools.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

/** adsSdk keeps every answer's weights, the first for a name counting: the cases run in order. */
@RunWith(RobolectricTestRunner.class)
public class WeightRulesTest {
	@Test
	public void answersThatListNoReadyNetworkBreakOffOrAreEmpty() throws Exception {
		Path data = Files.createTempFile("adsRamData", ".txt");
		AdsManagerServer.start(data);
		// The game is unknown: an empty answer leaves no weights, and unity, the first ready, plays.
		launch();
		adsSdk.playVedioAds();
		reported("unity", false);
		// Weights for no ready network: nothing is shown, and Chartboost caches one of each.
		Files.writeString(data, "com.ixrotor.killplane2 other;other;x:5;5;1");
		launch();
		adsSdk.playVedioAds();
		assertEquals("noVedioAds", last());
		assertTrue(ChartboostHelper.hasVideoPlay());
		adsSdk.showInterstitial();
		assertEquals("noInterstitial", last());
		assertTrue(ChartboostHelper.hasInterstitial());
		// admob and charboost have no video weight and are dropped; of unity and vungle, tied, the later
		// plays. The interstitial weight "x" ends parsing: charboost's 50 is never read.
		Files.writeString(data, "com.ixrotor.killplane2 unity,vungle,admob,charboost;admob,charboost;x:30,30;x,50;1");
		launch();
		adsSdk.playVedioAds();
		reported("vungle", false);
		adsSdk.showInterstitial();
		assertEquals("noInterstitial", last());
	}
}
