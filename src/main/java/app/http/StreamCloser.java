/*
 * Both flush and close have empty bodies, so calling either changes nothing.
 */
package app.http;

import java.io.Closeable;
import java.io.Flushable;

public final class StreamCloser implements Closeable, Flushable {

    @Override
    public void flush() {

    }

    @Override
    public void close() {

    }
}
