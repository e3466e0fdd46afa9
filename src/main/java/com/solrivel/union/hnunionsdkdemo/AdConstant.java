package com.solrivel.union.hnunionsdkdemo;

/**
 * Ad slot IDs are kept as strings; the activities in this app pass their own int IDs to MetaAdApi
 * and never read these constants.
 */
public class AdConstant {

    // 广告位ID
    // 1. 激励视频
    public static final String REWARDVIDEO_ID = "1000002481";//P  Rewardvideo id
    //2、插屏广告
    public static final String INTERSTITIAL_ID = "1000002482";//P  Interstitial id
    // 3. 二次插屏广告位ID
    public static final String INTERSTITIAL_ID2 = "1000002483";
    public static final String INTERSTITIAL_ID3 = "1000002484";
    // 5.banner id
    public static final String BANNER_ID = "1000002478";//P  banner id
    //6.feed id
    public static final String FEED_ID = "1000002477";//P  feed id
    //7. Infeed
    public static final String INFEED_ID = "";//Infeed adid
    //8. SPLASH
    public static final String SPLASH_ID = "1000002479";//P  SPLASH id
    //9. FULLVIDEO_ID
    public static final String FULLVIDEO_ID = "1000002476";
}
