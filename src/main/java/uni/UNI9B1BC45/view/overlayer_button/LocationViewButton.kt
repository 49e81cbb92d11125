/*
 * A map overlay button that, when pressed, checks that GPS is on, asks for location permission
 * and, once it is granted, flies the map camera to the activity's current coordinates. The host
 * context is cast to GlobeActivity throughout, and its map view, location provider and coordinates
 * are read at press time. initOverlay builds the look by inflating the layout, hiding the label
 * and centring a fixed-size location icon. With GPS off, a message dialog is shown instead of a
 * permission request.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.location.LocationManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import app.util.CameraController
import app.util.DensityUtil
import app.util.PermissionChecker

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.DefaultLocationProvider

import ui.dialog.MessageDialog

import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.common.BaseActivity

// 定位按钮实现
class LocationViewButton(context: Context, attrs: AttributeSet?) : MapOverBaseButton(context, attrs) {
    /**
     * The provider and map view are fixed when the button is pressed and used once permission is
     * granted.
     */
    class LocationGrantCallback(
        private val provider: DefaultLocationProvider?,
        private val button: LocationViewButton,
        private val longitude: Double,
        private val latitude: Double,
        private val mapView: MapView
    ) : PermissionChecker.PermissionCallback {
        override fun onGranted() {
            // The provider must be non-null here. When its compass engine is absent, the activity
            // first loads its last known location so a coordinate may exist for the check below.
            if (provider!!.locationCompassEngine == null){
                (button.mContext as GlobeActivity).loadLastLocation()
            }
            // The activity's coordinates are read now, so a location loaded just above is used;
            // with no location yet there is no flight.
            val globeActivity = button.mContext as GlobeActivity
            if (globeActivity.hasLocation()) {
                // 根据已有经纬度进行地图的飞行
                CameraController.getInstance()
                    .flyToLocation(globeActivity.longitude, globeActivity.latitude, 15.0, 3000L, mapView)
            }
        }
    }

    override fun initData() {

    }

    override fun initOverlay(context: Context) {
        buttonType = "collection"
        // 从XML布局文件中加载地图覆盖层
        view = LayoutInflater.from(context).inflate(layoutId, null)
        // The inflated overlay fills the whole button in both directions.
        addView(view, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        // 地图覆盖层中的文本和图标
        val textView = view?.findViewById<TextView?>(R.id.text)
        if (textView != null) {
            // The label is hidden, so the button shows only the icon.
            textView.visibility = View.GONE
        }
        // The icon is 20 by 18 dp, turned into pixels for the device's density.
        val iconView = view?.findViewById<ImageView?>(R.id.icon)
        // 设置图标的布局参数
        val params = ConstraintLayout.LayoutParams(
            DensityUtil.dpToPx(mContext,20f),
            DensityUtil.dpToPx(mContext,18f)
        )
        // Tying all four edges to the parent centres the icon within the button.
        params.startToStart = ConstraintSet.PARENT_ID
        params.endToEnd = ConstraintSet.PARENT_ID
        params.topToTop = ConstraintSet.PARENT_ID
        params.bottomToBottom = ConstraintSet.PARENT_ID
        iconView?.layoutParams = params
        iconView?.setImageResource(R.mipmap.user_location)


    }
    override fun initViews() {

    }

    override fun initListeners() {
    }

    private fun doNothing() {
        // 不做任何操作
    }

    override fun onButtonDown() {
        // GPS must be enabled before permission is requested. Other location providers are not
        // checked.
        val locationManager = (mContext as GlobeActivity).getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val mapView = (mContext as GlobeActivity).mapView
            // Without a map view the press does nothing, because the callback needs one to fly the
            // camera.
            if (mapView != null) {
                PermissionChecker()
                    .requestPermission(
                        LocationGrantCallback(
                            (mContext as GlobeActivity).locationProvider,
                            this,
                            (mContext as GlobeActivity).longitude,
                            (mContext as GlobeActivity).latitude,
                            mapView
                        ),
                        mContext,
                        "为保证功能正常使用，请开启定位权限",
                        12,
                        *BaseActivity.locationPermissions
                    )
            }
        } else {
            // The dialog's button listener does nothing, so pressing it leaves the map unchanged.
            MessageDialog((mContext as GlobeActivity), "未开启定位服务，无法使用此功能", MessageDialog.ButtonListener { doNothing() })
        }

    }
}
