// Stand-in for the ad SDK's ad request builder, under the names the app calls.
package com.google.android.gms.ads;

public class f {
    /** Builds the request. */
    public d_2 a() {
        return new d_2();
    }
}
