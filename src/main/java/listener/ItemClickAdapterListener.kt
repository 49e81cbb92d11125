/*
 * Extends ItemClickListener with the same forwarding of child-view clicks to onItemClick, so an
 * implementer only writes onItemClick.
 */
package listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

interface ItemClickAdapterListener : ItemClickListener {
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
