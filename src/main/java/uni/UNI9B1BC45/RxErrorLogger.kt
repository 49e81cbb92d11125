package uni.UNI9B1BC45

import app.util.LogUtils
import io.reactivex.functions.Consumer as EventConsumer

class RxErrorLogger internal constructor() : EventConsumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        LogUtils.log("RxJavaPlugins---" + e)
    }
}
