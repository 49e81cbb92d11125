/*
 * Turns a layer-picker result into additions to the opened-layer list and its recycler adapter.
 * Each result maps to one or more layer keys. addLayerIfMissing checks the current models' key
 * lists, then inserts the LayerRepository model at position 0 of both the list and the adapter. As
 * a result, the newest layer shows first and the two collections keep the same order. A result
 * string not listed does nothing.
 */
package app.util

import item.MultipleItem
import uni.UNI9B1BC45.adapter.OverLayerRecyclerAdapter
import uni.UNI9B1BC45.model.BaseModel
import java.util.ArrayList

object LayerSwitcher {

    fun onLayerSelected(
        result: String,
        openedLayerModels: ArrayList<BaseModel>,
        recyclerAdapter: OverLayerRecyclerAdapter
    ) {
        // Some choices add two layers, and because each insert goes to index 0, the second key
        // ends on top. For example, "MAPBOX_ROAD" on an empty list gives [MAPBOX_NO_ROAD,
        // MAPBOX_ROAD].
        when (result) {
            "layer_tiantu" -> {
                addLayerIfMissing("tiantu_layer",openedLayerModels,recyclerAdapter)

                addLayerIfMissing("tiantu_vec_layer",openedLayerModels,recyclerAdapter)
            }
            "MAPBOX_ROAD" ->{
                addLayerIfMissing("MAPBOX_ROAD",openedLayerModels,recyclerAdapter)

                addLayerIfMissing("MAPBOX_NO_ROAD",openedLayerModels,recyclerAdapter)
            }
            "MAPBOX_NO_ROAD" ->{
                addLayerIfMissing("MAPBOX_NO_ROAD",openedLayerModels,recyclerAdapter)

                addLayerIfMissing("MAPBOX_ROAD",openedLayerModels,recyclerAdapter)
            }

            "layer_zhongke" -> {
                addLayerIfMissing("xingtu_img_layer",openedLayerModels,recyclerAdapter)
            }
            "MAPBOX_BEST_RATIO_LAYER"->{
                addLayerIfMissing("MAPBOX_BEST_RATIO_LAYER",openedLayerModels,recyclerAdapter)
            }
            "mapbox"->{
                // Adds all six known layers in turn, so on an empty list "MAPBOX_BEST_RATIO_LAYER"
                // ends first and "xingtu_img_layer" last.
                addAllLayers(openedLayerModels,recyclerAdapter)
            }
        }
    }

    private fun addAllLayers(
        openedLayerModels: ArrayList<BaseModel>,
        recyclerAdapter: OverLayerRecyclerAdapter?
    ) {
        recyclerAdapter?.let {
            addLayerIfMissing("xingtu_img_layer", openedLayerModels, it)
            addLayerIfMissing("tiantu_layer", openedLayerModels, it)
            addLayerIfMissing("tiantu_vec_layer", openedLayerModels, it)
            addLayerIfMissing("MAPBOX_ROAD", openedLayerModels, it)
            addLayerIfMissing("MAPBOX_NO_ROAD", openedLayerModels, it)
            addLayerIfMissing("MAPBOX_BEST_RATIO_LAYER", openedLayerModels, it)
        }
    }

    private fun addLayerIfMissing(layerKey: String, models: ArrayList<BaseModel>, adapter: OverLayerRecyclerAdapter) {
        // A layer already opened under any of its keys is left as is, so repeating a selection
        // never duplicates entries.
        if (!hasLayer(layerKey, models)) {
            addLayerToModels(layerKey, models)
            addLayerToAdapter(layerKey, adapter)
        }
    }


    /**
     * An unknown key adds nothing here or in addLayerToModels, which keeps the adapter and the
     * model list the same length.
     */
    fun addLayerToAdapter(layerKey: String, recyclerAdapter: OverLayerRecyclerAdapter) {
        LayerRepository.getLayerByKey(layerKey)?.let {
            val multipleItem = MultipleItem(7, 1, it)
            recyclerAdapter.addData(0, multipleItem)
        }
    }

    fun addLayerToModels(layerKey: String, models: ArrayList<BaseModel>) {
        LayerRepository.getLayerByKey(layerKey)?.let {
            models.add(0, it)
        }
    }

    /**
     * Each model's whole key list is searched, so an annotation key such as "zhu_ji_layer" also
     * matches the satellite model that carries it.
     */
    fun hasLayer(layerKey: String, models: ArrayList<BaseModel>): Boolean {
        for (model in models) {
            if (model.keys.contains(layerKey)) {
                return true
            }
        }
        return false
    }
}
