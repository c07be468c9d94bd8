package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener: d() is called when an ad has loaded.
 */
public class AdListener {
    public void d() {
    }
}
