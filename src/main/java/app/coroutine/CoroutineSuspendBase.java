/*
 * Returns the Kotlin coroutine marker value that means a call suspended.
 */
package app.coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 协程挂起
 */

class CoroutineSuspendBase {

    public static Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

}
