package uni.UNI9B1BC45.network;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import k6.f_2;

import v5.c0_2;
import v5.x_2;

// 将字符串参数写成 JSON 请求体
public class JsonRequestBodyConverter implements f_2<String,c0_2> {

    /**
     * The media type and the writer both use UTF-8, so the declared charset matches the encoded
     * bytes.
     */
    private static final x_2 MEDIA_TYPE = x_2.g("application/json; charset=UTF-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");

    JsonRequestBodyConverter() {
    }

    @Override
    public c0_2 a(String value) throws IOException {
        h6.e_2 buffer = new h6.e_2();
        Writer writer = new OutputStreamWriter(buffer.J(), UTF8);
        writer.write(value);
        // The writer must be closed before the bytes are read, or buffered characters would be
        // left out of the body.
        writer.close();
        return c0_2.create(MEDIA_TYPE, buffer.K());
    }
}
