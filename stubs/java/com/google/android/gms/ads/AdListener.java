// Stand-in for the ad SDK's ad listener, under the names the app calls. No ad service runs here.
package com.google.android.gms.ads;

public class AdListener {
    /** An ad loaded. */
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /** An ad was closed. */
    public void c() {
    }
}
