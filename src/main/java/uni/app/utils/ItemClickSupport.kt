/*
 * Declares the item click and long-click listener types, and static accessors that AttachListener
 * calls with an ItemClickSupport. AttachListener uses the nullable item-listener getters to decide
 * whether to install the view listeners returned by the other two. @JvmStatic exposes each
 * accessor as a static method to Java callers.
 */
package uni.app.utils

import android.view.View

class ItemClickSupport {
    interface OnItemClickListener

    interface OnItemLongClickListener

    companion object {
        @JvmStatic
        fun getOnItemClickListener(support: ItemClickSupport): OnItemClickListener? {
            throw NullPointerException()
        }

        @JvmStatic
        fun getOnClickListener(support: ItemClickSupport): View.OnClickListener {
            throw NullPointerException()
        }

        @JvmStatic
        fun getOnLongClickListener(itemClickSupport: ItemClickSupport): View.OnLongClickListener {
            throw NullPointerException()
        }

        @JvmStatic
        fun getOnItemLongClickListener(itemClickSupport: ItemClickSupport): OnItemLongClickListener? {
            throw NullPointerException()
        }
    }
}
