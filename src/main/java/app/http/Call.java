/*
 * Declares one HTTP exchange built on okhttp3 types. It can run blocking or queued, can be
 * cancelled, and is made through its nested factory.
 */
package app.http;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public interface Call extends Cloneable {
    Request request();

    Response execute() throws IOException;

    void enqueue(Callback responseCallback);

    void cancel();

    boolean isCanceled();

    okio.Timeout timeout();

    interface Factory {
        Call newCall(Request request);
    }
}
