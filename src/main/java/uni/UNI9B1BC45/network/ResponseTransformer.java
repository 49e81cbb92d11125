package uni.UNI9B1BC45.network;

import androidx.annotation.NonNull;

public class ResponseTransformer {
    @NonNull
    public static <T> f4.e_2<String> applySchedulers(f4.e_2<String> observable, Class<T> cls) {
        return observable.h(new IdentityFunction<>(cls)).q(v4.a_2.a())
                .i(h4.a_2.a());
    }


    /**
     * The class argument is accepted but ignored, and apply returns its input as is.
     */
    public static class IdentityFunction<T> implements k4.d_2<String, String> {
        public IdentityFunction(Class<T> cls) {

        }

        @Override
        public String apply(String t) {
            return t;
        }

    }
}
