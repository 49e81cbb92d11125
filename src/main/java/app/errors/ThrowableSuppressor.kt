package app.errors

import app.errors.strategy.ReflectionSuppressStrategy
import app.errors.strategy.SuppressStrategy
import java.lang.reflect.Method

/**
 * Reflection-based implementation for suppressed exceptions.
 */
open class ThrowableSuppressor {
    /**
     * Gets an access to a [SuppressStrategy] instance.
     */
    open fun getStrategy(): SuppressStrategy {
        return ReflectionSuppressStrategy()
    }

    /**
     * Adds suppressed.
     *
     * @param cause     Cause exception.
     * @param exception Exception to report.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When no matching method was found the call does nothing; errors thrown by addSuppressed
        // arrive wrapped in InvocationTargetException.
        MethodCache.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * As a nested object, the reflective lookup runs once, on first use of addSuppressed.
     */
    private object MethodCache {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.find {
                it.name == "addSuppressed" && it.parameterTypes.first() == Throwable::class.java
            }
            // getSuppressed is looked up as well, but the result is not kept.
            throwableMethods.find { it.name == "getSuppressed" }
        }
    }
}
