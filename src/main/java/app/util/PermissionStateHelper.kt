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
        // Only the first permission is checked for a rationale. When it calls for one, the other
        // permissions are not checked, and an empty vararg throws.
        return if (shouldShowRationale(context, permission[0])) {
            ConfirmDialog.showPermissionDialog(context as Activity, "缺少相关权限，此功能无法正常使用。打开应用程序设置页面以修改应用程序权限")
            SETTING
        } else if (EasyPermissions.hasPermissions(context, *permission)) {
            NORMAL
        } else {
            ASK
        }
    }

}
