/*
 * Shows a follow list. The binding is inflated before super.onCreate, the title is set, and the
 * base-class adapter is attached to a vertical RecyclerView and filled with six placeholder rows
 * of item type 7. No click listeners or presenter calls are set up here.
 */
package uni.UNI9B1BC45.activity.me

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import item.MultipleItem
import uni.UNI9B1BC45.adapter.me.FollowActvitiyAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityFollowBinding
import uni.UNI9B1BC45.presenter.FollowPresenter
import callback.ActivityCallbacks

class FollowActivity : BaseActivity<FollowPresenter,Any,FollowActvitiyAdapter>() , ActivityCallbacks {
    private lateinit var binding:ActivityFollowBinding

    override fun createBackView(): View {
        return binding.titleParent.backRl
    }

    override fun createAdapter(): FollowActvitiyAdapter {
        return FollowActvitiyAdapter(emptyList())
    }

    override fun createPresenter(): FollowPresenter {
        return FollowPresenter();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // createBackView reads this lateinit property, which throws if it is accessed before this
        // assignment.
        binding= ActivityFollowBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleParent.text.text="我的关注"
        binding.recyclerView.layoutManager= LinearLayoutManager(this@FollowActivity)
        binding.recyclerView.adapter=adapter
        // Six identical rows, each with type 7, second argument 1 and no data object. FansActivity
        // uses type 8 with the same adapter class.
        adapter.addData(MultipleItem(7,1))
        adapter.addData(MultipleItem(7,1))
        adapter.addData(MultipleItem(7,1))
        adapter.addData(MultipleItem(7,1))
        adapter.addData(MultipleItem(7,1))
        adapter.addData(MultipleItem(7,1))

    }
}
