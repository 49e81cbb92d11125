/*
 * Keeps the current user's state in one object: login, membership, invite codes and role id are
 * read from and written to preferences, while limit and verification data are held in memory.
 * saveUserInfo writes the user fields, logout resets them, and loadVerifyData refills memory from
 * JSON stored per uid. Most functions near the end only forward to these.
 */
package app.util

import android.content.Context
import com.google.gson.Gson
import app.map.MemberHelper
import uni.UNI9B1BC45.model.LimitData
import uni.UNI9B1BC45.model.LimitDetailModel
import uni.UNI9B1BC45.model.UserInfoModel

object LimitManager {

    @JvmField
    val instance = this

    // ================= 用户数据 =================

    var limitData: LimitData? = null
        private set

    /**
     * Last model parsed from the stored JSON, replaced on each load and null when parsing yields
     * nothing.
     */
    var verifyData: LimitDetailModel? = null
        private set

    // ================= 状态 =================

    fun getUid(context: Context): Int {
        return PrefsUtils.getInt(context, "uid", -1)
    }

    fun getInviterCode(context: Context): String {
        return PrefsUtils.getString(context, "InviterTheCode", "")
    }

    fun getMemberState(context: Context): Int {
        return PrefsUtils.getInt(context, "user_member", 0)
    }

    // uid 为 -1 表示未登录
    fun isLogin(context: Context): Boolean {
        return getUid(context) != -1
    }

    // 会员状态为 1 时是会员
    fun isMember(context: Context): Boolean {
        return getMemberState(context) == 1
    }

    fun getRoleId(context: Context): Int {
        // Uses PrefsUtils' default when RoleId was never saved; logout writes -1 here.
        return PrefsUtils.getInt(context, "RoleId")
    }

    // ================= 角色（用户信息接口） =================

    fun saveUserInfo(context: Context, model: UserInfoModel) {

        PrefsUtils.putInt(context, "user_member", model.data.isMember)
        PrefsUtils.putString(context, "InviterTheCode", model.data.inviterTheCode)
        PrefsUtils.putString(context, "InviteCode", model.data.inviteCode)
        PrefsUtils.putString(context, "Avatar", model.data.avatar)
        PrefsUtils.putInt(context, "RoleId", model.data.roleId)
    }

    // ================= 验证功能 =================

    @Synchronized
    fun saveLimitData(model: LimitData) {
        limitData = model
    }

    // ================= 角色判断 =================

    fun hasRole(context: Context): Boolean {

        return MemberHelper.INSTANCE.isAllowed(getRoleId(context))
    }

    // 从本地读取当前用户保存的验证数据
    fun loadVerifyData(context: Context) {
        // The key includes the current uid, so uid 42 reads VERIFY_LIMIT_JSON_42, and after logout
        // the uid is -1.
        val json = PrefsUtils.getString(context, "VERIFY_LIMIT_JSON_${getUid(context)}")

        LogUtils.log("setVerifyData--$json")

        val model = Gson().fromJson(json, LimitDetailModel::class.java)

        // verifyData is replaced even with null, but limitData is overwritten only when the model
        // has data, so an earlier value survives a missing record.
        verifyData = model
        if (model != null && model.data != null) {
            limitData = verifyData!!.data
        }
    }

    // ================= 登出 =================
    fun logout(context: Context) {

        // Only limitData is cleared here; verifyData keeps its last value until the next load.
        limitData = null
        PrefsUtils.putInt(context, "uid", -1)
        PrefsUtils.putString(context, "token", "")
        PrefsUtils.putInt(context, "user_member", 0)
        PrefsUtils.putString(context, "InviterTheCode", "")
        PrefsUtils.putString(context, "InviteCode", "")
        PrefsUtils.putString(context, "Avatar", "")
        PrefsUtils.putInt(context, "RoleId", -1)
    }

    // ================= 调用处使用的名称 =================

    fun clear(context: Context) = logout(context)

    fun clearUser(context: Context) = logout(context)

    fun save(context: Context, model: UserInfoModel) = saveUserInfo(context, model)

    fun updateUser(context: Context, model: UserInfoModel) = saveUserInfo(context, model)

    fun getInviteCode(context: Context) = getInviterCode(context)

    fun getLimit(context: Context) = getMemberState(context)

    fun getLimitId(context: Context) = getUid(context)

    fun loadLimits(context: Context) = loadVerifyData(context)

    fun refreshLimit(context: Context) = loadVerifyData(context)

    /**
     * Despite its name, this overload only reloads from preferences; the LimitData overload is the
     * one that stores into memory.
     */
    fun saveLimit(context: Context) = loadVerifyData(context)

    fun saveLimit(model: LimitData) = saveLimitData(model)

    // 登录后才能使用功能
    fun isAllowed(context: Context) = isLogin(context)

    // 会员或允许的角色不计体验次数
    fun isVerified(context: Context) = isMember(context) || hasRole(context)

    fun isOpened(context: Context) = isVerified(context)

    /**
     * Example: logged in, member state 0 and a role that is not allowed gives true; a member gives
     * false.
     */
    fun needsLimitUpdate(context: Context) = isLogin(context) && !isVerified(context)

    // 与本地验证数据同样的结构，保存为 VERIFY_LIMIT_JSON_<uid>
    fun limitSnapshot(): LimitDetailModel? = verifyData?.copy(data = limitData ?: verifyData!!.data)

    /**
     * Returns null without verifyData; otherwise a copy of it carrying the in-memory limitData, or
     * its own data when limitData is null.
     */
    fun getLimitSnapshot() = limitSnapshot()
}
