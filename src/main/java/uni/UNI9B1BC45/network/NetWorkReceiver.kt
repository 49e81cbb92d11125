/*
 * Turns each connectivity broadcast into a status string and passes it to the listener given at
 * construction; the string comes from the active network's availability and type.
 */
package uni.UNI9B1BC45.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetWorkReceiver(private val listener: NetworkListener) : BroadcastReceiver() {
    interface NetworkListener {
        fun onNetworkStatus(status: String)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context throws a NullPointerException here, before the listener is called.
        val status = getNetworkStatus(context!!)
        listener.onNetworkStatus(status)
    }

    private fun getNetworkStatus(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Only an available active network is classified; a null or unavailable one, and any type
        // other than Wi-Fi or mobile, all fall through to the disconnected message.
        if (networkInfo != null && networkInfo.isAvailable) {
            val type = networkInfo.type
            if (type == ConnectivityManager.TYPE_WIFI) {
                return "当前使用WIFI网络"
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                return "当前使用移动数据网络"
            }
        }
        return "网络已断开"
    }
}
