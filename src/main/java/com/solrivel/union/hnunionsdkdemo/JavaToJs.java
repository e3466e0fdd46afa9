/*
 * Bridge between the page and the activity. onMessage routes a "name&..." string from JavaScript
 * to an ad call by the part before the first '&'. send passes an integer back by calling the
 * page's global onMessage.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.webkit.JavascriptInterface;

/**
 * 与html 交互
 **/
public class JavaToJs {
    @JavascriptInterface//供网页调用
    public void onMessage(String message) {
        // Only data[0] is read. A message with no '&' gives the whole string, so "reward" and
        // "reward&x" both reach showVideoAd(999000000). Unknown names, "banner" and "feed" do
        // nothing.
        String[] data = message.split("&");
        if(data[0].equals("banner")){
            // banner 不处理
        }
        else if(data[0].equals("in")){
            GameMainActivity.mGameMainActivity.showInterAD();//显示 Interstitial 插屏广告

        }else if(data[0].equals("full")){
            GameMainActivity.mGameMainActivity.showVideoAd(999000001);//全屏视频

        }
        else if(data[0].equals("reward")){
            GameMainActivity.mGameMainActivity.showVideoAd(999000000);//激励视频

        }
        else if(data[0].equals("feed")){
            // feed 不处理
        }
    }

    @JavascriptInterface//回调网页的 onMessage
    public void send(int type) {
        String callUrl = "javascript:onMessage("+type+")";
        // A javascript: URL runs the call inside the page; for example, send(11) runs
        // onMessage(11).
        GameMainActivity.webview.loadUrl(callUrl);

    }
}
