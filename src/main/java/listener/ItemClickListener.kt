/*
 * Joins the adapter library's item-click and child-click listeners into one. Child-view clicks are
 * forwarded to onItemClick with the same position, so a single handler covers both kinds of click.
 */
package listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

interface ItemClickListener : OnItemChildClickListener, OnItemClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        onItemClick(adapter, view, position)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        childPosition: Int
    )
}
