/*
 * Shows the rows of an inner ExampleAdapter with header rows placed between them. Each header is
 * kept in sections, keyed by its position in the combined list. getDataPosition and
 * getListPosition translate between combined positions and inner indices. Headers get view type 0,
 * and inner view types are shifted up by one. While hasItems is false, which
 * ExampleSectionObserver keeps updated, the list shows nothing. context, layoutRes and headerIdRes
 * must be set before the first header row is created.
 */
package uni.UNI9B1BC45.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class ExampleSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {

        private const val SECTION_TYPE: Int = 0

    }

    /**
     * SparseArray walks keys in ascending order, and the position loops compare
     * SectionItem.position on that walk, so each item's position should equal its key.
     */
    var sections: SparseArray<SectionItem> = SparseArray()
    var adapter: ExampleAdapter = ExampleAdapter()
    /**
     * Read only when a header view is inflated; reading it before it is set throws.
     */
    lateinit var context: Context
    @LayoutRes var layoutRes: Int = 0
    @IdRes var headerIdRes: Int = 0
    /**
     * While false, getItemCount returns 0 even if sections holds headers.
     */
    internal var hasItems: Boolean = false

    /**
     * Headers map to -1. Any other position loses one for each header at or before it, for example
     * sections at 0 and 3 and position 4 give 4 - 2 = 2.
     */
    fun getDataPosition(position: Int): Int {
        when (isSection(position)) {
            true -> return -1
            false -> {
                var offset = 0
                val size = sections.size()
                for (i in 0 until size) {
                    if (sections.valueAt(i).position > position) break
                    --offset
                }
                return position + offset
            }
        }
    }

    /**
     * Maps an inner-adapter index to a list position, past the headers before it. Example:
     * sections at 0 and 3, index 2 gives 2 + 2 = 4.
     */
    fun getListPosition(dataPosition: Int): Int {
        var offset = 0
        for (i in 0 until sections.size()) {
            // The check uses the row's position as shifted so far, so a header that lands at or
            // before the shifted row also pushes it down.
            if (sections.valueAt(i).position > dataPosition + offset) break
            ++offset
        }
        return dataPosition + offset
    }

    fun getInnerAdapter(): ExampleAdapter {

        return adapter
    }

    fun isSection(position: Int): Boolean =
        sections.get(position) != null


    /**
     * Counts inner rows plus headers, for example 5 + 2 = 7.
     */
    override fun getItemCount(): Int =
        when (hasItems) {
            true -> adapter.itemCount + sections.size()
            false -> 0
        }

    override fun getItemId(position: Int): Long =
        when (isSection(position)) {
            // Header ids count down from Integer.MAX_VALUE by the header's index in sections, so
            // the second header gets MAX_VALUE - 1.
            true -> Integer.MAX_VALUE.toLong() - sections.indexOfKey(position)
            false -> adapter.getItemId(getDataPosition(position))
        }


    override fun getItemViewType(position: Int): Int = when(isSection(position)){

        true -> SECTION_TYPE
        // Adding 1 keeps inner types clear of SECTION_TYPE; onCreateViewHolder subtracts it again.
        false -> adapter.getItemViewType(getDataPosition(position)) +1
    }


    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        when(isSection(position)){
            // Underscores in the title are shown as spaces.
            true -> (sectionViewHolder as SectionViewHolder).titleView.setText(sections.get(position).title.toString().replace("_"," "))
            // This cast holds because non-header view types are created by the inner adapter.
            false -> (adapter.onBindViewHolder(sectionViewHolder as ExampleAdapter.ViewHolder, getDataPosition(position)))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when(viewType){
            SECTION_TYPE -> {
                val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)
                return SectionViewHolder(view, headerIdRes)
            }
            else -> {
               // Undoes the +1 shift from getItemViewType before the inner adapter sees the type.
               return adapter.onCreateViewHolder(parent, viewType-1)
            }
        }

    }

    /**
     * headerId names the TextView inside layoutRes, which is the value of headerIdRes.
     */
    class SectionViewHolder(view: View, @IdRes headerId: Int): RecyclerView.ViewHolder(view){

        val titleView: TextView = itemView.findViewById(headerId)
    }

    class SectionItem(){
        var title: CharSequence? = null
        var position: Int = 0
    }

}
