package uni.UNI9B1BC45.network;

import app.util.PrefsUtils;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import uni.UNI9B1BC45.BaseApplication;

import v5.b0_2;
import v5.d0_2;
import v5.w_2;
import v5.z_2;

public class ApiClient {

    /**
     * The token is read from preferences once, when the class loads; later changes must be
     * assigned to this field to reach requests.
     */
    public static String token = PrefsUtils.getString(BaseApplication.Companion.getContext(), "token", "");

    private static z_2 httpClient = null;

    static {
        // A single shared client bypasses any system proxy, uses a 90-second timeout, and adds the
        // common headers to every call.
        httpClient = new z_2()
                .B()
                .K(Proxy.NO_PROXY)
                .L(90L, TimeUnit.SECONDS)
                .a(chain ->
                        addCommonHeaders(chain)
                )
                .b();
    }

    public static z_2 getClient() {
        return httpClient;
    }

    /**
     * Adds client-type, token and app-name headers to each request; an empty token is still sent.
     */
    private static d0_2 addCommonHeaders(w_2.a_2 chain) throws IOException {
        b0_2 request = chain.request();
        b0_2.a_2 builder = request.h();
        builder.a("Client-Type", "2");
        builder.a("TOKEN", token);
        builder.a("App-Name", "1");
        request = builder.b();
        return chain.a(request);
    }


}
