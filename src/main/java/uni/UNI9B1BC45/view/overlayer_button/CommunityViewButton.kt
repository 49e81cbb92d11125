/*
 * A map overlay button that shows nearby points on a GlobeActivity. mContext must be that
 * activity, since every show and hide path casts it. When the activity already has a location,
 * show reloads nearby points at once. Otherwise it checks GPS, asks for location permission with
 * request code 12, and finishes the show only in the grant callback. hide calls the base hide,
 * turns the nearby points off and clears the selected look.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.location.LocationManager
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.map.NearbyPointsOverlay

import app.util.PermissionChecker

import ui.dialog.MessageDialog

import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.common.BaseActivity

class CommunityViewButton(context: Context, attrs: AttributeSet?) : MapOverBaseButton(context, attrs) {

    override fun initViews() {
        iconSelect.addAll(listOf(R.mipmap.community, R.mipmap.community_select))
    }

    override fun initData() {
        backgroundSelect.addAll(
            listOf(
                R.drawable.comm_normal_shape,
                R.drawable.comm_select_shape
            )
        )
    }

    override fun initListeners() {
        colorSelect.addAll(listOf(R.color.black, R.color.white))
    }

    override fun initOverlay(context: Context) {
        view = LayoutInflater.from(context).inflate(layoutId, null)
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // 设置位置在父容器的中间
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        addView(view, layoutParams)
        text = view.findViewById(R.id.text)
        icon = view.findViewById(R.id.icon)
        text?.setText("社交")
        icon?.setBackgroundResource(R.mipmap.community)
    }

    override fun onButtonDown() {
        if(!canUseFeature()){
            startLoginActivity()
        }else{
            // show is nullable; if it is null, the !! throws before either branch runs.
            if (!show!!) {
                show()
            } else {
                hide()
            }
        }
    }

    override fun hide() {
        super.hide()
        // If mContext is not a GlobeActivity, this cast throws ClassCastException.
        NearbyPointsOverlay.updateNearbyPoints(false, mContext as GlobeActivity)
        // 更新按钮的选中状态
        updateSelectState(false)
    }

    override fun show() {
        // The base show state is set before the location check and cleared while no location is
        // known. The selected look is applied only once nearby points are reloaded.
        super.show()
        // With no location yet, the GPS and permission path is taken.
        if ((mContext as GlobeActivity).hasLocation()) {
            (mContext as GlobeActivity).reloadNearby()
            updateSelectState(true)
        } else {
            // Nothing is shown yet, so the next press shows again.
            show = false
            val locationManager: LocationManager =
                (mContext as GlobeActivity).getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // 判断GPS是否正常启动
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Only a grant is handled in this callback, and it may run after show has
                // returned.
                PermissionChecker().requestPermission(
                    object : PermissionChecker.PermissionCallback {
                        override fun onGranted() {
                            // With no compass engine yet, the last known location is loaded first
                            // and the activity's coordinates are read again.
                            val globeActivity = mContext as GlobeActivity
                            // locationProvider!! throws if the activity has no provider yet.
                            if (globeActivity.locationProvider!!.locationCompassEngine == null) {
                                globeActivity.loadLastLocation()
                            }
                            // If there is still no location after the grant, show stays false and
                            // nothing is selected, so the user has to press again.
                            if (globeActivity.hasLocation()) {
                                globeActivity.reloadNearby()
                                show = true
                                // 更新按钮的选中状态
                                updateSelectState(true)
                            }
                        }
                    }, mContext as GlobeActivity,
                    "为保证功能正常使用需要您开启定位权限", 12,
                    *BaseActivity.locationPermissions
                )
            } else {
                // 提示用户未开启定位服务
                MessageDialog(mContext as GlobeActivity, "未开启定位服务，无法使用此功能"
                ) { }
            }
        }
    }
}
