/*
 * Binds the SpecificExample at each position of items to a row inflated from item_single_example,
 * putting its label and description into two TextViews. ExampleSectionAdapter wraps this adapter
 * and hands it the creation and binding of every row that is not a header.
 */
package uni.UNI9B1BC45.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.model.SpecificExample

class ExampleAdapter : RecyclerView.Adapter<ExampleAdapter.ViewHolder>() {

    /**
     * The rows to show; empty until a caller sets or fills it.
     */
    var items: MutableList<SpecificExample> = mutableListOf()


    /**
     * Looks up both TextViews once, when the row is created, so binding only sets their text.
     */
    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val nameView: TextView = itemView.findViewById(R.id.nameView)
        val descriptionView:TextView = itemView.findViewById(R.id.descriptionView)
    }

    /**
     * The position must lie within items, or the list lookup throws.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.nameView.text = items[position].label
        holder.descriptionView.text = items[position].description


    }

    /**
     * Passing false for attachToRoot leaves attaching the row to RecyclerView, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_single_example, parent, false))

    /**
     * Also read by the section adapter and its observer.
     */
    override fun getItemCount(): Int = items.size
}
