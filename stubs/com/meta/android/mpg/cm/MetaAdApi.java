// Stand-in for the ad SDK: there is no ad network. It logs which ad was asked for and reports it as
// played through, each callback a task of its own on the main looper.
package com.meta.android.mpg.cm;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;

public class MetaAdApi {
    private static final MetaAdApi INSTANCE = new MetaAdApi();

    public static MetaAdApi get() {
        return INSTANCE;
    }

    public void showVideoAd(int id, IAdCallback.IVideoIAdCallback callback) {
        Log.d("MetaAdApi", "showVideoAd " + id);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onAdShow);
        main.post(callback::onAdReward);
        main.post(callback::onAdClose);
    }

    public void showInterstitialAd(int id, IAdCallback callback) {
        Log.d("MetaAdApi", "showInterstitialAd " + id);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onAdShow);
        main.post(callback::onAdClose);
    }
}
