/*
 * Hosts a WebView game page and plays MetaAdApi ads when the page asks for them. onCreate stores
 * the instance in a static field, builds the WebView through webview(), and on Android P and later
 * switches to immersive full screen that extends into the display cutout. webview() turns on
 * JavaScript, registers a JavaToJs bridge under the name "JavaToJs" and loads the bundled
 * index.html. JavaToJs calls showVideoAd or showInterAD through the static instance, and the video
 * callbacks report back to the page through j2j.send, so both statics must be set before the page
 * sends a message.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eclass.union.ecunionsdkdemo.R;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GameMainActivity extends Activity {

    public static final String TAG = "GameMainActivity";
    /**
     * Static so that JavaToJs, which holds no Activity reference, can reach the running instance;
     * it is null until onCreate runs.
     */
    public static GameMainActivity mGameMainActivity;

    public boolean mFeedIsShow;
    public boolean mInfeedIsShow;

    //webview 不是播放广告得必要条件，个人可以去掉适应自己游戏的界面
    public static WebView webview;
    /**
     * Created in webview(); the video ad callbacks use it to post result codes back to the page.
     */
    public static JavaToJs j2j;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity_main);
        // Set before the page loads, because JavaToJs.onMessage dereferences this field as soon as
        // the page sends a message.
        mGameMainActivity = this;

        webview();

        //全屏异形屏幕展示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏导航栏
                            | View.SYSTEM_UI_FLAG_FULLSCREEN  //全屏
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            // SHORT_EDGES lets the layout draw into the cutout area on the short screen edges
            // instead of leaving a black band.
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

    }



    /**
     * 播放视频广告
     * @param id 广告位ID
     */
    public void showVideoAd(int id) {
        //设置广告位置
        MetaAdApi.get().showVideoAd(id, new IAdCallback.IVideoIAdCallback() {
            @Override
            public void onAdShow() {
                Log.d("MetaAdApi","onAdShow");
            }

            @Override
            public void onAdShowFailed(int code, String message) {
                // Code 10 is sent both here and from the no-argument onAdClose, so the page gets
                // the same value for a failed show and for a close.
                j2j.send(10);
                Log.d("MetaAdApi","onAdShowFailed： "+message);
            }

            @Override
            public void onAdClose() {
                j2j.send(10);

            }

            @Override
            public void onAdClick() {
                Log.d("MetaAdApi","onAdClick");

            }


            @Override
            public void onAdClickSkip() {
                Log.d("MetaAdApi","onAdClickSkip");
                // A skip click sends 11, the same code as onAdReward, so the page cannot tell a
                // skip from a reward.
                j2j.send(11);

            }

            @Override
            public void onAdReward() {
                Log.d("MetaAdApi","onAdReward");
                j2j.send(11);
            }

            @Override
            public void onAdClose(Boolean rewarded) {
                // This overload only logs the rewarded flag; nothing is sent to the page from it.
                Log.d("MetaAdApi","onAdClose");
            }
        });

    }


    /**
     * 播放插屏广告
     */
    public void showInterAD(){
        // The slot ID is a literal rather than a value from AdConstant, and all four callbacks are
        // empty, so the page is never told how the interstitial ended.
        MetaAdApi.get().showInterstitialAd(999000003, new IAdCallback() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdShowFailed(int code, String message) {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdClick() {

            }
        });

    }


    public void webview() {
        webview = findViewById(R.id.wv);
        WebSettings s = webview.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setLoadsImagesAutomatically(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);

        try {
            // The setter is looked up by reflection; any of the four caught failures only prints a
            // stack trace, and setup goes on without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // chromium, enable cross-origin ajax
                Method m = webview.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (m != null) {
                    m.invoke(webview.getSettings(), true);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // Kept in the static field so the ad callbacks can reach it later through j2j.send.
        j2j = new JavaToJs();
        webview.addJavascriptInterface(j2j, "JavaToJs");//JavaToJs 类在前端的匹配类名
        // The bridge is added before the page loads, so the page can reach it at once.
        webview.loadUrl("file:///android_asset/web/index.html");
        // The client is installed after loadUrl; passing the call to super keeps the default
        // handling for links the page follows.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }


}
