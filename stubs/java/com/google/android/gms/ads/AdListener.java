// Stand-in for the ads SDK's listener (the ads service can't be had here); the stand-in ads
// never call it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
