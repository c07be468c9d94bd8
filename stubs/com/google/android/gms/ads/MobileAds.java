package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: there is no ad service,
 * so initialising does nothing.
 */
public class MobileAds {
    public static void a(Context context, String appId) {
    }
}
