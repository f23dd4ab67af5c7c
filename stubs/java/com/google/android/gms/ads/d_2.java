// Stand-in for the ad SDK's ad request, under the name the app calls. It carries nothing.
package com.google.android.gms.ads;

public class d_2 {
}
