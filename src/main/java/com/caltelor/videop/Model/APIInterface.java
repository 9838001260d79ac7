/*
 * One Retrofit GET endpoint with a fixed query string; its response is deserialized into MainAd.
 */
package com.caltelor.videop.Model;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    @GET("prelax_sdk/Web-services/Displayrecord.php?PackageName=com.caltelor.videop&&DAId=88")
    Call<MainAd> doGetListResources();
}
