/*
 * Prints any RxJava error that reaches the global handler and also writes it to the log with a
 * tag.
 */
package uni.UNI9B1BC45

import app.util.LogUtils
import io.reactivex.functions.Consumer

class RxErrorLogger internal constructor() : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        LogUtils.log("RxJavaPlugins---" + e)
    }
}
