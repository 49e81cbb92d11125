/*
 * Shows a points screen. onCreate inflates the binding before super.onCreate, sets the title,
 * shows the title bar's edit view with a label, and fills the base-class adapter with one row each
 * of types 7, 8 and 11. No click listener is attached to the edit view here.
 */
package uni.UNI9B1BC45.activity.me

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import item.MultipleItem
import uni.UNI9B1BC45.adapter.me.IntegralActvitiyAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityIntegralBinding
import uni.UNI9B1BC45.presenter.IntegralPresenter
import callback.ActivityCallbacks

class IntegralActivity : BaseActivity<IntegralPresenter,Any,IntegralActvitiyAdapter>() , ActivityCallbacks{
    private lateinit var binding:ActivityIntegralBinding

    override fun createBackView(): View {
        return binding.titleParent.backRl
    }

    override fun createAdapter(): IntegralActvitiyAdapter {
        return IntegralActvitiyAdapter(emptyList())
    }

    override fun createPresenter(): IntegralPresenter {
        return IntegralPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // createBackView reads this lateinit binding, which throws if it is accessed before this
        // line runs.
        binding= ActivityIntegralBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleParent.text.text="我的积分"
        // The edit view is made visible and labelled, but only as display text.
        binding.titleParent.edit.visibility=View.VISIBLE
        binding.titleParent.edit.text="规则"
        binding.recyclerView.layoutManager= LinearLayoutManager(this@IntegralActivity)
        binding.recyclerView.adapter=adapter
        // Rows appear in the order added, types 7, 8 and then 11, each with second argument 1 and
        // no data object.
        adapter.addData(MultipleItem(7,1))
        adapter.addData(MultipleItem(8,1))
        adapter.addData(MultipleItem(11,1))
    }
}
