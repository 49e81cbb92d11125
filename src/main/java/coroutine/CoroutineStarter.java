/*
 * Starts coroutines through their dispatcher in cancellable mode, resuming them with Unit. If
 * starting throws, the throwable is delivered as a failed result to a completion continuation and
 * then rethrown to the caller.
 */
package coroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineStarter {
    /**
     * Resumes completion with a failure Result, then throws the exception. The catch captures that
     * throw and passes it out through sneakyThrow, so the original throwable reaches the caller
     * without a throws clause. If resumeWith itself throws, that throwable propagates instead.
     */
    private static final void resumeWithFailure(Continuation<?> completion, Throwable exception) {
        try {
            completion.resumeWith(ResultKt.createFailure(exception));
            throw exception;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final void startCoroutine(Continuation<? super Unit> completion, Continuation<?> failureCompletion) {
        try {
            // Interception routes the resume through the continuation's dispatcher; no
            // cancellation callback is passed here.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(completion), Unit.INSTANCE, null);
        } catch (Throwable throwable) {
            resumeWithFailure(failureCompletion, throwable);
        }
    }

    public static final <R, T> void startCoroutineWithReceiver(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver, Continuation<? super T> completion, Function1<? super Throwable, Unit> onCancellation) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE, onCancellation);
        } catch (Throwable throwable) {
            resumeWithFailure(completion, throwable);
        }
    }

    // Default-argument variant: bit 4 of the mask means no onCancellation was passed
    public static void startCoroutineWithReceiverDefault(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
        startCoroutineWithReceiver(block, receiver, completion, (mask & 4) != 0 ? null : onCancellation);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
