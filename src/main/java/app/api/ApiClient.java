package app.api;

import android.os.AsyncTask;

import k6.u_2;

import l6.h_2;

import uni.UNI9B1BC45.network.HttpClientProvider;
import uni.UNI9B1BC45.network.JsonConverterFactory;

/**
 * Process-wide holder for the single HTTP client and the service built on it.
 */
public class ApiClient {
    private static ApiClient instance;
    private ApiService service;

    /**
     * Double-checked locking: the second null test stops two threads that both saw null from
     * building two instances.
     */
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

    /**
     * Built lazily on first call and reused afterwards; this check has no lock, so concurrent
     * first calls may each build one.
     */
    public ApiService getService() {
        if (service == null) {
            u_2 retrofit = new u_2.b_2()
                    .c("https://app.example/api/")
                    .b(JsonConverterFactory.create())
                    .a(h_2.d())
                    .h(HttpClientProvider.getClient())
                    .g(AsyncTask.THREAD_POOL_EXECUTOR).e();
            service = retrofit.b(ApiService.class);
        }
        return service;
    }


}
