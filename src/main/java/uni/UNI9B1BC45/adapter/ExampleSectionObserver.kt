package uni.UNI9B1BC45.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Forwards inner-adapter changes to the section adapter, refreshing hasItems first so getItemCount
 * is right.
 */
class ExampleSectionObserver : RecyclerView.AdapterDataObserver() {

    lateinit var adapter: ExampleSectionAdapter

    override fun onChanged() {
        adapter.hasItems = adapter.getInnerAdapter().itemCount > 0
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        adapter.hasItems = adapter.getInnerAdapter().itemCount > 0
        // Positions are passed on unchanged, so they are inner indices and do not account for
        // header rows above them.
        adapter.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapter.hasItems = adapter.getInnerAdapter().itemCount > 0
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        adapter.hasItems = adapter.getInnerAdapter().itemCount > 0
        adapter.notifyItemRangeRemoved(positionStart, itemCount)
    }

}
