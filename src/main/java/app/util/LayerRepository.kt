/*
 * Maps a layer key to a display model and keeps the list of opened layers persisted as JSON under
 * the single preferences key KEY. getLayerByKey builds a fresh OverLayerModel for each known key;
 * where the provider has one, its key list pairs a base layer with an annotation layer. loadLayers
 * reads the stored list, and when nothing is stored it seeds and saves one default satellite
 * layer. saveLayers and clearLayers overwrite that same entry, so the next loadLayers sees their
 * result.
 */
package app.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import uni.UNI9B1BC45.model.BaseModel
import uni.UNI9B1BC45.model.OverLayerModel

/**
 * 数据管理器,管理加载的图层
 */
object LayerRepository {
    const val KEY = "layer_json"

    /**
     * Only the six keys below resolve, each to a new instance per call. Any other key returns
     * null, including secondary keys such as "zhu_ji_layer" that appear only inside a key list.
     * LayerSwitcher relies on that null to skip unknown keys.
     */
    fun getLayerByKey(key: String): BaseModel? {
        when (key) {

                "MAPBOX_ROAD"->{
                    return OverLayerModel(
                        false,
                        "Mapbox有路网",
                        arrayListOf("MAPBOX_ROAD"),
                        "数据来自MapBox自定义地图"

                    )
                }
                "MAPBOX_NO_ROAD"->{
                    return OverLayerModel(
                        false,
                        "Mapbox无路网",
                        arrayListOf("MAPBOX_NO_ROAD"),
                        "数据来自MapBox自定义地图"

                    )
                }
                "MAPBOX_BEST_RATIO_LAYER"->{
                    return OverLayerModel(
                        false,
                        "高分地图",
                        arrayListOf("MAPBOX_BEST_RATIO_LAYER"),
                        "数据来自MapBox自定义地图"
                    )
                }

                "tiantu_vec_layer"->{
                    // This model carries two keys, so a key-list lookup for either
                    // "tiantu_vec_layer" or "tiantu_vec_zhuji_layer" finds it.
                    return OverLayerModel(
                        false,
                        "天地图地图",
                        arrayListOf("tiantu_vec_layer","tiantu_vec_zhuji_layer"),
                        "数据来自天地图:GS(2021)1487号"
                    )
                }

                "tiantu_layer" -> {
                    return OverLayerModel(
                        false,
                        "天地图卫星",
                        arrayListOf("tiantu_layer", "zhu_ji_layer"),
                        "数据来自天地图:GS(2021)1487号"
                    )
                }

                "xingtu_img_layer" -> {
                    return OverLayerModel(
                        false,
                        "中科卫星",
                        arrayListOf("xingtu_img_layer", "xingtu_cia_layer"),
                        "数据来自中科星图:GS(2022)3995号"
                    )
                }

        }
        return null
    }

    fun <T : ArrayList<BaseModel>> loadLayers(context: Context): T {
        var layers = arrayListOf<BaseModel>()
        val cachedLayers = PrefsUtils.getString(context, KEY, "")

        // An empty string counts as nothing stored, so after clearLayers the next load falls back
        // to the default layer and writes it back.
        if (cachedLayers.isNullOrEmpty()) {
            // 加载默认图层：高德卫星图层
            layers.add(
                OverLayerModel(
                true,
                "高德卫星",
                arrayListOf("gaode_img_layer","gaode_zhuji_layer"),
                "数据来自:高德地图AutoNavi-GS(2021)1328号"
            )
            )

            // Saving the default right away means later loads take the cached branch and return
            // that same list.
            PrefsUtils.putString(context, KEY, Gson().toJson(layers))
        } else {
            // 加载缓存中的图层
            val type = object : TypeToken<ArrayList<BaseModel>>() {}.type
            // The TypeToken keeps the generic ArrayList<BaseModel> element type for Gson, which a
            // plain class literal would lose to erasure.
            layers = Gson().fromJson<Any>(cachedLayers, type) as ArrayList<BaseModel>
        }
        // This is an unchecked cast to whatever list type the caller infers for T.
        return layers as T
    }


    fun saveLayers(models: ArrayList<BaseModel>, context: Context) {
        PrefsUtils.putString(context, KEY, Gson().toJson(models))
    }

    fun clearLayers(context: Context) {
        PrefsUtils.putString(context, KEY, "")
    }

}
