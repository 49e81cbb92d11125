/*
 * Builds one shared OkHttpClient when the class loads, and its interceptor stamps every outgoing
 * request with fixed client headers plus the static token. Because the interceptor reads token on
 * each request, assigning a new token affects all later calls made through getClient.
 */
package uni.UNI9B1BC45.network;

import app.util.PrefsUtils;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import uni.UNI9B1BC45.BaseApplication;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiClient {

    /**
     * Read from preferences once, at class load; falls back to an empty string when nothing is
     * stored.
     */
    public static String token = PrefsUtils.getString(BaseApplication.Companion.getContext(), "token", "");

    private static OkHttpClient httpClient = null;

    static {
        httpClient = new OkHttpClient()
                .newBuilder()
                .proxy(Proxy.NO_PROXY)
                .readTimeout(90L, TimeUnit.SECONDS)
                .addInterceptor(chain ->
                        addCommonHeaders(chain)
                )
                .build();
    }

    public static OkHttpClient getClient() {
        return httpClient;
    }

    private static Response addCommonHeaders(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values.
        builder.addHeader("Client-Type", "2");
        builder.addHeader("TOKEN", token);
        builder.addHeader("App-Name", "1");
        request = builder.build();
        return chain.proceed(request);
    }


}
