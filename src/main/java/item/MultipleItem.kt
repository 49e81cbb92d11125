package item

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of a BaseMultiItemAdapter list: the view type that picks its layout, its span, and the
 * model it shows (null for rows that show their layout as inflated).
 *
 * T is `out`, so that a MultipleItem of any model, or of none (`MultipleItem(7, 1)`), passes where
 * the adapters take MultipleItem<Object>.
 */
@Suppress("UNCHECKED_CAST")
class MultipleItem<out T> @JvmOverloads constructor(
    override val itemType: Int,
    private val spanSize: Int,
    val data: T = null as T
) : MultiItemEntity {

    /**
     * item, bean and data() all return data, so callers can use whichever name they like.
     */
    val item: T
        get() = data

    val bean: T
        get() = data

    fun itemType(): Int = itemType

    fun data(): T = data
}
