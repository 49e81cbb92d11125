package uni.app.utils;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okio.Buffer;
import org.junit.Test;

/** The login and register requests send their form as JSON text under the form content type. */
public class AppUtilsTest {

    @Test
    public void formBodyCarriesJsonUnderFormType() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tel", "13800000000");
        params.put("pwd", "secret");
        RequestBody body = AppUtils.formBody(params);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("application/x-www-form-urlencoded; charset=utf-8", body.contentType().toString());
        assertEquals("{\"tel\":\"13800000000\",\"pwd\":\"secret\"}", buffer.readUtf8());
    }
}
