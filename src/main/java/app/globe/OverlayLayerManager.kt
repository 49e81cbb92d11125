package app.globe

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import app.map.OverlayVisibility
import app.util.EventBusHelper
import app.util.LimitManager
import app.util.PrefsUtils

import com.bumptech.glide.Glide
import com.mapbox.geojson.Point

import java.text.DecimalFormat

import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.SearchMapActivity
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.activity.me.MeActivity
import uni.UNI9B1BC45.databinding.OverlayLayerLayoutBinding
import uni.UNI9B1BC45.model.event.MapOverLayerEvent

/**
 * Inflates the overlay once and keeps it detached; addToParent and removeFromParent attach and
 * detach the same view, so the view is only shown while attached.
 */
class OverlayLayerManager @SuppressLint("CheckResult")
constructor(context: Context, viewGroup: ViewGroup) {
    lateinit var mContext: Context
    val parent: ViewGroup = viewGroup
    private var overlayView: View? = null
    var binding: OverlayLayerLayoutBinding? = null
        private set

    init {
        mContext = context
        initViews()
        setupEventListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListeners() {
        binding?.meIv?.setOnTouchListener { _, event -> onMeTouch(event) }
        binding?.searchIv?.setOnTouchListener { _, event -> onSearchTouch(event) }
        binding?.layerIv?.setOnTouchListener { _, event -> onLayerTouch(event) }
        binding?.scanIv?.setOnTouchListener { _, event -> onScanTouch(event) }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun initViews() {
        // Inflating with a null root leaves the view unattached, and layout params from a root are
        // not applied; it is only placed on screen by addToParent.
        overlayView = LayoutInflater.from(mContext).inflate(R.layout.overlay_layer_layout, null)
        binding = OverlayLayerLayoutBinding.bind(overlayView!!)
        binding?.rightTv?.text = "授权方:高德软件有限公司\n数据源:AutoNavi-GS(2021)1328号"

        OverlayVisibility.updateButtonVisibility(binding!!, mContext)

        // Both panels start hidden. meLayout is shown later only when LimitManager reports a
        // login, in updateAvatar or toggleScanLayout.
        binding!!.layerLayout.visibility = View.GONE
        binding!!.meLayout.visibility = View.GONE
        attachButtonParents()

        setupTouchListeners()
    }

    private fun attachButtonParents() {
        binding?.compassButton?.setParent(parent)
        binding?.updateMapIv?.setParent(parent)
        binding?.addTagView?.setParent(parent)
        binding?.menuIv?.setParent(parent)
        binding?.compassButton?.setParent(parent)
        binding?.collectionButton?.setParent(parent)
        binding?.markButton?.setParent(parent)
        binding?.hotMapView?.setParent(parent)
        binding?.layerButton?.setParent(parent)
        binding?.moreButton?.setParent(parent)
        binding?.mapModeView?.setParent(parent)
        binding?.mapLabelView?.setParent(parent)
        binding?.signalView?.setParent(parent)
        binding?.radarView?.setParent(parent)
        binding?.gpsStatusView?.setParent(parent)
        binding?.locationView?.setParent(parent)
        binding?.autoHiddenView?.setParent(parent)
    }

    /**
     * A type of 1 resets the avatar to the default icon and hides meLayout. Any other value loads
     * the stored "Avatar" preference, which defaults to an empty string.
     */
    fun updateAvatar(type: Int) {
        when (type) {
            1 -> {
                binding?.avatar?.setImageResource(R.drawable.user_default_icon)
                binding?.meLayout?.visibility = View.GONE
            }
            else -> {
                val imageUrl = PrefsUtils.getString(parent.context, "Avatar", "")
                Glide.with(parent.context).load(imageUrl).placeholder(R.drawable.user_default_icon)
                    .into(binding?.avatar)
                binding?.meLayout?.visibility =
                    if (LimitManager.isLogin(parent.context)) View.VISIBLE else View.GONE
            }
        }
    }

    fun addToParent() {
        parent.addView(overlayView)
    }

    fun resetMarkButton() {
        binding?.markButton?.show()
        removeFromParent()
    }

    fun resetButtons() {
        resetCollectionButton()
        binding?.moreButton?.hide()
        binding?.layerButton?.hide()
        removeFromParent()
    }

    fun resetCollectionButton() {
        binding?.collectionButton?.hide()
    }

    /**
     * The visibility of meIv is the only record of which mode is active, so anything else that
     * changes meIv also flips what the next toggle does.
     */
    fun toggleScanLayout() {
        if (binding == null) return
        if (binding?.meIv?.visibility == View.VISIBLE) {
            binding?.meIv?.visibility = View.GONE
            // INVISIBLE, not GONE, keeps these regions' space in the layout, so restoring them
            // does not shift the other views.
            overlayView?.findViewById<View>(R.id.top)?.visibility = View.INVISIBLE
            overlayView?.findViewById<View>(R.id.right)?.visibility = View.INVISIBLE
            overlayView?.findViewById<View>(R.id.left)?.visibility = View.INVISIBLE
            binding?.bottomLayout?.visibility = View.INVISIBLE
            binding?.sideLayout?.visibility = View.INVISIBLE
            binding?.meLayout?.visibility = View.GONE
            binding?.layerIv?.setBackgroundResource(R.drawable.comm_select_shape)
            binding?.scanIv?.setImageResource(R.mipmap.scan_select)
        } else {
            binding?.meIv?.visibility = View.VISIBLE
            overlayView?.findViewById<View>(R.id.top)?.visibility = View.VISIBLE
            overlayView?.findViewById<View>(R.id.right)?.visibility = View.VISIBLE
            overlayView?.findViewById<View>(R.id.left)?.visibility = View.VISIBLE
            binding?.bottomLayout?.visibility = View.VISIBLE
            binding?.sideLayout?.visibility = View.VISIBLE
            binding?.meLayout?.visibility =
                if (LimitManager.isLogin(parent.context)) View.VISIBLE else View.GONE
            binding?.layerIv?.setBackgroundResource(R.drawable.comm_normal_shape)
            binding?.scanIv?.setImageResource(R.mipmap.scan)
        }
    }

    fun isCompassEnabled(): Boolean {
        // Throws a NullPointerException if binding or compassButton is null, instead of returning
        // false.
        return binding?.compassButton?.isCompassActive()!!
    }

    fun removeFromParent() {
        parent.removeView(overlayView)
    }

    fun enableClick() {
        binding?.iconIv?.isClickable = true
    }

    fun disableClick() {
        binding?.iconIv?.isClickable = false
    }

    @SuppressLint("SetTextI18n")
    fun updateLocationText(point: Point) {
        // Any formatting or binding failure is swallowed, so the previous text stays on screen.
        try {
            // The pattern has no integer-digit placeholder, so 116.4 becomes "116.400000" and 0.5
            // becomes ".500000", with no leading zero.
            val df = DecimalFormat(".000000")
            val finalLatTv = df.format(point.longitude())
            val finalLngTv = df.format(point.latitude())
            binding?.tvLatlng?.text = "经度:$finalLatTv,维度:$finalLngTv"
        } catch (error: Exception) {
            error.message
        }

    }

    /**
     * Acts on ACTION_DOWN and returns true for every event, so the whole gesture is consumed and
     * no click listener on the view fires. The cast throws ClassCastException unless the context
     * is a GlobeActivity.
     */
    private fun onMeTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            (mContext as GlobeActivity).startActivity(
                Intent().setClass(
                    mContext,
                    MeActivity::class.java
                )
            )
        }
        return true
    }

    private fun onSearchTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            (mContext as GlobeActivity).startActivityForResult(
                Intent().setClass(
                    mContext,
                    SearchMapActivity::class.java
                ), 1
            )
        }
        return true
    }

    /**
     * The layer and scan icons do the same thing, so either one switches the mode.
     */
    private fun onLayerTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            resetCollectionButton()
            toggleScanLayout()
        }
        return true
    }

    private fun onScanTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            resetCollectionButton()
            toggleScanLayout()
        }
        return true
    }

    @SuppressLint("CheckResult")
    private fun setupEventListeners() {
        // Each flag on the event is checked on its own, so one event can trigger several of these
        // branches.
        EventBusHelper.getInstance().observe(MapOverLayerEvent::class.java)
            .subscribe { mapOverLayerEvent ->
                if (mapOverLayerEvent.hideView) {
                    resetCollectionButton()
                    addToParent()
                    // getShow() must not return null here, or the non-null assertion throws inside
                    // the event callback.
                    if (binding?.compassButton?.getShow()!!) {
                        binding?.compassButton?.hide()
                    }
                }
                if (mapOverLayerEvent.resetCollectionBtState) {
                    resetCollectionButton()
                    binding?.collectionButton?.hide()
                }
                if (mapOverLayerEvent.refreshCompassView) {
                    resetCollectionButton()
                    binding?.compassButton?.compassView?.updateIcon()
                }

                // A negative switchPrivacyButton means no change; zero or more re-applies button
                // visibility from the current settings.
                if (mapOverLayerEvent.switchPrivacyButton > -1) {
                    OverlayVisibility.updateButtonVisibility(binding!!, mContext)
                }

                // A status of -1 hides the loading text, and 1 shows it with the event's message.
                // Any other value leaves it unchanged.
                when (mapOverLayerEvent.netWorkStatus) {
                    -1 -> {
                        binding?.tvLoading?.visibility = View.GONE
                    }
                    1 -> {
                        binding?.tvLoading?.visibility = View.VISIBLE
                        binding?.tvLoading?.text = mapOverLayerEvent.netWorkMessage
                    }
                    else -> {
                    }
                }
            }
    }
}
