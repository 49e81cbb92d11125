package listener

import android.view.View
import clicklistener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class ItemClickListener : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The adapter position is passed through unchanged as childPosition, so subclasses only
        // implement onItemClick.
        onItemClick(adapter, view, position)
    }

    abstract fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        childPosition: Int
    )
}
