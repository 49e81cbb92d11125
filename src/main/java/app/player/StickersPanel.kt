/*
 * Shows a horizontal strip of stickers and can play a preview of one. initView binds the layout
 * and attaches an empty adapter, then calls onContentReady so subclasses wire listeners only once
 * binding and adapter exist. loadStickers fetches the list over the network and swaps the
 * adapter's data on a matching response code. The preview presenter is created on the first
 * showPreview and reused until releasePreview drops it.
 */
package app.player

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.NetworkRequests
import app.api.ResponseCallback
import error.ApiError
import app.holder.BaseHolder
import com.google.gson.Gson
import config.AppConfig
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import item.MultipleItem
import uni.UNI9B1BC45.adapter.StickersRecyclerAdapter
import uni.UNI9B1BC45.databinding.StickersLayoutBinding
import uni.UNI9B1BC45.model.me.ChartletListModel

open class StickersPanel(parent: ViewGroup) : BaseHolder(parent) {
    private var preview: VideoPreviewPresenter? = null

    var binding: StickersLayoutBinding? = null
        private set

    var adapter: StickersRecyclerAdapter? = null
        private set

    override fun getLayoutId(): Int {
        return R.layout.stickers_layout
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        // When rootView is null, binding and adapter stay null and onContentReady is never called.
        if (rootView != null) {
            binding = StickersLayoutBinding.bind(rootView!!)
            val layoutManager = LinearLayoutManager(parentView!!.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding?.recycler?.layoutManager = layoutManager
            // Starts empty; loadStickers fills it after the response arrives.
            adapter = StickersRecyclerAdapter(listOf<MultipleItem<*>>())
            binding?.recycler?.adapter = adapter
            onContentReady()
        }
    }

    open fun onContentReady() {

    }

    fun releasePreview() {
        preview?.release()
        preview = null
    }

    fun showPreview(url: String) {
        if (parentView != null) {
            // The existing presenter is reused, and a new one is built only after releasePreview
            // has cleared it.
            if (preview == null) preview = VideoPreviewPresenter(parentView!!)
            preview?.play(url)
        }
    }

    /**
     * get stickers list from network
     */
    fun loadStickers() {
        // Page 1 with a limit of 10000 asks for the whole list in a single request.
        val page = 1
        val limit = 10000
        NetworkRequests.getInstance().getChartletList(page, limit, object : ResponseCallback<String?>() {
            override fun onFinish() {}
            override fun onSuccess(data: String?, msg: String?) {
                // The context is cast to GlobeActivity, so this panel's parent must live in that
                // activity; the dialog is toggled on success and on error alike.
                val context = parentView?.context
                (context as GlobeActivity).toggleDialog()
                val json = Gson().fromJson(data, ChartletListModel::class.java)
                // Only a code equal to AppConfig.tileIndex replaces the list; any other code
                // leaves the current stickers shown.
                if (json.code == AppConfig.tileIndex) {
                    // Clearing first keeps repeated loads from duplicating entries; each sticker
                    // is then wrapped as MultipleItem(7, 1, m).
                    adapter?.data?.clear()
                    for (m in json.data.list) {
                        adapter?.addData(
                            MultipleItem(
                                7,
                                1,
                                m
                            )
                        )
                    }
                }
            }

            // API errors are swallowed here, and the dialog is not toggled on this path.
            override fun onApiError(d: ApiError) {

            }

            override fun onError(t: Throwable) {
                super.onError(t)
                val context = parentView?.context
                (context as GlobeActivity).toggleDialog()
            }
        })
    }

    fun hidePreviewIfNeeded() {
        if (!preview!!.isShown()) preview!!.hide()
    }

}
