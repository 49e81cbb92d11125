/*
 * Declares what one HTTP exchange needs from a codec over an OkHttp RealConnection: writing
 * request headers and a body sink of a given length, flushing and finishing the request, reading
 * response headers, reporting the body length and opening it as a source, and cancelling.
 */
package app.http.codec;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

/**
 * HTTP 请求与响应的编解码
 **/

public interface ExchangeCodec {
  Sink createRequestBody(Request request, long contentLength) throws IOException;

  void writeRequestHeaders(Request request) throws IOException;

  void finishRequest() throws IOException;

  Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

  long reportedContentLength(Response response) throws IOException;

  Source openResponseBody(Response response) throws IOException;

  void cancel();

  void flushRequest() throws IOException;

  RealConnection getConnection();
}
