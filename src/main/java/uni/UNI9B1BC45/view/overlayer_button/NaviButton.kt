/*
 * Provides the map overlay button that opens driving navigation from the user's current position.
 * A press passes through gates in order: login through canUseFeature, then isFeatureEnabled, then
 * the trial counter and the GPS provider, and finally requestLocationPermission. Only the
 * permission callback's onGranted reaches navigateToMyLocation, which reads coordinates held by
 * GlobeActivity and passes them to the AMap navigation page. Every path past the login gate casts
 * the host context to GlobeActivity.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.util.AttributeSet
import android.view.LayoutInflater
import app.util.PermissionChecker
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.NaviSetting
import ui.dialog.MessageDialog
import uni.UNI9B1BC45.BaseApplication
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.NavActivity
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.activity.me.MemberCenterActivity
import uni.UNI9B1BC45.common.BaseActivity
import uni.app.utils.ToastUtils

/**
 * 地图悬浮按钮:导航
 */
class NaviButton(context: Context, attrs: AttributeSet?) : MapOverBaseButton(context, attrs) {
    override fun initData() {
    }

    override fun initOverlay(context: Context) {
        buttonType = "navigation"//悬浮按钮类型
        val layoutInflater = LayoutInflater.from(context)
        view = layoutInflater.inflate(layoutId, null)
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Constraining all four edges to the parent, together with MATCH_PARENT, makes the
        // inflated view fill the whole button.
        layoutParams.startToStart=LayoutParams.PARENT_ID
        layoutParams.endToEnd=LayoutParams.PARENT_ID
        layoutParams.topToTop=LayoutParams.PARENT_ID
        layoutParams.bottomToBottom=LayoutParams.PARENT_ID
        addView(view,layoutParams)
        text = view?.findViewById(R.id.text)
        icon = view?.findViewById(R.id.icon)
        text?.text = "导航"
        icon?.setBackgroundResource(R.drawable.navigation)
    }

    override fun initListeners() {
    }

    override fun initViews() {
    }

    /**
     * Users for whom isFeatureEnabled is true skip the trial counter and the GPS check and go
     * straight to the permission request.
     */
    override fun onButtonDown() {
        if (!canUseFeature()) {
            startLoginActivity()
            return
        }
        if (!isFeatureEnabled()) {
            if (isLimitExhausted()) {
                // With no trial uses left, an empty inviter code only prompts the user to enter
                // one, while a filled code opens MemberCenterActivity; both branches return
                // without navigating.
                if (isInviterCodeEmpty()) {
                    ToastUtils.show2(
                        mContext.applicationContext,
                        "请输入主播码获取更多试用次数！"
                    )
                } else {
                    ToastUtils.show2(mContext.applicationContext, "体验次数已用尽，请购买会员继续使用！")
                    mContext.startActivity(Intent(mContext, MemberCenterActivity::class.java))
                }
                return
            } else {
                var locationManager = (mContext as GlobeActivity).getSystemService(
                    Context.LOCATION_SERVICE
                ) as LocationManager
                //检查是否启用GPS
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    requestLocationPermission()
                    // The trial use is consumed here, right after the request is issued and not
                    // inside onGranted, so it is counted whether or not the permission is granted.
                    consumeLimit()
                } else {
                    // With GPS off, a message dialog is built instead and no trial use is
                    // consumed; its button listener has an empty body.
                    MessageDialog(
                        mContext as GlobeActivity,
                        "未开启定位服务，无法使用此功能",
                        MessageDialog.ButtonListener {
                        })
                }
            }
        } else {
            requestLocationPermission()
        }
    }

    private fun requestLocationPermission() {
        val permissionChecker = PermissionChecker()
        permissionChecker.requestPermission(
            object :
                PermissionChecker.PermissionCallback {
                override fun onGranted() {
                    navigateToMyLocation()
                }
            },
            parent?.context!!,
            "为保证功能正常使用需要您开启定位与电话权限",
            12,
            *BaseActivity.locationPermissions
        )
    }

    private fun navigateToMyLocation() {
        // If the activity's compass engine is not set, loadLastLocation is called before latitude
        // and longitude are read below.
        if ((parent?.context as GlobeActivity).locationProvider!!.locationCompassEngine == null) {
            (parent?.context as GlobeActivity).loadLastLocation()
        }
        // Privacy display and consent flags are set on the application context before the AMap
        // navigation page is opened, as the AMap SDK requires.
        NaviSetting.updatePrivacyShow(parent?.context?.applicationContext, true, true);
        NaviSetting.updatePrivacyAgree(parent?.context?.applicationContext, true);
        val latlng = LatLng(
            (parent?.context as GlobeActivity).latitude,
            (parent?.context as GlobeActivity).longitude
        )
        val poi = Poi("我的位置", latlng, "")
        // My location is the start point, with no waypoints and no end point, in driving mode.
        val params = AmapNaviParams(poi, null, null, AmapNaviType.DRIVER)
        //设置使用内部语音播报
        params.setUseInnerVoice(true)
        // The route page is started from the application instance, with NavActivity passed as the
        // activity class.
        AmapNaviPage.getInstance().showRouteActivity(
            BaseApplication.getInstance(),
            params, null, NavActivity::class.java
        )
    }
}
