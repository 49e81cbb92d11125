/*
 * Encodes a string as UTF-8 bytes in an okio buffer and wraps them in a request body labelled
 * application/json, without validating or re-serialising the text.
 */
package uni.UNI9B1BC45.network;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

// 将字符串参数写成 JSON 请求体
public class JsonRequestBodyConverter implements Converter<String,RequestBody> {

    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");

    JsonRequestBodyConverter() {
    }

    @Override
    public RequestBody convert(String value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        writer.write(value);
        // Closing flushes the writer's buffered characters into the buffer; reading the bytes
        // before this would lose the tail of the string.
        writer.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
