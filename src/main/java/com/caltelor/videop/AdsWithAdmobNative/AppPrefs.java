/*
 * Wraps the private "AppPrefs" shared-preferences file and reads and writes the AlterNetInter
 * string, which BackPressWithAlternate toggles between "Yes" and "No".
 */
package com.caltelor.videop.AdsWithAdmobNative;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    private final SharedPreferences prefs;

    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
    }

    /**
     * "Yes" when the next back press shows an interstitial.
     */
    public String getAlterNetInter() {
        return prefs.getString("AlterNetInter", "No");
    }

    public void setAlterNetInter(String alterNetInter) {
        // apply writes to disk in the background but updates the in-memory value at once, so the
        // next read in the same process sees the new string.
        prefs.edit().putString("AlterNetInter", alterNetInter).apply();
    }
}
