/*
 * Root object of the APIInterface response: a flag string, three lists of app entries and one
 * JsonData object, all filled by Gson from the annotated keys.
 */
package com.caltelor.videop.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainAd {
    @SerializedName("ads_show_flag")
    @Expose
    private String adsShowFlag;
    /**
     * Initialized to null, not to an empty list, so if the key is absent the getter returns null
     * and callers must check before iterating.
     */
    @SerializedName("All_hotlink")
    @Expose
    private List<AllHotlink> allHotlink = null;
    @SerializedName("Accountwise_App")
    @Expose
    private List<AccountwiseApp> accountwiseApp = null;
    @SerializedName("Cross_platform_data")
    @Expose
    private List<CrossPlatformDatum> crossPlatformData = null;


    @SerializedName("json_data")
    @Expose
    private JsonData jsonData;

    /**
     * Returned as raw text, with no conversion to boolean here.
     */
    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public void setAdsShowFlag(String adsShowFlag) {
        this.adsShowFlag = adsShowFlag;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public void setAllHotlink(List<AllHotlink> allHotlink) {
        this.allHotlink = allHotlink;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public void setAccountwiseApp(List<AccountwiseApp> accountwiseApp) {
        this.accountwiseApp = accountwiseApp;
    }

    /**
     * The element type matches Const.crossPlatformData, so this list can be assigned or copied
     * into it directly.
     */
    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public void setCrossPlatformData(List<CrossPlatformDatum> crossPlatformData) {
        this.crossPlatformData = crossPlatformData;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public void setJsonData(JsonData jsonData) {
        this.jsonData = jsonData;
    }
}
