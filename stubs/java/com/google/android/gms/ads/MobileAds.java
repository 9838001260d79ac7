// Stand-in for the AdMob SDK, which no reachable registry serves: only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing; the real one starts the SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
