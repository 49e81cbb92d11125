/*
 * Account-deletion screen: it lists five fixed reasons as a single-choice list and shows a
 * free-text box when the reason containing "其他" is picked. The submit button turns the choice into
 * selectedReason and, if that is non-empty, swaps the form for a confirmation panel. Tapping the
 * confirmation calls the presenter's logout with uid and shows a dialog. The presenter reports
 * back through onLogoutResult, which hides the dialog and, on a non-null result, clears the token
 * and local stores and opens the login screen. selectedReason is the only state shared between the
 * item-click and submit handlers.
 */
package uni.UNI9B1BC45.activity.me

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityCallbacks
import com.chad.library.adapter.base.BaseQuickAdapter
import item.MultipleItem
import app.util.LayerRepository
import app.util.LimitManager
import app.util.MenuSettingsStore
import uni.UNI9B1BC45.activity.login.LoginActivity
import uni.UNI9B1BC45.adapter.me.LoginOutRecyclerAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityLoginOutBinding
import uni.UNI9B1BC45.model.me.LoginOutRecyclerViewItemModel
import uni.UNI9B1BC45.network.ApiClient
import uni.UNI9B1BC45.presenter.LoginOutPresenter

class LoginOutActivity : BaseActivity<LoginOutPresenter, Any, LoginOutRecyclerAdapter>(), ActivityCallbacks {

    private var selectedReason: String = ""
    private lateinit var binding: ActivityLoginOutBinding

    override fun createPresenter(): LoginOutPresenter? = LoginOutPresenter()

    override fun createAdapter(): LoginOutRecyclerAdapter = LoginOutRecyclerAdapter(emptyList())

    override fun createBackView(): ImageView? = binding.back

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so binding is set if the base class calls createBackView
        // during its setup; reading the lateinit earlier would throw.
        binding = ActivityLoginOutBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 初始化RecyclerView
        val layoutManager = LinearLayoutManager(this@LoginOutActivity)
        adapter = LoginOutRecyclerAdapter(emptyList())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // 添加数据项
        adapter!!.addItem(MultipleItem(7, 1, LoginOutRecyclerViewItemModel("不想用了", false)))
        adapter!!.addItem(MultipleItem(7, 1, LoginOutRecyclerViewItemModel("这是多余的账户", false)))
        adapter!!.addItem(MultipleItem(7, 1, LoginOutRecyclerViewItemModel("隐私/安全考虑", false)))
        adapter!!.addItem(MultipleItem(7, 1, LoginOutRecyclerViewItemModel("无法买到心仪的体验", false)))
        adapter!!.addItem(MultipleItem(7, 1, LoginOutRecyclerViewItemModel("其他", false)))

        // 设置监听器
        setupListeners()
    }

    private fun setupListeners() {
        // The library hands back an untyped adapter, so it is cast to the reason-item type before
        // the click is handled.
        adapter!!.setOnItemClickListener { adapter, _, position ->
            handleItemClick(adapter as BaseQuickAdapter<MultipleItem<LoginOutRecyclerViewItemModel>, *>, position)
        }

        binding.loginOut.setOnClickListener {
            handleSubmitClick()
        }

        binding.loginOutTip.setOnClickListener {
            onLogoutClick()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleItemClick(adapter: BaseQuickAdapter<MultipleItem<LoginOutRecyclerViewItemModel>, *>, position: Int) {
        // 重置所有选中状态
        this.adapter!!.data.forEach {
            ((it as MultipleItem<*>).data as LoginOutRecyclerViewItemModel).isCheck = false
        }

        // 设置当前选中
        val item = adapter.getItem(position)!!
        val itemData = item.data as LoginOutRecyclerViewItemModel
        // All flags are cleared first and only this one is set, so exactly one row is checked
        // after each tap; notifyDataSetChanged then redraws every row.
        itemData.isCheck = true
        this.adapter!!.notifyDataSetChanged()

        // 保存选中的原因
        selectedReason = itemData.name

        // 显示/隐藏输入框
        if (selectedReason.contains("其他")) {
            binding.input.visibility = View.VISIBLE
        } else {
            binding.input.visibility = View.GONE
            // Clearing the text when another reason is chosen keeps an entry typed under "其他" from
            // being submitted later.
            binding.input.setText("")
        }
    }

    /**
     * Resolves the final reason: a picked reason such as "不想用了" is kept, "其他" is replaced by the
     * trimmed input, and with nothing picked the trimmed input is used. Blank input gives "", e.g.
     * "其他" plus "  " becomes "".
     */
    private fun handleSubmitClick() {
        // 更新selectedReason（用户可能在没点击item的情况下直接输入）
        selectedReason = if (selectedReason.isNotEmpty()) {
            if (selectedReason.contains("其他")) {
                val text = binding.input.text.toString().trim()
                if (text.isEmpty()) "" else binding.input.text.toString().trim()
            } else {
                selectedReason
            }
        } else {
            val text = binding.input.text.toString().trim()
            if (text.isEmpty()) "" else binding.input.text.toString().trim()
        }

        // 如果有注销原因，显示注销提示界面
        if (selectedReason.isNotEmpty()) {
            // Shown only for a non-empty reason; otherwise the form stays as it is and nothing
            // happens.
            binding.tipTitleParent.visibility = View.VISIBLE
            binding.loginOutTip.visibility = View.VISIBLE
            binding.contentParent.visibility = View.GONE
            binding.loginOut.visibility = View.GONE
        }
    }

    private fun onLogoutClick() {
        // 调用注销接口
        presenter.logout(uid)
        // The dialog stays up until onLogoutResult calls toggleDialog.
        showDialog()
    }

    override fun onLogoutResult(result: String?) {
        toggleDialog()
        // A null result only hides the dialog and leaves the user on the confirmation panel.
        result?.let {
            // 注销成功逻辑
            // 清除 ApiClient 中的 token
            ApiClient.token = ""

            // 清除本地数据
            LimitManager.clear(this)
            LayerRepository.clearLayers(this)
            MenuSettingsStore.resetAll(this)

            // 跳转到登录页
            startActivity(Intent().setClass(this, LoginActivity::class.java))
            // Finishing removes this screen from the back stack, so Back from login cannot return
            // here.
            finish()
        }
    }

}
