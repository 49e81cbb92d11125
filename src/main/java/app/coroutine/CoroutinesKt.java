/*
 * Gives Java code direct access to Kotlin coroutine intrinsics: createCoroutine turns a suspending
 * receiver function into a fresh, not yet started, unintercepted continuation that runs when
 * resumed with Unit, intercepted wraps a continuation with its context's interceptor, and
 * getCoroutineSuspended delegates to the base class.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * 协程
 */
public final class CoroutinesKt extends CoroutineSuspendBase {
    public static <R,T> Continuation<Unit> createCoroutine(Function2<? super R,? super Continuation<? super T>,? extends Object> function2, R receiver, Continuation<? super T> completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(function2,receiver,completion);
    }

    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Object getCoroutineSuspended() {
        return CoroutineSuspendBase.getCoroutineSuspended() ;
    }

}
