package app.player

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows a chosen sticker over the map: play loads the image and attaches it to parent, a tap on
 * it hides it again.
 */
class VideoPreviewPresenter(parent: ViewGroup) {
    private var parent: ViewGroup? = parent
    /**
     * One view is created and reused; each play loads a new image into it.
     */
    private var imageView: ImageView? = ImageView(parent.context).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        )
        setOnClickListener { hide() }
    }

    fun play(url: String) {
        // Must not be called after release(), which sets imageView to null.
        Glide.with(imageView!!).load(url).into(imageView!!)
        // Added only when detached, so repeated play calls just swap the image.
        if (!isShown()) parent?.addView(imageView)
    }

    fun isShown(): Boolean = imageView?.parent != null

    fun hide() {
        parent?.removeView(imageView)
    }

    fun release() {
        hide()
        // Dropped after detaching so a released presenter keeps no view or parent.
        imageView = null
        parent = null
    }
}
