package app.util

import android.app.Activity
import android.content.Context
import pub.devrel.easypermissions.EasyPermissions

/**
 *   检查权限状态的帮助类
 */

object PermissionStateHelper {

    const val ASK = "ask"
    const val SETTING = "setting"
    const val NORMAL = "normal"


    private fun shouldShowRationale(context: Context, permission: String): Boolean {
        return (context as Activity).shouldShowRequestPermissionRationale(permission)
    }

    /**
     * 检查权限状态
     * @param context 上下文
     * @return 返回检查结果
     */
    fun checkPermissionState(context: Context,vararg  permission: String): String {
        // Only the first permission is checked for a rationale. When it calls for one (the user
        // denied it once), the permissions are asked for again, and an empty vararg throws.
        return if (shouldShowRationale(context, permission[0])) {
            ASK
        } else if (EasyPermissions.hasPermissions(context, *permission)) {
            NORMAL
        } else {
            ASK
        }
    }

}
