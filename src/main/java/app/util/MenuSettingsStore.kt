/*
 * Reads and writes menu-related settings, stored as JSON strings in preferences through
 * PrefsUtils. Each loader treats an empty stored string as nothing saved and returns a built-in
 * default list. Otherwise it parses the string with Gson into the typed list. The reset methods
 * store empty strings, so the next load of that key yields the defaults again.
 */
package app.util

import android.content.Context
import config.AppConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.model.me.HomeButtonStateModel
import uni.UNI9B1BC45.model.me.PrivacySettingRecyclerViewItemModel
import java.util.ArrayList

object MenuSettingsStore {

    fun loadPrivacyItems(context: Context): ArrayList<PrivacySettingRecyclerViewItemModel> {
        var items = ArrayList<PrivacySettingRecyclerViewItemModel>()
        val json = PrefsUtils.getString(context, "privacy_json", "")
        if (json.isEmpty()) {
            // Nothing saved yet: fall back to the default privacy entries
            items.add(PrivacySettingRecyclerViewItemModel("位置权限", true, BaseActivity.locationPermissions))
            items.add(PrivacySettingRecyclerViewItemModel("通知权限", true, BaseActivity.notificationPermissions))
            items.add(PrivacySettingRecyclerViewItemModel("储取权限", true, BaseActivity.storagePermissions))
            items.add(PrivacySettingRecyclerViewItemModel("相机权限", true, BaseActivity.cameraPermissions))
            // This last entry carries no permission array, unlike the four above it.
            items.add(PrivacySettingRecyclerViewItemModel("热点搜索", true, null))
        } else {
            // The parsed list replaces the defaults entirely, so entries present only in the
            // defaults do not appear once any list has been saved.
            items = Gson().fromJson(json, object : TypeToken<ArrayList<PrivacySettingRecyclerViewItemModel>>() {}.type)
        }
        return items
    }

    fun loadHomeButtons(context: Context): ArrayList<HomeButtonStateModel> {
        var items = ArrayList<HomeButtonStateModel>()
        val json = PrefsUtils.getString(context, "home_button_json", "")
        if (json.isEmpty()) {
            // Nothing saved yet: fall back to the default button states
            items.add(HomeButtonStateModel("准星设置", true, true))
            items.add(HomeButtonStateModel("搜索按钮", true, true))
            items.add(HomeButtonStateModel("工具按钮", true, true))
            items.add(HomeButtonStateModel("图层按钮", true, true))
            items.add(HomeButtonStateModel("更多按钮", true, true))
            items.add(HomeButtonStateModel("贴图按钮", true, true))
            // This is the only default whose third value is always false.
            items.add(HomeButtonStateModel("社交按钮", true, false))
            items.add(HomeButtonStateModel("导航按钮", true, true))
            items.add(HomeButtonStateModel("标记按钮", true, true))
            items.add(HomeButtonStateModel("位置按钮", true, true))
            // The third value follows AppConfig.limitedMode: in limited mode this entry and the
            // next start false, otherwise true.
            items.add(HomeButtonStateModel("等高按钮", true, !AppConfig.limitedMode))
            items.add(HomeButtonStateModel("测量按钮", true, !AppConfig.limitedMode))
            items.add(HomeButtonStateModel("视频按钮", true, true))
            items.add(HomeButtonStateModel("探索按钮", true, true))
            items.add(HomeButtonStateModel("3D按钮", true, true))
            items.add(HomeButtonStateModel("街景按钮", true, true))
            items.add(HomeButtonStateModel("罗盘按钮", true, true))
            items.add(HomeButtonStateModel("绘图按钮", true, true))
            items.add(HomeButtonStateModel("收藏按钮", true, true))
        } else {
            items = Gson().fromJson(json, object : TypeToken<ArrayList<HomeButtonStateModel>>() {}.type)
        }
        return items
    }

    fun loadHistory(context: Context): ArrayList<String> {
        var history = ArrayList<String>()
        val json = PrefsUtils.getString(context, "history", "")
        // With no saved history the result is an empty list, not a default set.
        if (!json.isEmpty()) {
            history = Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
        }
        return history
    }

    /**
     * Clears exactly the three keys the loaders read, while other keys written through putSetting
     * or saveSetting are kept.
     */
    fun resetAll(context: Context) {
        PrefsUtils.putString(context, "home_button_json", "")
        PrefsUtils.putString(context, "history", "")
        PrefsUtils.putString(context, "privacy_json", "")
    }

    fun resetHomeButtons(context: Context) {
        PrefsUtils.putString(context, "home_button_json", "")
    }

    /**
     * Writes through the application context, so passing an Activity does not tie the write to
     * that activity, and saveSetting below does the same.
     */
    fun putSetting(activity: Context, key: String, value: String?) {
        val applicationContext: Context = activity.applicationContext
        PrefsUtils.putString(applicationContext, key, value)
    }

    fun saveSetting(activity: Context, key: String, value: String?) {
        val applicationContext: Context = activity.applicationContext
        PrefsUtils.putString(applicationContext, key, value)
    }
}
