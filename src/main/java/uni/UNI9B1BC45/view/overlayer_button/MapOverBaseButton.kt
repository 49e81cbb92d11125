/*
 * Base class for the map overlay buttons on a globe screen: its constructor calls the subclass
 * hooks initViews, initListeners, initData and initOverlay in that order, and any touch-down calls
 * onButtonDown. Panel operations go to the OverlayLayerManager taken from the parent's
 * GlobeActivity context. Per-feature trial counts live in LimitManager and are keyed by
 * buttonType. In verify mode the count is decremented locally and saved to prefs; otherwise a -1
 * request is sent and the server's reply is saved. updateSelectState swaps the icon, text colour
 * and background between two-entry resource lists.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.NetworkRequests
import app.api.ResponseCallback
import app.globe.OverlayLayerManager
import app.util.LimitManager
import app.util.LogUtils
import app.util.PrefsUtils
import com.google.gson.Gson
import error.ApiError
import config.AppConfig
import constants.ResultCode
import org.json.JSONObject
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.activity.login.LoginActivity
import uni.UNI9B1BC45.model.LimitData
import uni.UNI9B1BC45.model.LimitDetailModel
import uni.app.utils.AppUtils
import uni.app.utils.ToastUtils

abstract class MapOverBaseButton : ConstraintLayout {
    /**
     * Passes defStyleAttr 0 to the three-argument constructor, so the init hooks run only once.
     */
    internal constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    /**
     * Base property initializers such as show, buttonType and the select lists run before this
     * body. A subclass's own property initializers have not run yet when the four hooks are
     * called.
     */
    internal constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
        initListeners()
        initData()
        initOverlay(context)
    }

    internal abstract fun initOverlay(context: Context)
    internal abstract fun initViews()
    internal abstract fun initListeners()
    internal abstract fun initData()
    abstract fun onButtonDown()

    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var view: View
    /**
     * Stays null until a subclass assigns it. show(), overLayer, startLoginActivity and the limit
     * helpers all reach the activity through it.
     */
    internal var parent: ViewGroup? = null
    internal var text: TextView? = null
    internal var icon: ImageView? = null



    /**
     * Returns compass_button_layout for every subclass, because the getter is not open.
     */
    val layoutId: Int
        get() = R.layout.compass_button_layout


    /**
     * getShow and isShowing return this flag. It only records state; the base hide and show change
     * no visibility.
     */
    internal var show: Boolean? = false
    /**
     * If overLayer yields null, this does nothing, and the same holds for the other overlay
     * helpers below.
     */
    fun pauseOverlay() {
        overLayer?.resetButtons()
    }

    fun resumeOverlay() {
        overLayer?.resetCollectionButton()
    }

    fun resetLayerViewButton() {
        overLayer?.binding?.layers?.hide()
    }

    fun resetMoreViewButton() {
        overLayer?.binding?.moreBg?.hide()
    }

    fun resetToolsViewButton() {
        overLayer?.binding?.toolsBg?.hide()
    }

    open fun hide() {
        show = false
    }

    /**
     * Refuses to mark the button shown while no parent is attached.
     */
    open fun show() {
        if (parent == null) return
        show = true
    }

    /**
     * Returns true for every event, so the button consumes the whole gesture. Only ACTION_DOWN
     * calls onButtonDown; move and up events do nothing here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            onButtonDown()
        }
        return true
    }

    fun getShow(): Boolean? {
        return show
    }

    fun isShowing() = getShow()



    /**
     * The cast is not a safe cast, so parent must be set and its context must be a GlobeActivity.
     * The ?. callers only cover a null overlayManager.
     */
    private val overLayer: OverlayLayerManager?
        get() = (parent?.context as GlobeActivity).overlayManager



    fun closeOverlay() {
        overLayer?.addToParent()
    }

    /**
     * The toast is requested before the null check, so it is attempted even when no parent context
     * exists.
     */
    fun startLoginActivity() {
        ToastUtils.show(parent?.context,"请先登陆")
        if (parent?.context != null) {
            parent?.context?.startActivity(Intent(parent?.context, LoginActivity::class.java))
        }
    }

    internal val mContext: Context
        get() = context
    /**
     * Selects which LimitData counter the limit methods read or change. An empty or unlisted value
     * matches no counter.
     */
    internal var buttonType: String = ""

    /**
     * 更新已经使用的功能次数
     */
    fun consumeLimit() {
        // Verify mode: decrement the cached counter, persist it and refresh it locally. For
        // example, compass 3 becomes 2, and the toast reports 2 remaining.
        if (AppConfig.verify) {
            // An unlisted buttonType changes no counter but still saves the data. getLimitText
            // then returns "0" for the toast.
            when (buttonType) {
                "collection" -> {
                    // Each branch needs both limitData and that field to be non-null because of
                    // the !! operator.
                    LimitManager.limitData?.collection = LimitManager.limitData?.collection!! - 1
                }
                "vr" -> {
                    LimitManager.limitData?.vr = LimitManager.limitData?.vr!! - 1
                }
                "mark" -> {
                    LimitManager.limitData?.mark = LimitManager.limitData?.mark!! - 1
                }
                "more" -> {
                    LimitManager.limitData?.more = LimitManager.limitData?.more!! - 1
                }
                "tools" -> {
                    LimitManager.limitData?.tools = LimitManager.limitData?.tools!! - 1
                }
                "video" -> {
                    LimitManager.limitData?.video = LimitManager.limitData?.video!! - 1
                }
                "measure" -> {
                    LimitManager.limitData?.measure = LimitManager.limitData?.measure!! - 1
                }
                "compass" -> {
                    LimitManager.limitData?.compass = LimitManager.limitData?.compass!! - 1
                }
                "contour" -> {
                    LimitManager.limitData?.contour = LimitManager.limitData?.contour!! - 1
                }
                "panorama" -> {
                    LimitManager.limitData?.panorama = LimitManager.limitData?.panorama!! - 1
                }
                "navigation" -> {
                    LimitManager.limitData?.navigation = LimitManager.limitData?.navigation!! - 1
                }
                "drawMap" -> {
                    LimitManager.limitData?.drawMap = LimitManager.limitData?.drawMap!! - 1
                }
            }

            // Saved under a key suffixed with the uid, which also needs parent to be set.
            // refreshLimit runs after the write, so it can read the new value.
            val json = Gson().toJson(LimitManager.limitSnapshot())
            LogUtils.log("updateUserFreeNumber--$json")
            val ctx = mContext
            PrefsUtils.putString(ctx, "VERIFY_LIMIT_JSON_" + LimitManager.getUid(parent?.context!!), json)
            LimitManager.refreshLimit(ctx)
            // Uses the application context for the toast.
            ctx.applicationContext.let {
                ToastUtils.show(it,getLimitText(LimitManager.limitData!!))
            }
        } else {
            // Server mode: the body is {buttonType: -1, "uid": ...}, for example {"vr": -1, "uid":
            // ...}. No local counter changes until a successful reply arrives.
            val jsonObject: JSONObject = JSONObject()
            try {
                jsonObject.put(buttonType, -1)
                jsonObject.put("uid", LimitManager.getUid(parent?.context!!))
            } catch (e: Exception) {
                // Rethrows a JSONException from put as an unchecked RuntimeException.
                throw RuntimeException(e)
            }
            NetworkRequests.getInstance()
                .requestData14(AppUtils.jsonObjectBody(jsonObject), object : ResponseCallback<String>() {
                    override fun onSuccess(data: String?, msg: String?) {
                        var data1 = Gson().fromJson(data, LimitDetailModel::class.java)
                        // Only a SUCCESS result code replaces the cached limits and shows the
                        // remaining count. Any other code, and onError, leave the cache unchanged
                        // and show nothing.
                        if (data1.code == ResultCode.SUCCESS) {
                            LimitManager.saveLimitData(data1.data)
                            mContext.applicationContext.let {
                                ToastUtils.show(it,getLimitText(data1.data))
                            }
                        }
                    }

                    override fun onError (exception: ApiError) {

                    }
                    override fun onComplete() {}
                })
        }
    }

    /**
     * Returns false when no limit data is cached or buttonType is empty or unlisted. Returns true
     * once the matching counter is at or below zero, so both 0 and -1 count as exhausted.
     */
    fun isLimitExhausted(): Boolean {
        val snapshot = LimitManager.limitData
        if (snapshot == null) {
            return false
        }
        if (buttonType.isEmpty()) {
            return false
        }
        return when (buttonType) {
            "collection" -> {
                // The counter field must be non-null even though the snapshot was already checked.
                LimitManager.limitData?.collection!! <= 0
            }
            "vr" -> {
                LimitManager.limitData?.vr!! <= 0
            }
            "mark" -> {
                LimitManager.limitData?.mark!! <= 0
            }
            "more" -> {
                LimitManager.limitData?.more!! <= 0
            }
            "tools" -> {
                LimitManager.limitData?.tools!! <= 0
            }
            "video" -> {
                LimitManager.limitData?.video!! <= 0
            }
            "measure" -> {
                LimitManager.limitData?.measure!! <= 0
            }
            "compass" -> {
                LimitManager.limitData?.compass!! <= 0
            }
            "contour" -> {
                LimitManager.limitData?.contour!! <= 0
            }
            "panorama" -> {
                LimitManager.limitData?.panorama!! <= 0
            }
            "navigation" -> {
                LimitManager.limitData?.navigation!! <= 0
            }
            "drawMap" -> {
                LimitManager.limitData?.drawMap!! <= 0
            }
            else -> {
                false
            }
        }
    }

    /**
     * True when the "InviterTheCode" preference is missing or empty, because the default passed in
     * is "".
     */
    fun isInviterCodeEmpty(): Boolean {
        return TextUtils.isEmpty(
            PrefsUtils.getString(
                mContext,
                "InviterTheCode",
                ""
            )
        )
    }

    /**
     * Delegates to LimitManager with the parent's context. Calling it with a null parent throws
     * because of the !! operator.
     */
    fun canUseFeature(): Boolean {
        return LimitManager.isAllowed(parent?.context!!)
    }

    fun isFeatureEnabled(): Boolean {
        return LimitManager.isOpened(parent?.context!!)
    }

    /**
     * Builds the toast text for the remaining count of the current buttonType. Any other type
     * yields "0".
     */
    private fun getLimitText(data: LimitData): String {
        if (buttonType == "collection") {
            return "收藏功能体验次数剩余" + data.collection + "次";
        } else if (buttonType == "mark") {
            return "标记功能体验次数剩余" + data.mark + "次";
        } else if (buttonType == "drawMap") {
            return "绘图功能体验次数剩余" + data.drawMap + "次";
        } else if (buttonType == "compass") {
            return "罗盘功能体验次数剩余" + data.compass + "次";
        } else if (buttonType == "navigation") {
            return "导航功能体验次数剩余" + data.navigation + "次";
        } else if (buttonType == "panorama") {
            return "街景功能体验次数剩余" + data.panorama + "次";
        } else if (buttonType == "contour") {
            return "等高线功能体验次数剩余" + data.contour + "次";
        } else if (buttonType == "measure") {
            return "测量功能体验次数剩余" + data.measure + "次";
        } else if (buttonType == "video") {
            return "视频功能体验次数剩余" + data.video + "次";
        } else if (buttonType == "tools") {
            return "工具功能体验次数剩余" + data.tools + "次";
        } else if (buttonType == "more") {
            return "更多功能体验次数剩余" + data.more + "次";
        } else if (buttonType == "vr") {
            return "VR功能体验次数剩余" + data.vr + "次";
        } else {
            return "0";
        }
    }

    /**
     * In each list, index 0 holds the unselected resource and index 1 the selected one.
     */
    val iconSelect = ArrayList<Int>()
    val colorSelect = ArrayList<Int>()
    val backgroundSelect = ArrayList<Int>()
    fun updateSelectState(isSelect: Boolean) {
        // Only backgroundSelect is size-checked. iconSelect and colorSelect must also hold at
        // least two entries when this runs.
        if (backgroundSelect.size > 0) {
            icon?.setBackgroundResource(if(isSelect) iconSelect[1] else iconSelect[0])
            text?.setTextColor(mContext.resources.getColor(if(isSelect) colorSelect[1] else colorSelect[0]))
            setBackgroundResource(if(isSelect) backgroundSelect[1] else backgroundSelect[0])
        }
    }
}
