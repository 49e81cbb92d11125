/*
 * Lets an interceptor read a chain's request, pass a possibly altered request onward through
 * proceed, and return the response it gets back.
 */
package app.http;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    interface Chain {
        Request request();

        Response proceed(Request request) throws IOException;

        Call call();
    }
}
