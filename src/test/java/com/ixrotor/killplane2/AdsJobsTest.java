package com.ixrotor.killplane2;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.ixrotor.adstools.*;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** No ad-manager server here: no weights arrive. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h480dp")
public class AdsJobsTest {
	/** Launches the game and waits for adsSdk's threads: the SDKs' start and the weights fetch. */
	static ActivityController<MainActivity> launch() throws InterruptedException {
		// setup drives the activity through create, start and resume, so adsSdk.init and addbanner
		// have run.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Threads with the default "Thread-" names are joined for up to 5 s each. Only threads
		// alive at this moment are waited for.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getName().startsWith("Thread-")) thread.join(5000);
		return controller;
	}

	static String last() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("killplane2");
		// Returns "" when nothing is logged, so assertEquals("", last()) means nothing was
		// reported.
		return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
	}

	static void reported(String platform, boolean skipped) {
		// The expected text matches the format that MainActivity.onVedioAdsCompleted logs.
		assertEquals("onVedioAdsCompleted " + platform + " skipped=" + skipped, last());
	}

	static void assertMargins(View banner, int... margins) {
		ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) banner.getLayoutParams();
		// Margins are compared in the order left, top, right, bottom.
		assertArrayEquals(margins, new int[] {p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin});
	}

	static View banner() throws InterruptedException {
		ViewGroup content = launch().get().findViewById(android.R.id.content);
		// The content's first child is the FrameLayout that onCreate sets, and its first child is
		// taken as the banner.
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	@Test
	public void startReachesEveryNetworkAndOnDestroyStopsVungleReports() throws Exception {
		ActivityController<MainActivity> controller = launch();
		assertTrue(unityAdsHelper.canShow() && VungleAds.canPlay() && admobVedio.canShow() && admobInterstitialAd.isLoaded());
		// After destroy, the Vungle play on the next line must log nothing.
		controller.pause().resume().stop().destroy();
		VungleAds.playAds();
		assertEquals("", last());
	}

	@Test
	public void cacheVedioCachesAChartboostVideoAndUnityPlaysFirstBeforeWeights() throws Exception {
		launch();
		adsSdk.cacheVedio();
		assertTrue(ChartboostHelper.hasVideoPlay());
		adsSdk.playVedioAds();
		reported("unity", false);
	}

	@Test
	public void eachNetworkReportsTheEndOfItsVideo() throws Exception {
		launch();
		VungleAds.playAds();
		reported("vungle", false);
		ChartboostHelper.preloadInPlay();
		ChartboostHelper.onInPlay();
		reported("charboost", false);
		admobVedio.showVedio();
		reported("admob", false);
	}

	@Test
	public void aVideoEndedEarlyReportsSkipped() throws Exception {
		launch();
		// Each callback is called directly on a new instance. The Chartboost dismiss and the AdMob
		// close come with no completion before them, so their flags are false and skipped is true.
		new unityAdsHelper().onUnityAdsFinish("video", UnityAds.FinishState.SKIPPED);
		reported("unity", true);
		new VungleAds().onAdEnd(false, false);
		reported("vungle", true);
		new ChartboostHelper().didDismissRewardedVideo("Default");
		reported("charboost", true);
		new admobVedio().onRewardedVideoAdClosed();
		reported("admob", true);
	}

	@Test
	public void showInterstitialShowsAdmobFirstAndThenCachesChartboost() throws Exception {
		launch();
		assertFalse(ChartboostHelper.hasInterstitial());
		adsSdk.showInterstitial();
		assertTrue(ChartboostHelper.hasInterstitial());
		adsSdk.showInterstitial(); // both ready: admob, the first, again
		assertTrue(ChartboostHelper.hasInterstitial());
	}

	@Test
	public void moreGamesAreCachedThenShown() throws Exception {
		launch();
		adsSdk.cacheMoreGame();
		assertTrue(Chartboost.hasMoreApps("Default"));
		adsSdk.showMoreGame();
		assertFalse(Chartboost.hasMoreApps("Default"));
	}

	@Test
	public void theBannerIsPlacedAtCentreTopAndShownOrHidden() throws Exception {
		View banner = banner();
		// With a 320 by 50 banner on a 640 by 480 screen, centring leaves (640 - 320) / 2 = 160 on
		// each side, and 480 - 50 = 430 below.
		assertMargins(banner, 160, 0, 160, 430);
		adsSdk.dismissBanner();
		assertEquals(View.GONE, banner.getVisibility());
		adsSdk.showBanner();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void setBannerPosPlacesTheBannerAndIgnoresUnknownPositions() throws Exception {
		View banner = banner();
		// Rows for positions 0 to 5: top left, top right, top centre, bottom right, bottom left,
		// bottom centre.
		int[][] margins = {{0, 0, 320, 430}, {320, 0, 0, 430}, {160, 0, 160, 430}, {320, 430, 0, 0}, {0, 430, 320, 0}, {160, 430, 160, 0}};
		for (int pos = 0; pos < 6; pos++) {
			adsSdk.setBannerPos(pos);
			assertMargins(banner, margins[pos]);
		}
		// Position 6 is unknown, so the margins stay as position 5 left them.
		adsSdk.setBannerPos(6);
		assertMargins(banner, margins[5]);
		// The fractions place the left and top edges: 0.25 × 640 = 160 and 0.5 × 480 = 240. That
		// leaves 640 - 160 - 320 = 160 on the right and 480 - 240 - 50 = 190 below.
		adsSdk.setBannerPos(0.25f, 0.5f);
		assertMargins(banner, 160, 240, 160, 190);
	}
}
