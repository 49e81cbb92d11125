package uni.UNI9B1BC45.network;

import static org.junit.Assert.assertEquals;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;
import retrofit2.Converter;

/** Every call hands its reply to the callers as the raw body text, and strings go out as UTF-8 JSON. */
public class JsonConverterFactoryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void repliesAreRawTextAndStringsGoOutAsJson() throws Exception {
        JsonConverterFactory factory = JsonConverterFactory.create();
        Converter<ResponseBody, ?> in = factory.responseBodyConverter(String.class, new Annotation[0], null);
        String reply = "{\"code\":0,\"msg\":\"操作成功\"}";
        assertEquals(reply, in.convert(ResponseBody.create(MediaType.get("application/json"), reply)));

        Converter<String, RequestBody> out = (Converter<String, RequestBody>)
                factory.requestBodyConverter(String.class, new Annotation[0], new Annotation[0], null);
        RequestBody body = out.convert("{\"tel\":\"测试\"}");
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("application/json; charset=UTF-8", body.contentType().toString());
        assertEquals("{\"tel\":\"测试\"}", buffer.readUtf8());
    }
}
