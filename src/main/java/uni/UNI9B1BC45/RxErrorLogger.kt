package uni.UNI9B1BC45

import app.util.LogUtils
import functions.EventConsumer

class RxErrorLogger internal constructor() : EventConsumer<Throwable> {
    override fun accept(e: Throwable) {
        // The stack trace is printed twice, and the log line contains the text of Unit rather than
        // the error.
        e.printStackTrace()
        e.printStackTrace()
        LogUtils.log("RxJavaPlugins---" + Unit)
    }
}
