/*
 * Launch screen. It shows the first layout, applies the same immersive full-screen and cutout
 * settings as the main activity on Android P and later, and starts GameMainActivity after 2000 ms
 * from a Timer. onDestroy cancels that Timer so that a pending launch does not fire once the
 * splash is gone.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.eclass.union.ecunionsdkdemo.R;

import java.util.Timer;
import java.util.TimerTask;

public class GameSplashActivity extends Activity {

    //这个页面是启动页
    public static GameSplashActivity splashActivity;
    /**
     * Always created in onCreate, which lets onDestroy call cancel without a null check.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.first);
        splashActivity = this;
        //全屏异形屏幕展示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏导航栏
                            | View.SYSTEM_UI_FLAG_FULLSCREEN  //全屏
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // 2秒后进入GameMainActivity
        timer = new Timer();
        // The task runs on the Timer's own background thread, not the UI thread. The splash is not
        // finished after the start, so it stays on the back stack.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(GameSplashActivity.this, GameMainActivity.class);
                startActivity(intent);
            }
        },2000);

    }

    @Override
    protected void onDestroy() {
        // If this runs before the 2000 ms are up, the launch is dropped; after the launch, it only
        // stops the timer thread.
        timer.cancel();
        super.onDestroy();
    }


}
