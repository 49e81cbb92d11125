package app.http;

import java.io.IOException;

public interface Call extends Cloneable {
    Request request();

    /**
     * execute returns the Response or throws IOException. enqueue reports through the Callback
     * instead.
     */
    Response execute() throws IOException;

    void enqueue(Callback responseCallback);

    void cancel();

    boolean isCanceled();

    stream.Timeout timeout();

    interface Factory {
        Call newCall(Request request);
    }
}
