package app.errors.strategy

/**
 * How suppressed exceptions get attached; [app.errors.ThrowableSuppressor.getStrategy] hands one out.
 */
interface SuppressStrategy

/**
 * Attaching through Throwable.addSuppressed looked up by reflection, as ThrowableSuppressor does.
 */
class ReflectionSuppressStrategy : SuppressStrategy
