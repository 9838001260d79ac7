/*
 * Builds a Retrofit client for the config server with a Gson converter, reading BASE_URL anew on
 * each call.
 */
package com.caltelor.videop.Model;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    /**
     * The config server. The system property videop.config_url points it elsewhere.
     */
    public static String BASE_URL = System.getProperty("videop.config_url", "http://localhost:8080/");

    /**
     * Tests can overwrite BASE_URL before a client is built; Retrofit requires the base URL to end
     * with a slash.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
