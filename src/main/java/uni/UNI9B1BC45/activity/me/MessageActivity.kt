/*
 * Shows a titled message list that onCreate fills with six identical type-7 items, without any
 * data from the presenter.
 */
package uni.UNI9B1BC45.activity.me

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import item.MultipleItem
import uni.UNI9B1BC45.adapter.me.MessageRecyclerAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityMessageBinding
import uni.UNI9B1BC45.presenter.MessagePresenter
import callback.ActivityCallbacks

class MessageActivity: BaseActivity<MessagePresenter,Any,MessageRecyclerAdapter>(),ActivityCallbacks {
    private lateinit var binding: ActivityMessageBinding
    override fun createBackView(): View = binding.titleParent.backRl
    override fun createAdapter(): MessageRecyclerAdapter = MessageRecyclerAdapter(emptyList())
    override fun createPresenter(): MessagePresenter = MessagePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit and createBackView reads it, so it is assigned before
        // super.onCreate.
        binding = ActivityMessageBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleParent.text.text = "我的消息"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Each MultipleItem(7, 1) adds one row, so the list length equals the number of these
        // calls.
        adapter.addData(MultipleItem(7, 1))
        adapter.addData(MultipleItem(7, 1))
        adapter.addData(MultipleItem(7, 1))
        adapter.addData(MultipleItem(7, 1))
        adapter.addData(MultipleItem(7, 1))
        adapter.addData(MultipleItem(7, 1))
    }
}
