/*
 * Builds the map's on-screen control layer: inflates one layout, binds it, sets up its buttons,
 * and lets callers attach it to or detach it from a host ViewGroup. Touching the avatar or search
 * opens another screen, and touching the scan controls switches between a normal layout and a scan
 * layout. A subscription to MapOverLayerEvent on the event bus changes the same views from
 * elsewhere. All methods work through the shared binding and overlayView, which initViews creates
 * during construction.
 */
package app.globe

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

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
import uni.UNI9B1BC45.view.overlayer_button.MapOverBaseButton

class OverlayLayerManager @SuppressLint("CheckResult")
/**
 * The touch handlers cast the context to GlobeActivity, so context must be a GlobeActivity. The
 * subscription is only disposed automatically when the context is also a LifecycleOwner.
 */
constructor(context: Context, viewGroup: ViewGroup) {
    /**
     * Set inside init before initViews runs, because reading a lateinit property before assignment
     * throws.
     */
    lateinit var mContext: Context
    /**
     * Initialized at its declaration, which comes before the init block, so it is already set when
     * attachButtonParents runs.
     */
    val parent: ViewGroup = viewGroup
    /**
     * Root of the inflated layout. It is null only until initViews assigns it, and later code
     * looks up unbound views in it by id.
     */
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
        // Each listener returns true, so it consumes the whole gesture and the view's own click
        // handling does not run for these views.
        binding?.userIcon?.setOnTouchListener { _, event -> onMeTouch(event) }
        overlayView?.findViewById<View>(R.id.search)?.setOnTouchListener { _, event -> onSearchTouch(event) }
        binding?.scanBg?.setOnTouchListener { _, event -> onLayerTouch(event) }
        binding?.scan?.setOnTouchListener { _, event -> onScanTouch(event) }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun initViews() {
        // Inflated with no root, so the layout's top-level layout_ attributes are not applied, and
        // addView later gives it the parent's default layout params.
        overlayView = LayoutInflater.from(mContext).inflate(R.layout.overlay_layer_layout, null)
        binding = OverlayLayerLayoutBinding.bind(overlayView!!)
        // Fixed two-line text set in code, not taken from string resources.
        overlayView!!.findViewById<TextView>(R.id.textView5).text = "授权方:高德软件有限公司\n数据源:AutoNavi-GS(2021)1328号"

        // Button visibility is computed from the binding and context. The same call runs again
        // when an event carries switchPrivacyButton of 0 or more.
        OverlayVisibility.updateButtonVisibility(binding!!, mContext)

        // Both panels start hidden. userIconParent is shown later only when LimitManager reports a
        // login, in updateAvatar or toggleScanLayout.
        overlayView!!.findViewById<View>(R.id.stub).visibility = View.GONE
        binding!!.userIconParent.visibility = View.GONE
        attachButtonParents()

        setupTouchListeners()
    }

    /**
     * Gives each button the host ViewGroup through its parent property. The local and add buttons
     * are looked up by id and so need a non-null overlayView.
     */
    private fun attachButtonParents() {
        binding?.compassBg?.parent = parent
        binding?.buildBg?.parent = parent
        binding?.contourBg?.parent = parent
        binding?.drawBg?.parent = parent
        binding?.communityBg?.parent = parent
        binding?.collectionBg?.parent = parent
        binding?.markBg?.parent = parent
        binding?.exploreBg?.parent = parent
        binding?.layers?.parent = parent
        binding?.moreBg?.parent = parent
        binding?.measureBg?.parent = parent
        binding?.minusBg?.parent = parent
        binding?.naviBg?.parent = parent
        binding?.stickersBg?.parent = parent
        binding?.threeTvBg?.parent = parent
        overlayView?.findViewById<MapOverBaseButton>(R.id.local)?.parent = parent
        overlayView?.findViewById<MapOverBaseButton>(R.id.add)?.parent = parent
        binding?.toolsBg?.parent = parent
        binding?.videoBg?.parent = parent
    }

    /**
     * A uid of -1 (no user) resets the avatar to the default icon and hides userIconParent. Any other value loads
     * the stored "Avatar" preference, which defaults to an empty string.
     */
    fun updateAvatar(uid: Int) {
        when (uid) {
            -1 -> {
                binding?.userIcon?.setImageResource(R.drawable.user_default_icon)
                binding?.userIconParent?.visibility = View.GONE
            }
            else -> {
                // A uid other than -1 only selects this branch. The image always comes from the
                // stored preference, whatever the uid value.
                val imageUrl = PrefsUtils.getString(parent.context, "Avatar", "")
                Glide.with(parent.context).load(imageUrl).placeholder(R.drawable.user_default_icon)
                    .into(binding!!.userIcon)
                // Even with a valid uid, the avatar stays hidden unless the user is logged in.
                binding?.userIconParent?.visibility =
                    if (LimitManager.isLogin(parent.context)) View.VISIBLE else View.GONE
            }
        }
    }

    fun addToParent() {
        // addView throws if the child already has a parent, so this check makes repeated calls
        // harmless. It also skips adding when the overlay is attached to some other parent.
        if (overlayView?.parent == null) parent.addView(overlayView)
    }

    fun resetMarkButton() {
        binding?.markBg?.show()
        // Restores the mark button before detaching the whole overlay.
        removeFromParent()
    }

    fun resetButtons() {
        resetCollectionButton()
        binding?.moreBg?.hide()
        binding?.layers?.hide()
        // Hides three buttons and then detaches the overlay. addToParent can attach it again
        // later.
        removeFromParent()
    }

    fun resetCollectionButton() {
        binding?.collectionBg?.hide()
    }

    /**
     * The visibility of userIcon is the only record of which mode is active, so anything else that
     * changes userIcon also flips what the next toggle does.
     */
    fun toggleScanLayout() {
        if (binding == null) return
        // Trace: stub starts GONE from initViews. A first toggle into scan mode sets it INVISIBLE,
        // and toggling back sets it VISIBLE, so stub becomes visible after one round trip.
        if (binding?.userIcon?.visibility == View.VISIBLE) {
            binding?.userIcon?.visibility = View.GONE
            // INVISIBLE keeps these panels' space in the layout, while userIcon uses GONE and
            // gives up its space.
            overlayView?.findViewById<View>(R.id.top)?.visibility = View.INVISIBLE
            overlayView?.findViewById<View>(R.id.right)?.visibility = View.INVISIBLE
            overlayView?.findViewById<View>(R.id.left)?.visibility = View.INVISIBLE
            overlayView?.findViewById<View>(R.id.map_version_parent)?.visibility = View.INVISIBLE
            overlayView?.findViewById<View>(R.id.stub)?.visibility = View.INVISIBLE
            binding?.userIconParent?.visibility = View.GONE
            binding?.scanBg?.setBackgroundResource(R.drawable.comm_select_shape)
            binding?.scan?.setImageResource(R.mipmap.scan_select)
        } else {
            binding?.userIcon?.visibility = View.VISIBLE
            overlayView?.findViewById<View>(R.id.top)?.visibility = View.VISIBLE
            overlayView?.findViewById<View>(R.id.right)?.visibility = View.VISIBLE
            overlayView?.findViewById<View>(R.id.left)?.visibility = View.VISIBLE
            overlayView?.findViewById<View>(R.id.map_version_parent)?.visibility = View.VISIBLE
            overlayView?.findViewById<View>(R.id.stub)?.visibility = View.VISIBLE
            binding?.userIconParent?.visibility =
                if (LimitManager.isLogin(parent.context)) View.VISIBLE else View.GONE
            binding?.scanBg?.setBackgroundResource(R.drawable.comm_normal_shape)
            binding?.scan?.setImageResource(R.mipmap.scan)
        }
    }

    fun isCompassEnabled(): Boolean {
        // Throws a NullPointerException if binding or compassBg is null, instead of returning
        // false.
        return binding?.compassBg?.isCompassActive()!!
    }

    fun removeFromParent() {
        // Detaches the overlay without dropping binding or the subscription, so the same views can
        // be attached again.
        parent.removeView(overlayView)
    }

    fun enableClick() {
        // Only exploreBg is affected. Callers pair this with disableClick.
        binding?.exploreBg?.isClickable = true
    }

    fun disableClick() {
        binding?.exploreBg?.isClickable = false
    }

    @SuppressLint("SetTextI18n")
    fun updateLocationText(point: Point) {
        try {
            // The pattern gives exactly six decimals and no forced integer digit, using the
            // default locale's separator and half-even rounding. For example, 116.3974 becomes
            // "116.397400" and 0.12345678 becomes ".123457".
            val df = DecimalFormat(".000000")
            val longitudeText = df.format(point.longitude())
            val latitudeText = df.format(point.latitude())
            binding?.latitude?.text = "经度:$longitudeText,维度:$latitudeText"
        } catch (error: Exception) {
            error.message
        }

    }

    private fun onMeTouch(event: MotionEvent): Boolean {
        // Acts on ACTION_DOWN, so the screen opens at the start of the press rather than on
        // release.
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
        // The result comes back with request code 1 to GlobeActivity's onActivityResult.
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

    private fun onLayerTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Hides the collection button before switching modes, so it is never carried into
            // either layout.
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
        // Each flag below is checked on its own, so one event can trigger several of these actions
        // in sequence.
        val subscription = EventBusHelper.getInstance().observe(MapOverLayerEvent::class.java)
            .subscribe { mapOverLayerEvent ->
                if (mapOverLayerEvent.hideView) {
                    // Besides hiding the collection button and the compass, this branch also
                    // attaches the overlay if it is detached.
                    resetCollectionButton()
                    addToParent()
                    if (binding?.compassBg?.getShow()!!) {
                        binding?.compassBg?.hide()
                    }
                }
                if (mapOverLayerEvent.resetCollectionBtState) {
                    resetCollectionButton()
                    binding?.collectionBg?.hide()
                }
                if (mapOverLayerEvent.refreshCompassView) {
                    resetCollectionButton()
                    binding?.compassBg?.compassView?.updateIcon()
                }

                // Any value of 0 or more recomputes button visibility. The default of -1 or below
                // leaves it alone.
                if (mapOverLayerEvent.switchPrivacyButton > -1) {
                    OverlayVisibility.updateButtonVisibility(binding!!, mContext)
                }

                // Status -1 hides the hint and 1 shows it with the message. Any other status
                // leaves the hint as it was.
                when (mapOverLayerEvent.netWorkStatus) {
                    -1 -> {
                        binding?.netHint?.visibility = View.GONE
                    }
                    1 -> {
                        binding?.netHint?.visibility = View.VISIBLE
                        binding?.netHint?.text = mapOverLayerEvent.netWorkMessage
                    }
                    else -> {
                    }
                }
            }
        // Ends with the activity, so a closed map no longer answers these events.
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) subscription.dispose()
        })
    }
}
