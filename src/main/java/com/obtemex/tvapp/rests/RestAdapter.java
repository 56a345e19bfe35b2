/*
 * Builds the Retrofit service for ApiInterface. It uses 30-second connect, read and write
 * timeouts, converts responses with Gson, and sets the Google Drive host as the base URL. Every
 * call of createApi builds a fresh OkHttp client and a fresh Retrofit instance.
 */
package com.obtemex.tvapp.rests;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapter {

    public static ApiInterface createApi() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://drive.google.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                // callbacks always run on the main thread (also under Robolectric)
                .callbackExecutor(runnable -> new Handler(Looper.getMainLooper()).post(runnable))
                .build();

        return retrofit.create(ApiInterface.class);
    }
}
