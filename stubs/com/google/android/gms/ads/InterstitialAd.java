// Stand-in for Google's ads library (no registry here serves it): the members the app calls only.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. No ad is fetched: loadAd completes later on the main looper. With an active
 * network the ad is then loaded and the listener's onAdLoaded is called; without one,
 * onAdFailedToLoad is called with ERROR_CODE_NETWORK_ERROR. show uses the ad up.
 */
public class InterstitialAd {
    private static final int ERROR_CODE_NETWORK_ERROR = 2;
    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The unit id names no ad here. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager network =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                loaded = network.getActiveNetworkInfo() != null;
                if (adListener == null) {
                    return;
                }
                if (loaded) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Nothing is displayed, unlike the library, which opens the full-screen ad.
     */
    public void show() {
        loaded = false;
    }
}
