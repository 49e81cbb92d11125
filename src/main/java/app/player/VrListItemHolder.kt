/*
 * Lists VR search results as a titled two-column grid. The constructor inflates the layout
 * unattached, wires the grid and click handlers, and adds one entry per result. attach then adds
 * it to parent. Tapping a result moves the map camera to that result's XPos and YPos, while the
 * close button dismisses the search view. Both then detach, which removes the view and clears all
 * references.
 */
package app.player

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import item.MultipleItem
import uni.UNI9B1BC45.adapter.VRListItemRecyclerAdapter
import uni.UNI9B1BC45.databinding.VrListItemBinding
import uni.UNI9B1BC45.model.SearchVRData
import uni.UNI9B1BC45.view.SpaceItemDecoration

class VrListItemHolder(parent: ViewGroup, data: List<SearchVRData?>, title: String) {
    private var itemView: View? = null
    private var binding: VrListItemBinding? = null
    private var adapter: VRListItemRecyclerAdapter =
        VRListItemRecyclerAdapter(emptyList())
    private var parent: ViewGroup? = parent

    init {
        initView(title)
        addItems(data)
    }

    @SuppressLint("InflateParams")
    private fun initView(title: String) {
        // Inflated with no root, so nothing is shown until attach adds itemView to parent.
        itemView = LayoutInflater.from(parent?.context).inflate(R.layout.vr_list_item, null)
        binding = VrListItemBinding.bind(itemView!!)
        binding?.title?.text = title
        binding?.recycler?.setLayoutManager(GridLayoutManager(parent?.context, 2))
        binding?.recycler?.setAdapter(adapter)
        binding?.recycler?.addItemDecoration(SpaceItemDecoration(20, 20))
        binding?.closeParent?.setOnClickListener { view: View ->
            this.onMoreClick(
                view
            )
        }
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            this.onItemClick(
                adapter,
                view,
                i
            )
        }
    }

    private fun onMoreClick(view: View?) {
        val activity = parent!!.context as GlobeActivity
        activity.overlayManager!!.binding!!.moreBg.moreView!!.dismissSearch()
        detach()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, i: Int) {
        val item = adapter.getItem(i) as MultipleItem<*>
        val data = item.data as SearchVRData
        // Read before detach, which sets parent to null.
        val activity = parent!!.context as GlobeActivity
        activity.moveCameraTo(data.XPos, data.YPos)
        detach()
    }

    private fun addItems(list: List<SearchVRData?>) {
        for (item in list) {
            // Entries are added as given, so a null in the list becomes an item with null data.
            adapter.addData(MultipleItem<SearchVRData?>(7, 1, item))
        }
    }

    /**
     * After clear, attach and detach do nothing, because parent is null and they use safe calls.
     */
    fun clear() {
        itemView = null
        adapter.data.clear()
        parent = null
        binding = null
    }

    fun detach() {
        // Must run before clear(), which nulls parent and itemView.
        parent?.removeView(itemView)
        clear()
    }

    fun attach() {
        parent?.addView(itemView)
    }
}
