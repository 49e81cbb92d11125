/*
 * Builds a horizontal color picker for the drawing overlay. bindView binds the draw layout and
 * gives the colorList RecyclerView a new, empty DrawToningAdapter. The init block then fills that
 * adapter with one entry per ColorPalette color. Subclasses can read binding and adapter, but only
 * this class can replace adapter.
 */
package app.player

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.holder.BaseHolder
import app.util.ColorPalette
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.DrawToningAdapter
import item.MultipleItem
import uni.UNI9B1BC45.databinding.DrawViewLayoutBinding
import uni.UNI9B1BC45.model.event.DrawItemModel
import uni.UNI9B1BC45.view.SpaceItemDecoration

open class DrawToningHolder(parent: ViewGroup) : BaseHolder(parent) {
    var binding: DrawViewLayoutBinding? = null
    var adapter: DrawToningAdapter? = null
        private set

    init {
        // The first color of the palette starts out selected
        for (i in 0..<ColorPalette.getColors().size) {
            // adapter!! throws unless bindView has already assigned the adapter, so this block
            // depends on bindView having run first.
            adapter!!.addData(
                MultipleItem<DrawItemModel?>(
                    7,
                    1,
                    DrawItemModel().apply {
                        setColor(ColorPalette.getColors()[i])
                        setSelect(i == 0)
                    }
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.draw_view_layout
    }

    override fun bindView() {
        binding = DrawViewLayoutBinding.bind(view!!)
        // Created empty, so the entries come only from the init block.
        adapter = DrawToningAdapter(emptyList())
        binding?.let { b ->
            b.colorList.layoutManager =
                LinearLayoutManager(parent!!.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            b.colorList.adapter = adapter
            b.colorList.addItemDecoration(SpaceItemDecoration(10, 0))
        }
    }
}
