/*
 * Declares the two Retrofit calls that fetch the config JSON and convert it into a ConfigResponse:
 * one fetches by Google Drive file id, the other by full URL.
 */
package com.obtemex.tvapp.rests;

import com.obtemex.tvapp.callbacks.ConfigResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    // config file stored on Drive, by its file id
    @GET("uc?export=download")
    Call<ConfigResponse> getDriveJsonFileId(@Query("id") String id);

    // config file at a full URL
    @GET
    Call<ConfigResponse> getJsonUrl(@Url String url);
}
