/*
 * Adds touch and item-click handling to the map layer panel once its layer list has been built.
 * The base bindView calls onLayersReady only after binding and layerAdapter are set, so the
 * non-null assertions here hold. A press on the close area hides the layers overlay of the hosting
 * GlobeActivity. A press on the custom area asks for camera permission and, if granted, starts a
 * code capture activity for a result. Layer row clicks go to the inherited onItemSelected, which
 * keeps the single selection and applies it to the map.
 */
package app.player

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.util.PermissionChecker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xuanyun.zxing.api24.lib_zxing.activity.CaptureActivity24
import com.xuanyun.zxing.common.zxing.CaptureActivity
import listener.ItemClickListener
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.common.BaseActivity

open class MapLayersTouchView(parent: ViewGroup) : MapLayersView(parent), View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onLayersReady() {
        super.onLayersReady()

        // All three views share this one listener, and onTouch tells them apart by view id.
        binding!!.custom.setOnTouchListener(this)
        binding!!.customParent.setOnTouchListener(this)
        binding!!.closeParent.setOnTouchListener(this)

        // Row clicks pass only the adapter and position to onItemSelected, so the clicked view
        // itself is not used.
        layerAdapter!!.setOnItemClickListener(object: ItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                onItemSelected(adapter, position)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Acts on the press rather than the release. Because onTouch returns true, these views
        // never get their own click handling.
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            when (view!!.id) {
                R.id.close_parent -> {
                    // The parent's context must be a GlobeActivity; any other host makes this cast
                    // throw.
                    val context = parent!!.context as GlobeActivity
                    context.overlayManager!!.binding!!.layers.hide()
                }

                // The custom view and its container both start the same permission request.
                R.id.custom, R.id.custom_parent -> {
                    requestCameraPermission()
                }
            }
        }
        // True is returned for every event, including moves and releases, so the whole gesture is
        // consumed.
        return true
    }

    private fun requestCameraPermission() {
        // Only onGranted is overridden, so a refused permission starts nothing here.
        PermissionChecker().requestPermission(object : PermissionChecker.PermissionCallback {
            override fun onGranted() {
                // A manufacturer match always picks CaptureActivity24. Otherwise the SDK decides:
                // API 24 or above gets CaptureActivity24, and API 23 or below gets
                // CaptureActivity. For example, API 23 on a non-matching device starts
                // CaptureActivity.
                val cls = if ("vivo" == Build.MANUFACTURER) CaptureActivity24::class.java else if (Build.VERSION.SDK_INT > 23) CaptureActivity24::class.java else CaptureActivity::class.java
                val intent = Intent()
                intent.setClass(parent!!.context, cls)
                // The result comes back to GlobeActivity's onActivityResult with request code 11.
                intent.putExtra("autoEnlarged", true)
                (parent!!.context as GlobeActivity).startActivityForResult(intent, 11)
            }
        }, parent!!.context, "为保证功能正常使用，请开启相机权限", 123, *BaseActivity.cameraPermissions)
    }
}
