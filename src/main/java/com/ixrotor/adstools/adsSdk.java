/*
 * Chooses and shows video, interstitial and banner ads across several ad networks, with all state
 * held in static fields. init stores the activity and callback, initializes AdMob, and starts
 * Chartboost, Unity Ads and Vungle on a background thread. getAdsRdm then fetches per-network
 * weights into parallel lists on another thread. onStart must follow init, because it reads
 * mContext to set up the AdMob interstitial and video once. playVedioAds and showInterstitial
 * collect the networks that are ready and listed, then show the one with the highest weight; if
 * none qualify they call the callback and preload Chartboost.
 */
package com.ixrotor.adstools;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.ixrotor.killplane2.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class adsSdk{
	/**
	 * Position codes read by setBannerPos(int); any other value leaves the banner's layout
	 * unchanged.
	 */
	public static final int BANNER_POS_CENTER_BOTTOM = 5;
	public static final int BANNER_POS_CENTER_TOP    = 2;
	public static final int BANNER_POS_LEFT_BOTTOM   = 4;
	public static final int BANNER_POS_LEFT_TOP      = 0;
	public static final int BANNER_POS_RIGHT_BOTTOM  = 3;
	public static final int BANNER_POS_RIGHT_TOP     = 1;
	
	private static adsSdk mInstance                  = null;
	private static Activity mContext                 = null;
	private static AdView m_adview                   = null;
	private static adsCallBack mCallback             = null;
	/**
	 * Parallel to the weight lists below: the name at index i goes with the weight at the same
	 * index.
	 */
	private static ArrayList<String> mVedioList      = new ArrayList<String>();
	private static ArrayList<String> mInstlList      = new ArrayList<String>();
	private static ArrayList<String> mBannerList     = new ArrayList<String>();
	
	private static ArrayList<Integer> mVedioRdmlist  = new ArrayList<Integer>();
	private static ArrayList<Integer> mInstlRdmlist  = new ArrayList<Integer>();
	private static ArrayList<Integer> mBannerRdmlist = new ArrayList<Integer>();
	
	/**
	 * Set by the first onStart so that the AdMob interstitial and video units are initialized only
	 * once per process.
	 */
	private static boolean isinitadmob               = false;
	private static String cbappid                    = "";
	private static String cbappsign                  = "";

	public static void init(final Activity context,adsCallBack callback)
	{
		if(mInstance == null)
		{
			mInstance = new adsSdk();
		}
		
		// Each init call replaces the callback and activity that every other method uses.
		mCallback = callback;
		
		mContext = context;
		
		cbappid = context.getResources().getString(R.string.cb_appid);
		cbappsign = context.getResources().getString(R.string.cb_appSignature);
		
		MobileAds.initialize(context, "YOUR_ADMOB_APP_ID");
		// The three networks start off the UI thread; the show methods only ask for their
		// readiness later, so the start need not finish first.
		Thread t = new Thread(new Runnable() {
			public void run() {
				ChartboostHelper.startWithAppId(context, cbappid, cbappsign);
				unityAdsHelper.init(mContext, context.getResources().getString(R.string.unity_vedio_id));
				VungleAds.startWithAppid(mContext, context.getResources().getString(R.string.vungle_vedio_id));
			}});
		t.start(); 
		// The weights arrive asynchronously, so show calls made before the fetch completes see
		// empty lists and take the fallback paths in playVedioAds and showInterstitial.
		mInstance.getAdsRdm();
	}
	
	// Fetches the per-network weights; response format is "names:weights",
	// each part being "video;interstitial;banner" with comma-separated entries.
	private void getAdsRdm()
	{
		String packagename = mContext.getPackageName();
		// The system property adsManager.server (host[:port]) points the fetch at another server.
		final String urlstr = "http://"+System.getProperty("adsManager.server", "203.0.113.10")+"/adsManager/servlet/getAdsRamData?game="+packagename;
		Thread t = new Thread(new Runnable() {
			public void run() {
				  HttpURLConnection conn=null;
				  InputStream instream=null;					
				  try {
					try {
						conn = (HttpURLConnection)new URL(urlstr).openConnection();
						instream=conn.getInputStream();
						BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
						// Only the first line of the response is parsed.
						String responsedata= reader.readLine();
						
						// The lists are read on the UI thread, so a line's names and weights go in under the class lock.
						synchronized(adsSdk.class) {
						if(responsedata != null && responsedata.length() > 0)
						{
							Log.i("tag", "responsedata:"+responsedata);
							// For example, "unity,vungle;admob;admob:30,70;100;50" gives video
							// unity=30 and vungle=70, interstitial admob=100, and banner admob=50;
							// a missing ':' or ';' section throws, and the outer catch absorbs it
							// with nothing stored.
							String datas[] = responsedata.split(":");
							
							String adsname = datas[0];
							String adsRdm = datas[1];
							
							String adsname_arr[] = adsname.split(";");
							String adsrdm_arr[] = adsRdm.split(";");
							
							String vedio = adsname_arr[0];
							String intl = adsname_arr[1];
							String banner = adsname_arr[2];
							
							String vedioRdm = adsrdm_arr[0];
							String intlRdm = adsrdm_arr[1];
							String bannerRdm = adsrdm_arr[2];
							
							// An empty name or weight section skips that ad type.
							if(vedio.length() > 0 && vedioRdm.length() > 0)
							{
								String vedio_arr[] = vedio.split(",");
								String vedioRdm_arr[] = vedioRdm.split(",");
								// Pairs up only as many entries as the shorter side holds; a
								// non-numeric weight throws mid-loop and keeps the pairs added
								// before it.
								for(int i=0;i<vedio_arr.length && i<vedioRdm_arr.length;i++){
									int rdm = Integer.parseInt(vedioRdm_arr[i]);
									// Entries are appended and never cleared, so a second init
									// adds to the earlier data, and lookups use the first match.
									mVedioList.add(vedio_arr[i]);
									mVedioRdmlist.add(rdm);
								}
							}
							
							if(intl.length() > 0 && intlRdm.length() > 0)
							{
								String intl_arr[] = intl.split(",");
								String intlRdm_arr[] = intlRdm.split(",");
								for(int i=0;i<intl_arr.length && i<intlRdm_arr.length;i++){
									int rdm = Integer.parseInt(intlRdm_arr[i]);
									mInstlList.add(intl_arr[i]);
									mInstlRdmlist.add(rdm);
								}
							}
							
							if(banner.length() > 0 && bannerRdm.length() > 0)
							{
								String bnnr_arr[] = banner.split(",");
								String bannrRdm_arr[] = bannerRdm.split(",");
								for(int i=0;i<bnnr_arr.length && i<bannrRdm_arr.length;i++){
									int rdm = Integer.parseInt(bannrRdm_arr[i]);
									mBannerList.add(bnnr_arr[i]);
									mBannerRdmlist.add(rdm);
								}
							}
							
						}
						}
						
					} catch (Exception e) {
						e.printStackTrace();
					}				
				  }finally{
					try {
						instream.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					conn.disconnect();
				  }
				  
				  }});
		t.start(); 
	}
	
	public static void onStart(Activity context)
	{
		ChartboostHelper.onStart(context);
		if(!isinitadmob)
		{
			isinitadmob = true;
			admobInterstitialAd.init(mContext, mContext.getResources().getString(R.string.admob_inst_unit_id));
			admobVedio.init(mContext);
		}
	}
	
	public static void onStop(Activity context)
	{
		ChartboostHelper.onStop(context);
	}
	
	public static void onPause(Activity context)
	{
		ChartboostHelper.onPause(context);
		VungleAds.onPause();
	}
	
	public static void onResume(Activity context)
	{
		ChartboostHelper.onResume(context);
		unityAdsHelper.onResume(context);
		VungleAds.onResume();
	}
	
	public static void OnDestroy()
	{
		VungleAds.onDestroy();
	}
	
	// Plays the ready video network with the highest configured weight.
	public static synchronized void playVedioAds()
	{
		// Candidates are gathered in the order unity, chartboost, vungle, admob, and this order
		// breaks weight ties.
		ArrayList<String> loadlist = new ArrayList<String>();
		ArrayList<Integer> loadRdmlist = new ArrayList<Integer>();
		String adname = "";
		if(unityAdsHelper.canShow())
		{
			adname = "unity";
			// Only a network that is both ready and listed in the weights joins the candidates,
			// using its first listed weight.
			for(int i=0;i<mVedioList.size();i++)
			{
				if(mVedioList.get(i).equals("unity")){
					loadlist.add("unity");
					loadRdmlist.add(mVedioRdmlist.get(i));
					break;
				}
			}
		}
		
		if(ChartboostHelper.hasVideoPlay())
		{
			// adname keeps the first ready network among unity, chartboost and vungle as a
			// fallback for when the weight list is still empty.
			if(adname.length() <= 0){
				adname = "charboost";
			}
			
			for(int i=0;i<mVedioList.size();i++)
			{
				if(mVedioList.get(i).equals("charboost")){
					loadRdmlist.add(mVedioRdmlist.get(i));
					loadlist.add("charboost");
					break;
				}
			}
		}
		
		if(VungleAds.canPlay())
		{
			if(adname.length() <= 0){
				adname = "vungle";
			}
			
			for(int i=0;i<mVedioList.size();i++)
			{
				if(mVedioList.get(i).equals("vungle")){
					loadRdmlist.add(mVedioRdmlist.get(i));
					loadlist.add("vungle");
					break;
				}
			}
		}
		
		// AdMob never sets adname, so it plays only when it has a listed weight.
		if(admobVedio.canShow())
		{
			for(int i=0;i<mVedioList.size();i++)
			{
				if(mVedioList.get(i).equals("admob")){
					loadRdmlist.add(mVedioRdmlist.get(i));
					loadlist.add("admob");
					break;
				}
			}
		}
		// The weights are loaded but no ready network is listed; for example, with only "admob"
		// listed and only Unity ready, nothing plays.
		if(loadlist.size() <= 0 && mVedioList.size() > 0)
		{
			mCallback.noVedioAds();
			ChartboostHelper.preloadInPlay();
		}else if(adname.length() <= 0 && loadlist.size() <= 0)
		{
			mCallback.noVedioAds();
			ChartboostHelper.preloadInPlay();
		}else{
			// The >= comparison gives ties to the later candidate: with unity=50 and admob=50,
			// admob plays. If every weight is negative, index 0 wins because maxnum starts at 0.
			int maxnum = 0;
			int maxIdx = 0;
			for(int j=0;j<loadRdmlist.size();j++){
				if(loadRdmlist.get(j) >= maxnum){
					maxIdx = j;
					maxnum = loadRdmlist.get(j);
				}
			}
			
			if(loadlist.size() > 0){
				adname = loadlist.get(maxIdx);
			}	
			if(adname.equals("charboost"))
			{
				ChartboostHelper.onInPlay();
			}else if(adname.equals("unity")){
				unityAdsHelper.showVedio();
			}
			else if(adname.equals("vungle")){
				VungleAds.playAds();
			}
			else{
				admobVedio.showVedio();
			}
		}
	}

	// Shows the ready interstitial network with the highest configured weight.
	public static synchronized void showInterstitial()
	{
		// Same selection as playVedioAds, with the candidates in the order admob, chartboost.
		ArrayList<String> loadlist = new ArrayList<String>();
		ArrayList<Integer> loadRdmlist = new ArrayList<Integer>();
		String adname = "";
		if(admobInterstitialAd.isLoaded())
		{
			adname = "admob";
			for(int i=0;i<mInstlList.size();i++)
			{
				if(mInstlList.get(i).equals("admob")){
					loadlist.add("admob");
					loadRdmlist.add(mInstlRdmlist.get(i));
					break;
				}
			}
		}
		
		if(ChartboostHelper.hasInterstitial())
		{
			if(adname.length() <= 0){
				adname = "charboost";
			}
			for(int i=0;i<mInstlList.size();i++)
			{
				if(mInstlList.get(i).equals("charboost")){
					loadlist.add("charboost");
					loadRdmlist.add(mInstlRdmlist.get(i));
					break;
				}
			}
		}
		
		// Ready networks exist, but the loaded weight list names none of them.
		if(loadlist.size() <= 0 && mInstlList.size() > 0)
		{
			mCallback.noInterstitial();
			ChartboostHelper.cacheInterstitial();
		}else if(loadlist.size() <= 0 && adname.length() <= 0)
		{
			mCallback.noInterstitial();
			ChartboostHelper.cacheInterstitial();
		}else{

			int maxnum = 0;
			int maxIdx = 0;
			// A tie between admob and chartboost goes to chartboost, which comes later.
			for(int j=0;j<loadRdmlist.size();j++){
				if(loadRdmlist.get(j) >= maxnum){
					maxIdx = j;
					maxnum = loadRdmlist.get(j);
				}
			}			
			if(loadlist.size() > 0){
				adname = loadlist.get(maxIdx);
			}	
			if(adname.equals("charboost"))
			{
				ChartboostHelper.showInterstitial();
			}
			else{
				admobInterstitialAd.displayInterstitial();
				// Chartboost is cached after each AdMob display so that it can serve the next
				// call.
				ChartboostHelper.cacheInterstitial();
			}
		}
		
	}
	
	public static void cachInterstitial()
	{
		ChartboostHelper.cacheInterstitial();
	}
	
	public static void cacheVedio(){
		ChartboostHelper.preloadInPlay();	
	}
	
	public static void showMoreGame(){
		ChartboostHelper.showMoreGame();
	}
	
	public static void cacheMoreGame()
	{
		ChartboostHelper.cacheMoreGame();
	}

	public static void addbanner (final String bannerUnitId,final Activity context,FrameLayout parent)
	{
		// Each call creates a new AdView and makes m_adview point to it; showBanner, dismissBanner
		// and both setBannerPos methods need this to have run first.
		m_adview = new AdView(context);
		m_adview.setAdUnitId(bannerUnitId);
		m_adview.setAdSize(AdSize.BANNER);
		parent.addView(m_adview);
		AdRequest adRequest = new AdRequest.Builder().build();
		m_adview.loadAd(adRequest);
		m_adview.bringToFront();
		parent.bringChildToFront(m_adview);
		
		// New banners start at the center top.
		setbannerPos();

	}
	public static void setbannerPos()
	{
		setBannerPos(BANNER_POS_CENTER_TOP);	
	}
	
	/**
	 * Called by the network helpers when a video ends; skipped is true when it did not complete.
	 */
	static void onVedioCompleted(String message,boolean skipped,String platform){
		mCallback.onVedioAdsCompleted(message, skipped,platform);
	}
	
	
	public static void  showBanner(){
		m_adview.setVisibility(View.VISIBLE);
	}
    public static void  dismissBanner(){
    	// GONE also removes the banner from layout, unlike INVISIBLE.
    	m_adview.setVisibility(View.GONE);	
	}
	
    public static void setBannerPos(float pecentL,float pecentT)
    {
        DisplayMetrics dm = new DisplayMetrics(); 
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);  
        AdSize s = m_adview.getAdSize();
        int w = s.getWidthInPixels(mContext);
        int h = s.getHeightInPixels(mContext);
        System.out.println("w:"+w);
        System.out.println("h"+h);
        FrameLayout.LayoutParams param=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams. WRAP_CONTENT);
        // The fractions place the banner's top-left corner on the screen; for example, width 1080,
        // banner 320 and pecentL 0.5 give left 540 and right 1080-320-540=220.
        int left = (int) (dm.widthPixels*pecentL);
        int right = dm.widthPixels-w-left;
        
        int top = (int) (dm.heightPixels*pecentT);
        int bottom = dm.heightPixels-top-h;
        param.setMargins(left, top,right, bottom);
        m_adview.setLayoutParams(param);
    }
	
    public static void setBannerPos(int pos)
    {
       DisplayMetrics dm = new DisplayMetrics(); 
       mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);  
       AdSize s = m_adview.getAdSize();
       int w = s.getWidthInPixels(mContext);
       int h = s.getHeightInPixels(mContext);
       System.out.println("w:"+w);
       System.out.println("h"+h);
       FrameLayout.LayoutParams param=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams. WRAP_CONTENT);
       if(pos == adsSdk.BANNER_POS_LEFT_TOP)
       {
    	  param.setMargins(0, 0, dm.widthPixels-w,dm.heightPixels-h);
    	  m_adview.setLayoutParams(param);
       }else if(pos == adsSdk.BANNER_POS_CENTER_TOP)
       {
    	  // Equal left and right margins center the banner; for example, width 1080 and banner 480
    	  // give 540-240=300 on each side.
    	  param.setMargins(dm.widthPixels/2-w/2, 0, dm.widthPixels/2-w/2, dm.heightPixels-h);
    	  m_adview.setLayoutParams(param);
       }else if(pos == adsSdk.BANNER_POS_RIGHT_TOP)
       {
    	  param.setMargins(dm.widthPixels-w, 0, 0, dm.heightPixels-h);
    	  m_adview.setLayoutParams(param);
       }else if(pos == adsSdk.BANNER_POS_LEFT_BOTTOM)
       {
    	  param.setMargins(0, dm.heightPixels-h, dm.widthPixels-w, 0);
    	  m_adview.setLayoutParams(param);
       }
       else if(pos == adsSdk.BANNER_POS_CENTER_BOTTOM)
       {
    	  param.setMargins(dm.widthPixels/2 - w/2, dm.heightPixels-h, dm.widthPixels/2-w/2, 0);
    	  m_adview.setLayoutParams(param);
       }
       else if(pos == adsSdk.BANNER_POS_RIGHT_BOTTOM)
       {
    	  param.setMargins(dm.widthPixels-w, dm.heightPixels-h, 0, 0);
    	  m_adview.setLayoutParams(param);
       }
    } 
}
