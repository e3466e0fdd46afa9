/*
 * Robolectric tests that drive the splash screen, the game WebView activity and the page's
 * JavaScript bridge. startGame builds GameMainActivity and takes the "JavaToJs" object registered
 * on its static webview, which later tests feed messages directly. Ad requests are checked through
 * the lines MetaAdApi logs under its own tag. Ad callbacks are checked through the URL last loaded
 * into that shared webview, running the main looper one posted task at a time.
 */
package com.solrivel.union.hnunionsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.eclass.union.ecunionsdkdemo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GameShellTest {

    /**
     * Returns null if no interface named "JavaToJs" was added to the webview, so the assertNotNull
     * in the page test also checks the registration.
     */
    private static JavaToJs startGame() {
        Robolectric.buildActivity(GameMainActivity.class).setup();
        return (JavaToJs) shadowOf(GameMainActivity.webview).getJavascriptInterface("JavaToJs");
    }

    @Test
    public void splashOpensGameScreenAfterTwoSeconds() throws Exception {
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        assertNotNull(((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).getBackground());
        ShadowActivity shadow = shadowOf(splash);
        assertNull(shadow.peekNextStartedActivity());
        Intent next = null;
        // Polls every 100 ms for at most 50 tries, about 5 s of real time, so a launch due two
        // seconds after setup is caught without one fixed wait.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadow.peekNextStartedActivity();
        }
        assertEquals(GameMainActivity.class.getName(), next.getComponent().getClassName());
        GameMainActivity game = Robolectric.buildActivity(GameMainActivity.class, next).setup().get();
        assertNotNull(game.findViewById(R.id.wv));
    }

    @Test
    public void splashLeftBeforeTwoSecondsOpensNothing() throws Exception {
        ActivityController<GameSplashActivity> controller = Robolectric.buildActivity(GameSplashActivity.class).setup();
        // The screen is destroyed well inside two seconds; the 2.5 s sleep then outlasts the
        // delay, so a launch still pending would have been recorded.
        controller.pause().stop().destroy();
        Thread.sleep(2500);
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());
    }

    @Test
    public void gameScreenLoadsPageThatCallsTheBridge() throws Exception {
        assertNotNull(startGame());
        assertEquals("file:///android_asset/web/index.html", shadowOf(GameMainActivity.webview).getLastLoadedUrl());
        String page;
        try (InputStream in = GameMainActivity.mGameMainActivity.getAssets().open("web/index.html")) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Each message the page can send must appear in it, and it must define onMessage, the
        // function the app calls back with result codes.
        for (String call : new String[]{"JavaToJs.onMessage('in')", "JavaToJs.onMessage('full')",
                "JavaToJs.onMessage('reward')", "function onMessage(code)"}) {
            assertTrue(call, page.contains(call));
        }
    }

    @Test
    public void pageRequestsAskForTheirAdSlots() {
        JavaToJs bridge = startGame();
        // Only three of these seven messages may log a request, in this order: "in" for the
        // interstitial and "full&level=3" and "reward" for the two video slots.
        for (String message : new String[]{"in", "full&level=3", "reward", "banner", "feed", "jump", ""}) {
            bridge.onMessage(message);
        }
        assertEquals(Arrays.asList("showInterstitialAd 999000003", "showVideoAd 999000001", "showVideoAd 999000000"),
                ShadowLog.getLogsForTag("MetaAdApi").stream().map(log -> log.msg).collect(Collectors.toList()));
    }

    @Test
    public void videoRewardThenCloseReachThePage() {
        startGame().onMessage("reward");
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // MetaAdApi posts show, reward and close as separate tasks, so the first step (show)
        // leaves the URL unchanged, reward then loads code 11 and close loads code 10.
        looper.runOneTask();
        assertEquals("file:///android_asset/web/index.html", shadowOf(GameMainActivity.webview).getLastLoadedUrl());
        looper.runOneTask();
        assertEquals("javascript:onMessage(11)", shadowOf(GameMainActivity.webview).getLastLoadedUrl());
        looper.runOneTask();
        assertEquals("javascript:onMessage(10)", shadowOf(GameMainActivity.webview).getLastLoadedUrl());
    }
}
