/*
 * Gates a runtime permission request first on the app's own privacy switches and then on the
 * Android grant state. requestPermission sends the user toward the privacy settings screen when a
 * matching switch is off. Otherwise it asks PermissionStateHelper whether to call back at once or
 * to request the permissions through EasyPermissions. The context is cast to Activity, so it must
 * be one.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import pub.devrel.easypermissions.EasyPermissions
import uni.UNI9B1BC45.activity.me.PrivacySettingActivity

class PermissionChecker {


    interface PermissionCallback {
        fun onGranted()
    }


    /**
     * 检查是否允许获取指定权限
     * @param context 上下文
     * @param permissions 安卓权限标识数组
     * @return true 可以使用权限,false 不可以使用权限
     */
    @SuppressLint("NewApi")
    private fun hasPermissionAllowed(context: Context, permissions: Array<out String>): Boolean {
        // 判断是否有权限访问
        val items = MenuSettingsStore.loadPrivacyItems(context)
        // The first privacy item whose permission string contains a requested permission decides
        // the result alone. If the first permission matches an open item, true is returned without
        // looking at the rest.
        for (permission in permissions) {
            for (privacyItem in items) {
                if (privacyItem.permission?.contains(permission) == true) {
                    return privacyItem.isOpen
                }
            }
        }

        // Permissions with no matching privacy item, or an empty item list, count as allowed.
        return true
    }

    /**
     * 申请权限
     * @param callBack 回调
     * @param context 上下文
     */
    fun requestPermission(callBack: PermissionCallback, context: Context, tips: String, requestCode: Int, vararg permission: String) {
        // 判断权限是否被允许
        if (!hasPermissionAllowed(context, permission)) {
            // Neither dialog button calls onGranted, so after a blocked request the caller gets no
            // callback at all.
            ConfirmDialog.create(context as Activity, "请前往隐私设置页面开启对应权限", object : ConfirmDialog.ConfirmCallback {
                override fun onConfirm() {
                    context.startActivity(Intent(context, PrivacySettingActivity::class.java))
                }

                override fun onCancel() {
                }
            }).show()
            return
        }

        // 检查权限
        val state = PermissionStateHelper.checkPermissionState(context, *permission)


        // SETTING falls through here, so the callback is not called and no request is made.
        if (state == PermissionStateHelper.NORMAL) {
            // onGranted runs only when every permission is already granted and no rationale is
            // due.
            callBack.onGranted()
        } else if (state == PermissionStateHelper.ASK) {
            // 询问用户,缺少相关权限
            EasyPermissions.requestPermissions(context as Activity, tips, requestCode, *permission)
        }
    }
}
