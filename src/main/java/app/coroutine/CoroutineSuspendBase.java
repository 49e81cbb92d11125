package app.coroutine;

/**
 * 协程挂起
 */

class CoroutineSuspendBase extends CoroutineHelpers {

    /**
     * An enum constant, so every call returns the same instance and == works.
     */
    public static Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

}
