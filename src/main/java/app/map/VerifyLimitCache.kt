/*
 * Stores a default limits JSON in preferences for a user when none is saved under
 * VERIFY_LIMIT_JSON_<uid>, then has LimitManager load the limits. An existing stored value is
 * never overwritten.
 */
package app.map

import android.content.Context
import android.text.TextUtils
import app.util.LimitManager
import app.util.PrefsUtils

object VerifyLimitCache {
    /**
     * For uid 42 the key is "VERIFY_LIMIT_JSON_42". TextUtils.isEmpty treats both null and "" as
     * missing.
     */
    fun cacheVerifyLimit(context: Context, uid: Int) {
        if (TextUtils.isEmpty(
                PrefsUtils.getString(
                    context,
                    "VERIFY_LIMIT_JSON_" + uid
                )
            )
        ) {
            // Default payload in which every counter is 5 and the uid is embedded as a JSON
            // number.
            val json = "{" +
                    "\"code\": 0," +
                    "\"msg\": \"操作成功\"," +
                    "\"data\": {" +
                    "\"chartlet\": 5," +
                    "\"collection\": 5," +
                    "\"compass\": 5," +
                    "\"contour\": 5," +
                    "\"createTime\": \"2023-09-21 15:12:29\"," +
                    "\"drawMap\": 5," +
                    "\"mark\": 5," +
                    "\"measure\": 5," +
                    "\"more\": 5," +
                    "\"navigation\": 5," +
                    "\"panorama\": 5," +
                    "\"tools\": 5," +
                    "\"uid\": " + uid + "," +
                    "\"video\": 5," +
                    "\"vr\": 5" +
                    "}" +
                    "}"

            PrefsUtils.putString(
                context,
                "VERIFY_LIMIT_JSON_" + uid, json
            )
        }

        // Runs on every call, whether or not a default was just written.
        LimitManager.loadLimits(context)

    }
}
