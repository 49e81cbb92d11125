/*
 * Retrofit converter factory that ignores the declared type and annotations: every request body
 * goes through JsonRequestBodyConverter and every response body through
 * StringResponseBodyConverter. Service methods using it therefore pass bodies as String and
 * receive raw String results.
 */
package uni.UNI9B1BC45.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    /**
     * Private so that instances come only from create().
     */
    private JsonConverterFactory() {
    }

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                            Annotation[] parameterAnnotations,
                                            Annotation[] methodAnnotations,
                                            Retrofit retrofit) {
        return new JsonRequestBodyConverter();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                              Annotation[] annotations,
                                                              Retrofit retrofit) {
        return new StringResponseBodyConverter();
    }
}
