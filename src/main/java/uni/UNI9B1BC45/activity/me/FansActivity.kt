/*
 * Shows a fans list. onCreate inflates the view binding, sets the title, attaches the base-class
 * adapter to a vertical RecyclerView and fills it with six placeholder rows of item type 8. A
 * child-click listener builds an InfoDialog only when the clicked row has type 8 and the clicked
 * view is see_info. The binding is lateinit, so createBackView throws if it is read before
 * onCreate assigns it.
 */
package uni.UNI9B1BC45.activity.me

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.dialog.InfoDialog
import listener.ItemClickListener
import item.MultipleItem
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.me.FollowActvitiyAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityFansBinding
import uni.UNI9B1BC45.presenter.FansPresenter
import callback.ActivityCallbacks

class FansActivity : BaseActivity<FansPresenter,Any,FollowActvitiyAdapter>() , ActivityCallbacks {
    private lateinit var binding:ActivityFansBinding

    override fun createBackView(): View {
        return binding.titleParent.backRl
    }


    override fun createAdapter(): FollowActvitiyAdapter {
        return FollowActvitiyAdapter(emptyList())
    }

    override fun createPresenter(): FansPresenter {
        return FansPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the lateinit binding already holds a value when
        // createBackView reads it.
        binding= ActivityFansBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleParent.text.text="我的粉丝"
        binding.recyclerView.layoutManager= LinearLayoutManager(this@FansActivity)
        binding.recyclerView.adapter=adapter
        // Six identical rows, each with type 8, second argument 1 and no data object.
        adapter.addData(MultipleItem(8,1))
        adapter.addData(MultipleItem(8,1))
        adapter.addData(MultipleItem(8,1))
        adapter.addData(MultipleItem(8,1))
        adapter.addData(MultipleItem(8,1))
        adapter.addData(MultipleItem(8,1))
        adapter.setOnItemChildClickListener(object : ItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast is unchecked. Both the item type and the child view id must match
                // before the dialog is built.
                val item=adapter.getItem(position) as MultipleItem<*>
                if(item.itemType()==8&&view.id==R.id.see_info){
                    InfoDialog(
                        this@FansActivity
                    )

                }
            }

        })

    }
}
