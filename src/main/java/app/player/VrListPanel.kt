/*
 * Shows VR type entries in a five-column grid and can lay a search result overlay over its parent.
 * bindView sets up the grid and an empty adapter, then calls the onVrReady hook for subclasses.
 * Entries arrive later through addVrItems. showSearchResults creates and attaches a
 * VrListItemHolder using the current keyword, and dismissSearch detaches it.
 */
package app.player

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import item.MultipleItem
import app.overlay.OverlayPanel
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.OverLayerVRRecyclerAdapter
import uni.UNI9B1BC45.databinding.MapVrListLayoutBinding
import uni.UNI9B1BC45.model.SearchVRData
import uni.UNI9B1BC45.model.VRTypeListData
import uni.UNI9B1BC45.view.SpaceItemDecoration

open class VrListPanel(parent: ViewGroup) : OverlayPanel(parent) {
    var adapter: OverLayerVRRecyclerAdapter? = null
        private set
    var binding: MapVrListLayoutBinding? = null
        private set
    var searchOverlay: VrListItemHolder? = null
        private set
    /**
     * Subclasses set this from outside; it is read only when search results are shown.
     */
    var keyword: String = ""

    override val layoutRes: Int
        get() = R.layout.map_vr_list_layout

    @SuppressLint("InflateParams")
    override fun bindView() {
        binding = MapVrListLayoutBinding.bind(view!!)
        adapter = OverLayerVRRecyclerAdapter(emptyList())
        // The grid places five entries per row.
        binding!!.vrList.setLayoutManager(GridLayoutManager(parent!!.context, 5))
        binding!!.vrList.setAdapter(adapter)
        binding!!.vrList.addItemDecoration(SpaceItemDecoration(0, 30))
        // The hook runs after the adapter is attached, so overrides can register listeners on it.
        onVrReady()
    }

    /**
     * A second call does nothing, because the field is cleared after the detach.
     */
    fun dismissSearch() {
        if (searchOverlay != null) {
            searchOverlay!!.detach()
            searchOverlay = null
        }
    }

    open fun onVrReady() {
        // Subclasses can override
    }

    fun showSearchResults(data: List<SearchVRData>) {
        // The keyword string is passed when the holder is created, so reassigning keyword later
        // does not change this holder.
        searchOverlay = VrListItemHolder(parent!!, data, keyword)
        searchOverlay!!.attach()
    }

    /**
     * Each call appends to the rows already there and removes none.
     */
    fun addVrItems(data: List<VRTypeListData>) {
        for (item in data) {
            adapter!!.addData(MultipleItem(7, 1, item))
        }
    }
}
