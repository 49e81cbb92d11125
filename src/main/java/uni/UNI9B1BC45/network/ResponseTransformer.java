/*
 * Passes each string through unchanged and moves subscription to the io scheduler and delivery to
 * the Android main thread.
 */
package uni.UNI9B1BC45.network;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ResponseTransformer {
    @NonNull
    public static <T> Observable<String> applySchedulers(Observable<String> observable, Class<T> cls) {
        // subscribeOn runs the upstream work on the io pool, and observeOn hands results to the
        // main thread so subscribers can update views.
        return observable.map(new IdentityFunction<>(cls)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public static class IdentityFunction<T> implements Function<String, String> {
        public IdentityFunction(Class<T> cls) {

        }

        @Override
        public String apply(String t) {
            return t;
        }

    }
}
