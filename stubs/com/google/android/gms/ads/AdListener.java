// Stand-in for Google's ads library (no registry here serves it): the members the app calls only.
package com.google.android.gms.ads;

/** Told when an ad has loaded, or has failed to load. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
