/*
 * Puts click and long-click listeners on each RecyclerView child as it attaches, but only when
 * support reports the matching item listener. support must be set before any child attaches.
 * Detaching does nothing, so the listeners stay on the view.
 */
package uni.app.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AttachListener : RecyclerView.OnChildAttachStateChangeListener {
    lateinit var support: ItemClickSupport
    override fun onChildViewAttachedToWindow(view: View) {
        if (ItemClickSupport.getOnItemClickListener(support) != null) {
            view.setOnClickListener(ItemClickSupport.getOnClickListener(support))
        }
        if (ItemClickSupport.getOnItemLongClickListener(support) != null) {
            view.setOnLongClickListener(ItemClickSupport.getOnLongClickListener(support))
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {}
}
