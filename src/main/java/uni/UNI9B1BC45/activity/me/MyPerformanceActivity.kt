/*
 * Shows the user's performance: two totals plus a list that two tab views switch between invited
 * users and a team list. Tab clicks restyle both tabs, request the matching list from
 * MyPerformancePresenter and show the dialog. Results return in onInvitedListLoaded,
 * onAudeListLoaded and onInvitedMoneyLoaded, and each list callback clears the adapter before
 * adding rows. onResume reloads the totals and the list of the highlighted tab. The two submit
 * buttons call withdraw only when their shown total is above zero.
 */
package uni.UNI9B1BC45.activity.me

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityCallbacks
import item.MultipleItem
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.me.MyPerformanceAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityMyPerformanceBinding
import uni.UNI9B1BC45.model.me.AudeList
import uni.UNI9B1BC45.model.me.AudeListModel
import uni.UNI9B1BC45.model.me.InvitedListBean
import uni.UNI9B1BC45.model.me.InvitedListData
import uni.UNI9B1BC45.model.me.InvitedMoneyModel
import uni.UNI9B1BC45.presenter.MyPerformancePresenter
import uni.app.utils.ToastUtils

class MyPerformanceActivity : BaseActivity<MyPerformancePresenter, Any, MyPerformanceAdapter>(),
    ActivityCallbacks {

    private lateinit var binding: ActivityMyPerformanceBinding

    override fun createAdapter() = MyPerformanceAdapter(emptyList())

    override fun createBackView() = binding.titleParent.backRl

    override fun createPresenter() = MyPerformancePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMyPerformanceBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleParent.text.text = "我的业绩"
        binding.invitedCount.setOnClickListener {
            // Runs only when the invited tab's text colour differs from #F9F9F9. It then gives the
            // invited tab the highlighted style, clears the team tab's style and reloads the
            // invited list.
            if (binding.invitedCount.currentTextColor != Color.parseColor("#F9F9F9")) {
                binding.teamCount.background = null
                binding.teamCount.setTextColor(resources.getColor(R.color.color_768EFF))
                binding.invitedCount.setBackgroundResource(R.drawable.search_title_shape_tv)
                binding.invitedCount.setTextColor(resources.getColor(R.color.white))
                presenter.loadInvitedList(uid)
                showDialog()
            }
        }
        binding.teamCount.setOnClickListener {
            // Mirrors the invited tab: the team tab takes the highlighted style and loadAudeList
            // is requested with 1 and the user id.
            if (binding.teamCount.currentTextColor != Color.parseColor("#F9F9F9")) {
                binding.invitedCount.background = null
                binding.invitedCount.setTextColor(resources.getColor(R.color.color_768EFF))
                binding.teamCount.setBackgroundResource(R.drawable.search_title_shape_tv)
                binding.teamCount.setTextColor(resources.getColor(R.color.white))
                presenter.loadAudeList(1, uid)
                showDialog()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.iosSubmit.setOnClickListener {
            // The total in iosCount, filled by onInvitedMoneyLoaded, gates the request, and zero
            // or less shows a toast instead. This button passes 1 to withdraw and the Android one
            // passes 2.
            if (binding.iosCount.text.toString().trim().toDouble() > 0) {
                presenter.withdraw(uid, 1)
                showDialog()
            } else {
                ToastUtils.show(this@MyPerformanceActivity, "金额太少了~,快去邀请好友吧")
            }
        }
        binding.androidSubmit.setOnClickListener {
            // Same check, made against androidCount.
            if (binding.androidCount.text.toString().trim().toDouble() > 0) {
                presenter.withdraw(uid, 2)
                showDialog()
            } else {
                ToastUtils.show(this@MyPerformanceActivity, "金额太少了~,快去邀请好友吧")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun onInvitedListLoaded(bean: InvitedListBean?) {
        toggleDialog()
        // Rows are replaced on each load, not appended.
        adapter.data.clear()
        val invitedListData = bean?.data
        // With a non-empty list, the tab shows the count and one type-7 row is added per entry,
        // followed by a type-7 item with no data. Otherwise a single type-8 item is added.
        val item = if (invitedListData != null && !invitedListData.list.isNullOrEmpty()) {
            binding.invitedCount.text = "已邀请" + invitedListData.count + "人"
            invitedListData.list.forEach {
                adapter.addData(MultipleItem<InvitedListData>(7, 1, it))
            }
            MultipleItem<Any>(7, 1)
        } else {
            MultipleItem<Any>(8, 1)
        }
        // Appended after any data rows in both branches.
        adapter.addData(item)
    }

    /**
     * Same shape as onInvitedListLoaded, using type 12 for rows and the trailing item and type 11
     * when the list is null or empty; the tab text is not updated here.
     */
    fun onAudeListLoaded(model: AudeListModel?) {
        toggleDialog()
        adapter.data.clear()
        val list = model?.data?.list
        val item = if (!list.isNullOrEmpty()) {
            list.forEach {
                adapter.addData(MultipleItem<AudeList>(12, 1, it))
            }
            MultipleItem<Any>(12, 1)
        } else {
            MultipleItem<Any>(11, 1)
        }
        adapter.addData(item)
    }

    fun onInvitedMoneyLoaded(model: InvitedMoneyModel?) {
        // A null model or data leaves both totals unchanged; otherwise each view shows the total
        // field of its platform.
        model?.data?.let {
            binding.iosCount.text = it.ios.total.toString()
            binding.androidCount.text = it.android.total.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // Totals reload on every resume alongside the list.
        presenter.loadInvitedMoney(uid)
        // Resuming reloads the rows of the highlighted tab.
        if (binding.teamCount.currentTextColor == Color.parseColor("#F9F9F9")) presenter.loadAudeList(1, uid)
        else presenter.loadInvitedList(uid)
        showDialog()
    }
}
