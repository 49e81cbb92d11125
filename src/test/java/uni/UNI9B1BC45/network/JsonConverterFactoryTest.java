/*
 * Checks that the request converter from JsonConverterFactory turns a String into a RequestBody
 * with a UTF-8 JSON content type, and that the body's bytes are the string unchanged, Chinese
 * characters included.
 */
package uni.UNI9B1BC45.network;

import static org.junit.Assert.assertEquals;

import java.lang.annotation.Annotation;

import okhttp3.RequestBody;
import okio.Buffer;
import org.junit.Test;
import retrofit2.Converter;

/** Strings go out as UTF-8 JSON (replies as raw text are taken by every job test). */
public class JsonConverterFactoryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void stringsGoOutAsJson() throws Exception {
        Converter<String, RequestBody> out = (Converter<String, RequestBody>) JsonConverterFactory.create()
                .requestBodyConverter(String.class, new Annotation[0], new Annotation[0], null);
        RequestBody body = out.convert("{\"tel\":\"测试\"}");
        Buffer buffer = new Buffer();
        // writeTo copies the body into an in-memory okio Buffer so that readUtf8 can compare the
        // exact text sent.
        body.writeTo(buffer);
        assertEquals("application/json; charset=UTF-8", body.contentType().toString());
        assertEquals("{\"tel\":\"测试\"}", buffer.readUtf8());
    }
}
