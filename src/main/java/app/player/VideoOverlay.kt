/*
 * Provides a quick video player overlay for a container. The constructor inflates the layout and
 * finds the player and close button. show adds the overlay to the container, play configures and
 * may start playback, and release tears everything down. After release, container, player and
 * rootView are null, so a new instance is needed to play again.
 */
package app.player

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.NetworkUtils2
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import uni.UNI9B1BC45.R
import uni.app.video.CustomGSYVideoPlayer
import uni.UNI9B1BC45.view.overlayer_view.VideoPlayConstraintLayout

/**
 * 快捷播放视频布局
 */
class VideoOverlay(viewGroup: ViewGroup) {
    private var container: ViewGroup? = viewGroup
    private var rootView: View? = null
    private var builder //视频播放创建者
            : GSYVideoOptionBuilder? = null
    private var overlayLayout: VideoPlayConstraintLayout? = null
    private var player: CustomGSYVideoPlayer? = null
    private var showing = false
    /**
     * Inflates without a parent, so the root is attached only when show adds it to the container.
     */
    @SuppressLint("InflateParams")
    private fun initViews() {
        rootView = LayoutInflater.from(container!!.context)
            .inflate(R.layout.video_paly_layout, null)
        player = rootView!!.findViewById(R.id.video)
        overlayLayout = rootView!!.findViewById(R.id.parent)
        // Black background behind the video.
        overlayLayout!!.setBackgroundColor(Color.parseColor("#000000"))
        rootView!!.findViewById<View>(R.id.close).setOnClickListener { v: View ->
            onCloseClick(
                v
            )
        }
    }

    private fun onCloseClick(v: View) {
        // Clears disallowIntercept on the layout before tearing the overlay down.
        overlayLayout!!.disallowIntercept = false
        release()
    }

    private fun onStartClick(v: View) {
        player!!.clickStartIcon()
    }

    /**
     * 释放
     */
    fun release() {
        // The view is removed first while container is still set, since every reference is nulled
        // below.
        container!!.removeView(rootView)
        player!!.onVideoPause()
        player!!.release()
        player = null
        builder = null
        container = null
        rootView = null
        showing = false
    }

    /**
     * True only between show and release.
     */
    val isShowing: Boolean
        get() = showing

    /**
     * 播放
     *
     * @param url 视频播放地址
     * @return 自身
     */
    fun play(url: String): VideoOverlay {
        // The seek bar is disabled and the title hidden, so the user cannot scrub the preview.
        player!!.seekBar.isEnabled = false
        player!!.seekBar.isFocusable = false
        player!!.seekBar.isClickable = false
        player!!.titleTextView.visibility = View.GONE
        builder = GSYVideoOptionBuilder()
        // Touch gestures are off and the video is cached while playing; the full-screen options
        // are set with auto rotation and landscape lock.
        builder!!.setIsTouchWiget(false)
            .setCacheWithPlay(true)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
        builder!!.setUrl(url)
            .build(player)
        player!!.backButton.visibility = View.GONE
        player!!.startButton.visibility = View.GONE
        // On Wi-Fi it starts unless already playing; on another network the start button is shown
        // and starts playback on tap; with no network nothing starts and the button stays hidden.
        if (NetworkUtils2.isAnyNetworkConnected(container!!.context)) {
            if (NetworkUtils2.isWifiConnected(container!!.context)) {
                if (player!!.currentPlayer.currentState != GSYVideoView.CURRENT_STATE_PLAYING) {
                    player!!.clickStartIcon()
                }
            } else {
                player!!.startButton.visibility = View.VISIBLE
                player!!.startButton.setOnClickListener { v: View ->
                    onStartClick(
                        v
                    )
                }
            }
        }
        return this
    }

    /**
     * Must come before release, because container and rootView are nulled there.
     */
    fun show() {
        container!!.addView(rootView)
        showing = true
    }

    /**
     * constructor
     */
    init {
        initViews()
    }
}
