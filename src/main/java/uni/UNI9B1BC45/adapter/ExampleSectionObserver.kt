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
        // Inner indices become list positions; headers inside the range are refreshed with it.
        val start = adapter.getListPosition(positionStart)
        adapter.notifyItemRangeChanged(start, adapter.getListPosition(positionStart + itemCount - 1) - start + 1)
    }

    // Headers keep their list positions, so inserted or removed rows move others across them
    // (and all headers come or go with the first or last row): the whole list is refreshed.
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapter.hasItems = adapter.getInnerAdapter().itemCount > 0
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        adapter.hasItems = adapter.getInnerAdapter().itemCount > 0
        adapter.notifyDataSetChanged()
    }

}
