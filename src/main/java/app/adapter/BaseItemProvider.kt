/*
 * Defines a base for per-item-type providers in a list adapter. Subclasses give a layout resource
 * and a convert method that binds one item into a BaseViewHolder. The open hooks for attach and
 * detach, payload binding, and item and child clicks do nothing or return false unless overridden.
 * The holder is built by inflating layoutResId into the parent.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.view.ViewInflater
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemProvider<T> {

    /** layoutId */
    @get:LayoutRes
    abstract val layoutResId: Int

    /**
     * Each read goes through the lazy holder, so every access returns the same mutable list; ids
     * are registered by adding to it.
     */
    val childClickIds: ArrayList<Int>
        get() = obtainChildClickIds()

    val childLongClickIds: ArrayList<Int>
        get() = obtainChildLongClickIds()

    private fun obtainChildClickIds(): ArrayList<Int> = childClickIdsLazy.value

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must come from a single
     * thread.
     */
    private val childClickIdsLazy = lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    private fun obtainChildLongClickIds(): ArrayList<Int> = childLongClickIdsLazy.value

    private val childLongClickIdsLazy = lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    /**
     * viewType is ignored here, so an override that serves several view types has to branch on it
     * itself.
     */
    open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(ViewInflater.inflate(parent, layoutResId))
    }

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    open fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

    }

    /**
     * 数据绑定
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * 数据绑定
     */
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    /**
     * item view click
     */
    open fun onItemClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}

    /**
     * item view longClick
     */
    open fun onItemLongClick(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean {
        // Returning false reports the long press as not consumed, letting it propagate.
        return false
    }

    /**
     * item child view click
     */
    open fun onItemChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}

    /**
     * item child view longClick
     */
    open fun onItemChildLongClick(
        helper: BaseViewHolder,
        view: View,
        item: T,
        position: Int
    ): Boolean {
        return false
    }

    fun setContext(context: Context) {

    }
}
