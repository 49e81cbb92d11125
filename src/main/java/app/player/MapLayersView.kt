/*
 * Shows the map layers loaded from LayerRepository as a vertical list and applies the chosen layer
 * to the map. bindView builds the binding and an empty adapter, adds one row per loaded layer, and
 * then calls the onLayersReady hook for subclasses. onItemSelected keeps exactly one layer marked
 * as selected. It then shows that layer's summary in the overlay and passes its keys to
 * MapStyleManager.
 */
package app.player

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import item.MultipleItem
import app.overlay.OverlayPanel
import app.util.MapStyleManager
import app.util.LayerRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.adapter.OverLayerRecyclerAdapter
import uni.UNI9B1BC45.databinding.MapLayersLayoutBinding
import uni.UNI9B1BC45.model.BaseModel

open class MapLayersView(parent: ViewGroup) : OverlayPanel(parent) {
    /**
     * These fields are readable from outside but set only in bindView, and they stay null until it
     * runs.
     */
    var binding: MapLayersLayoutBinding? = null
        private set
    var layers: ArrayList<BaseModel>? = null
        private set
    var layerAdapter: OverLayerRecyclerAdapter? = null
        private set

    override val layoutRes: Int
        get() = R.layout.map_layers_layout

    override fun bindView() {
        val ui = MapLayersLayoutBinding.bind(view!!)
        binding = ui
        ui.recycler.layoutManager = LinearLayoutManager(parent!!.context)
        layerAdapter = OverLayerRecyclerAdapter(emptyList())
        ui.recycler.adapter = layerAdapter
        // The loaded list is kept in layers, and each entry becomes its own adapter row.
        layers = LayerRepository.loadLayers(parent!!.context)
        layers!!.forEach { layer ->
            layerAdapter!!.addData(MultipleItem(7, 1, layer))
        }
        // Called last, so overrides find the binding and the filled adapter ready.
        onLayersReady()
    }

    open fun onLayersReady() {
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onItemSelected(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val data = adapter.data
        val selected = (data[position] as MultipleItem<BaseModel>).item
        // Tapping the row that is already selected returns here with no redraw and no map change.
        // A null select flag makes the assertion throw.
        if (selected.select!!) {
            return
        }

        // Clearing every flag before setting one keeps a single selection. For example, with A
        // selected, tapping B leaves A false and B true.
        for (i in data.indices) {
            (data[i] as MultipleItem<BaseModel>).item.select = false
        }
        selected.select = true
        // Two rows can change at once, so the whole list is redrawn.
        layerAdapter?.notifyDataSetChanged()

        val context = parent!!.context as GlobeActivity
        // If the overlay manager or its binding is null, the label is skipped, but the map
        // visibility is still applied.
        context.overlayManager?.binding?.mapVersion?.setText(selected.summary)
        MapStyleManager.getInstance().applyLayerVisibility(selected.keys, context.mapView)
    }
}
