package coroutine;

import a5.d_2;

import h5.l_2;
import h5.p_2;

import kotlinx.coroutines.internal.i_2;

import x4.n_2;
import x4.o_2;
import x4.v_2;

public final class CoroutineStarter {
    private static final void resumeWithFailure(d_2<?> completion, Throwable exception) {
        try {
            n_2.a_2 resultCompanion = n_2.a;
            completion.resumeWith(n_2.a(o_2.a(exception)));
            throw exception;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final void startCoroutine(d_2<? super v_2> completion, d_2<?> failureCompletion) {
        try {
            d_2 undecorated = b5.b_2.b(completion);
            v_2 result = v_2.a;
            n_2.a_2 resultCompanion = n_2.a;
            i_2.c(undecorated, n_2.a(result), null, 2, null);
        } catch (Throwable throwable) {
            resumeWithFailure(failureCompletion, throwable);
        }
    }

    public static final <R, T> void startCoroutineWithReceiver(p_2<? super R, ? super d_2<? super T>, ?> block, R receiver, d_2<? super T> completion, l_2<? super Throwable, v_2> onCancellation) {
        try {
            d_2 undecorated = b5.b_2.b(b5.b_2.a(block, receiver, completion));
            v_2 result = v_2.a;
            n_2.a_2 resultCompanion = n_2.a;
            i_2.b(undecorated, n_2.a(result), onCancellation);
        } catch (Throwable throwable) {
            resumeWithFailure(completion, throwable);
        }
    }

    // Default-argument variant: bit 4 of the mask means no onCancellation was passed
    public static void startCoroutineWithReceiverDefault(p_2 block, Object receiver, d_2 completion, l_2 onCancellation, int mask, Object marker) {
        startCoroutineWithReceiver(block, receiver, completion, (mask & 4) != 0 ? null : onCancellation);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
