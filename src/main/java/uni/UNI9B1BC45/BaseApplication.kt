/*
 * Application class that keeps a list of activities so that groups of them can be finished
 * together. On create it installs strict-mode checks and a global RxJava error handler. Crash
 * reporting and a connectivity receiver start only when the user-agreement preference is true. The
 * receiver drives a repeating network check: an online report runs a check and schedules the next
 * one in 5000 ms, and a disconnect posts a map overlay event and stops the chain. Activities are
 * tracked only when callers use addActivity and removeActivity.
 */
package uni.UNI9B1BC45

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.StrictMode
import androidx.multidex.MultiDexApplication
import app.api.NetworkUtils2
import app.util.EventBusHelper
import app.util.PrefsUtils
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.plugins.RxJavaPlugins
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.activity.login.LoginActivity
import uni.UNI9B1BC45.model.event.MapOverLayerEvent
import uni.UNI9B1BC45.network.NetWorkReceiver

class BaseApplication : MultiDexApplication() {

    /**
     * handler and delayedTask are created together in postDelayedCheck and cleared together on
     * disconnect, so a null handler means no check is scheduled.
     */
    private var handler: Handler? = null

    private var delayedTask: Runnable? = null

    // 存放activity
    private val activities = ArrayList<Activity>()

    // 网络状态监听
    private var netWorkReceiver: NetWorkReceiver? = null

    private fun registerNetWorkReceiver() {
        // This guard registers only one receiver even if initCrashReport runs more than once.
        if (netWorkReceiver == null) {
            netWorkReceiver = NetWorkReceiver(object : NetWorkReceiver.NetworkListener {
                override fun onNetworkStatus(type: String) {
                    // Any status other than this exact disconnect string counts as online and
                    // starts the check again.
                    if (type.equals("网络已断开")) {//网络异常
                        //发送通知
                        EventBusHelper.getInstance().post(MapOverLayerEvent().apply {
                            netWorkStatus = 1
                            netWorkMessage = "当前网络异常,请检查网络设置"
                        })

                        //移除
                        if (handler != null) handler!!.removeCallbacks(delayedTask!!)
                        // Clearing both fields lets the next online report build a new handler and
                        // task.
                        handler = null
                        delayedTask = null
                    } else {//上线
                        // Each online report runs a check at once and restarts the 5000 ms
                        // countdown.
                        postDelayedCheck()
                    }
                }
            })
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(netWorkReceiver, filter)
        }
    }

    /**
     * 预防主线程被阻塞
     */
    private fun enableStrictMode() {
        //检测主线程的磁盘或网络读写等操作
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .build()
        )
        //检测未关闭的SQLite对象
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .penaltyLog()
                .penaltyDeath()
                .build()
        )
    }

    /**
     * 网络延迟回调
     */
    private fun postDelayedCheck() {
        if (handler == null) {
            // Handler() with no argument binds to the calling thread's Looper, so this first call
            // has to come from a thread that has one.
            handler = Handler()
            delayedTask = Runnable {
                postDelayedCheck()
            }
        }

        // instance is set in onCreate, before any network event can reach this method.
        NetworkUtils2.checkNetworkStatus(instance)
        if (handler != null) {
            // The task calls this method again, so the check repeats every 5000 ms until a
            // disconnect clears the handler; a pending run is dropped first, so one chain runs.
            handler!!.removeCallbacks(delayedTask!!)
            handler!!.postDelayed(delayedTask!!, 5000L)
        }
    }

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    /**
     * 除了登录和地图页面其余的都结束
     */
    fun finishActivitiesExceptLogin() {
        for (activity in activities) {
            // The login and globe screens are kept open. Finishing an activity here does not
            // remove it from the list.
            if (activity !is LoginActivity && activity !is GlobeActivity) {
                activity.finish()
            }
        }
    }

    fun exitApp() {
        for (activity in activities) {
            activity.finish()
        }
        // System.exit ends the process right after the finish requests are made.
        System.exit(0)
    }

    /**
     * 只结束登录页面
     */
    fun finishLoginActivities() {
        for (activity in activities) {
            if (activity is LoginActivity) {
                activity.finish()
            }
        }
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Returns the live list rather than a copy, so changes made by a caller affect the tracking.
     */
    fun getActivities(): ArrayList<Activity> {
        return activities
    }

    /**
     * 启动上报(当弹框通过后再进行异常捕捉)
     */
    fun initCrashReport() {
        //Bugly
        val context = applicationContext
        // Bugly SDK初始化：上下文对象、APPID、是否开启调试模式
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, CrashReport.UserStrategy(context))
        // The network receiver starts together with crash reporting, so both wait for the user's
        // agreement.
        registerNetWorkReceiver()
    }

    override fun onCreate() {
        super.onCreate()
        // instance is set first, so later code can rely on getInstance.
        instance = this
        enableStrictMode()
        // "useragree" defaults to false. On a fresh install, crash reporting and network
        // monitoring wait until initCrashReport is called after agreement.
        if (PrefsUtils.getBoolean(this,"useragree",false)) initCrashReport()
        //Rxjava2报错出来
        RxJavaPlugins.setErrorHandler(RxErrorLogger())
    }

    companion object {
        /**
         * This is null until onCreate runs. getContext returns the same object typed as Context.
         */
        private var instance: BaseApplication? = null

        fun getInstance(): BaseApplication? {
            return instance
        }

        fun getContext(): Context? {
            return instance
        }
    }
}
