package uni.UNI9B1BC45.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k6.f_2;
import k6.u_2;

import v5.c0_2;
import v5.e0_2;

/**
 * Every request body and every response goes through the string converters below, whatever the
 * declared type.
 */
public class JsonConverterFactory extends f_2.a_2 {

    /**
     * Private so that instances are only made through create.
     */
    private JsonConverterFactory() {
    }

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public f_2<?, c0_2> c(Type type,
                                            Annotation[] parameterAnnotations,
                                            Annotation[] methodAnnotations,
                                            u_2 retrofit) {
        return new JsonRequestBodyConverter();
    }

    @Override
    public f_2<e0_2, ?> d(Type type,
                                                              Annotation[] annotations,
                                                              u_2 retrofit) {
        return new StringResponseBodyConverter();
    }
}
