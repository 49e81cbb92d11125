/*
 * Provides one process-wide ApiClient, created on first use with a null check repeated inside a
 * class lock, whose getService builds a Retrofit ApiService once and then returns that same
 * object.
 */
package app.api;

import android.os.AsyncTask;

import config.AppConfig;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import uni.UNI9B1BC45.network.JsonConverterFactory;

public class ApiClient {
    private static ApiClient instance;
    private ApiService service;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public ApiService getService() {
        if (service == null) {
            // Requests resolve against AppConfig.apiBaseUrl, bodies go through
            // JsonConverterFactory, calls come back as RxJava 2 types over the network package's
            // OkHttp client, and callbacks run on AsyncTask's thread pool.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.apiBaseUrl)
                    .addConverterFactory(JsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(uni.UNI9B1BC45.network.ApiClient.getClient())
                    .callbackExecutor(AsyncTask.THREAD_POOL_EXECUTOR).build();
            service = retrofit.create(ApiService.class);
        }
        return service;
    }


}
