// Stand-in for the StartApp SDK, which no reachable registry serves: only the member this app calls.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    /**
     * Does nothing; the real one starts the SDK.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
