/*
 * Shows a video in a panel over the map. The constructor inflates the layout without attaching it.
 * Callers chain setTitle and play, then show adds the panel to parent and marks it playing. The
 * close button restores the map overlay and compass, then release removes the panel, frees the
 * player and clears the playing flag. detach separately drops the layout's parent link and the
 * parent and rootView references. After release the player is null, so play needs a new holder.
 */
package app.player

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.map.CompassHelper
import app.api.NetworkUtils2
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.app.video.CustomGSYVideoPlayer
import uni.UNI9B1BC45.view.overlayer_view.VideoPlayConstraintLayout

class VideoPlayHolder(parent: ViewGroup) {
    private var rootView: View? = null
    private var layout: VideoPlayConstraintLayout? = null
    private var builder: GSYVideoOptionBuilder? = null
    private var player: CustomGSYVideoPlayer? = null
    private var playing = false
    private var parent: ViewGroup? = parent

    init {
        initView()
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        rootView =
            LayoutInflater.from(parent!!.context).inflate(R.layout.video_paly_layout, null)
        player = rootView?.findViewById(R.id.video)
        layout = rootView?.findViewById(R.id.parent)
        // Acts on touch-down and returns true for every event. restoreMapView runs first and needs
        // layout and parent, which release leaves set.
        rootView!!.findViewById<View>(R.id.close).setOnTouchListener { view: View, motionEvent: MotionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    restoreMapView()
                    release()
                }
            }
            true
        }
    }

    private fun onStartClick(view: View?) {
        player!!.clickStartIcon()
    }

    fun release() {
        parent!!.removeView(rootView)
        player!!.onVideoPause()
        player!!.release()
        player = null
        builder = null
        playing = false
    }

    /**
     * Follows show and release, not the player's actual playback state.
     */
    val isPlaying: Boolean
        get() = playing

    fun detach() {
        layout!!.releaseParent()
        parent = null
        rootView = null
    }

    fun restoreMapView() {
        layout!!.disallowIntercept = false
        (parent!!.context as GlobeActivity).overlayManager!!.addToParent()
        CompassHelper.setCompassAlpha(
            (parent!!.context as GlobeActivity).mapView!!,
            1.0f
        )
    }

    fun setTitle(t: String): VideoPlayHolder {
        rootView!!.findViewById<TextView>(R.id.text).text = t
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    fun play(url: String): VideoPlayHolder {
        // Seeking is turned off, so the seek bar cannot be dragged, clicked or focused.
        player!!.getSeekBar().setEnabled(false)
        player!!.getSeekBar().setFocusable(false)
        player!!.getSeekBar().setClickable(false)
        player!!.getTitleTextView().visibility = View.GONE

        builder = GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setCacheWithPlay(true)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
        builder!!.setUrl(url).build(player)
        player!!.backButton.visibility = View.GONE
        player!!.startButton.visibility = View.GONE
        // On Wi-Fi, playback starts at once unless it is already playing. On another network the
        // start button is shown so the user starts playback. With no network nothing starts and
        // the start button stays hidden.
        if (NetworkUtils2.isAnyNetworkConnected(parent!!.context)) {
            if (NetworkUtils2.isWifiConnected(parent!!.context)) {
                if (player!!.currentPlayer.currentState != GSYVideoView.CURRENT_STATE_PLAYING) {
                    player!!.clickStartIcon()
                }
            } else {
                player!!.startButton.visibility = View.VISIBLE
                player!!.startButton.setOnClickListener { view: View -> this.onStartClick(view) }
            }
        }
        return this
    }

    fun show() {
        parent!!.addView(rootView)
        playing = true
    }
}
