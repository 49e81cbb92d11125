/*
 * Wires a chat input bar to its host ServiceChatActivity. The send button passes the trimmed text
 * to the activity and clears the field. A two-column grid of quick replies passes a tapped item's
 * ServiceReplyItem to the activity. context is cast to ServiceChatActivity in both listeners, so
 * any other Context throws a ClassCastException on use.
 */
package app.map

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import item.MultipleItem
import com.chad.library.adapter.base.BaseQuickAdapter
import listener.ItemClickAdapterListener
import uni.UNI9B1BC45.activity.me.ServiceChatActivity
import uni.UNI9B1BC45.adapter.me.ServiceReplyListAdapter
import uni.UNI9B1BC45.databinding.ServiceChatInputBinding
import uni.UNI9B1BC45.model.me.ServiceReplyItem
import uni.UNI9B1BC45.model.me.ServiceReplyModel

class ServiceChatInputHandler(
    private val binding: ServiceChatInputBinding,
    val context: Context
) {

    /**
     * Starts empty. Only showReplies adds items to it.
     */
    private val adapter: ServiceReplyListAdapter

    /**
     * The adapter is assigned before setupListeners, which registers the item click listener on
     * it.
     */
    init {
        val layoutManager = GridLayoutManager(context, 2)
        binding.replyList.layoutManager = layoutManager
        adapter = ServiceReplyListAdapter(emptyList())
        binding.replyList.adapter = adapter
        setupListeners()
    }

    private fun setupListeners() {
        binding.send.setOnClickListener {
            // Whitespace-only input is ignored. Input such as "  hi " is sent as "hi".
            if (binding.input.text.toString().trim().isEmpty()) {
                return@setOnClickListener
            }
            (context as ServiceChatActivity).sendMessage(binding.input.text.toString().trim())
            binding.input.setText("")
        }

        adapter.setOnItemClickListener(object : ItemClickAdapterListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                (context as ServiceChatActivity).addReplyItem((adapter.getItem(position) as MultipleItem<*>).data as ServiceReplyItem)
            }
        })
    }


    /**
     * Appends each reply wrapped in a MultipleItem and never clears earlier items, so calling it
     * twice shows the list twice. The click listener unwraps data back to ServiceReplyItem.
     */
    fun showReplies(model: ServiceReplyModel) {
        if (model.data.list.isNotEmpty()) {
            model.data.list.forEach {
                adapter.addData(
                    MultipleItem(
                        7,
                        1,
                        it
                    )
                )
            }
        }
    }


}
