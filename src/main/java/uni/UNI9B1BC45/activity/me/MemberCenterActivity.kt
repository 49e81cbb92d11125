/*
 * Runs the membership purchase screen: it loads the user's membership state and a list of
 * packages, lets the user pick one package and a payment method, and starts an Alipay or WeChat
 * payment. Loading is chained: onResume asks the presenter for user info, onUserInfoLoaded then
 * asks for the package list, and onMemberListLoaded fills both adapters. The Alipay path continues
 * in onPreOrderCreated, runs PayTask on a worker thread and returns through payHandler. The WeChat
 * path continues in startWeChatPay, and its result arrives as a MemberCenterEvent. selectedSignId,
 * payType and the pay button's clickable flag are shared by these paths, and the button stays
 * disabled while a payment is pending.
 */
package uni.UNI9B1BC45.activity.me

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.EventBusHelper
import app.util.LimitManager
import app.util.PrefsUtils
import app.map.MemberHelper
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject
import item.MultipleItem
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.me.MemberCenterRecyclerAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityMemberCenterBinding
import uni.UNI9B1BC45.model.AliPayResultBean
import uni.UNI9B1BC45.model.MemberCenterListModel
import uni.UNI9B1BC45.model.MemberList
import uni.UNI9B1BC45.model.UserInfoModel
import uni.UNI9B1BC45.model.event.MemberCenterEvent
import uni.UNI9B1BC45.model.me.WeChatPayModel
import uni.UNI9B1BC45.presenter.MemberCenterPresenter
import uni.app.utils.ToastUtils
import callback.ActivityCallbacks

class MemberCenterActivity: BaseActivity<MemberCenterPresenter,Any,MemberCenterRecyclerAdapter>(),ActivityCallbacks {

    lateinit var binding: ActivityMemberCenterBinding

    /**
     * Backs the privilege list; the package grid uses the base-class adapter instead.
     */
    lateinit var adapter2: MemberCenterRecyclerAdapter

    // 已选择的套餐ID
    private var selectedSignId: Int = 0

    // 邀请码
    private var inviteCode: String? = null

    // 支付方式：默认微信支付
    private var payType = ORDER_TYPE_WX

    override fun createBackView(): View {
        return binding.title.backRl
    }

    override fun createAdapter(): MemberCenterRecyclerAdapter {
        return MemberCenterRecyclerAdapter(emptyList())
    }

    override fun createPresenter(): MemberCenterPresenter {
        return MemberCenterPresenter()
    }

    // 支付宝支付结果消息
    private val PAY_RESULT_WHAT = 1

    /**
     * Built with the no-argument Handler constructor while the activity is created on the main
     * thread, so handleMessage runs there and may touch views even though the Alipay result comes
     * from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == PAY_RESULT_WHAT) {
                val result = msg.obj as Map<String?, String?>
                @SuppressLint("RestrictedApi") val payResult =
                    AliPayResultBean(result)
                val resultInfo: String = payResult.result
                val resultStatus: String = payResult.resultStatus
                // Only status "9000" counts as success; every other status takes the failure
                // branch, which just re-enables the button.
                if (TextUtils.equals(resultStatus, "9000")) {        //支付成功
                    ToastUtils.show2(this@MemberCenterActivity, "支付成功")
                    binding.payParent.isClickable = true
                    showDialog()
                } else { ///支付失败
                    ToastUtils.show2(this@MemberCenterActivity, "支付失败")
                    binding.payParent.isClickable = true
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit and createBackView reads it, so it is assigned before
        // super.onCreate; reading it earlier would throw UninitializedPropertyAccessException.
        binding = ActivityMemberCenterBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Already on the main thread here, so runOnUiThread runs the block at once, before the
        // event subscription below.
        runOnUiThread {
            adapter2 = MemberCenterRecyclerAdapter(emptyList())
            binding.memberList.layoutManager = GridLayoutManager(this, 3)
            // Packages show in a three-column grid through the base adapter, and privileges show
            // in a vertical list through adapter2.
            binding.memberList.adapter = adapter
            binding.privilegeList.layoutManager = LinearLayoutManager(this)
            binding.privilegeList.adapter = adapter2
            binding.title.text.text = "会员中心"

            // 套餐项点击标记选择
            adapter.setOnItemClickListener { quickAdapter, view, position ->
                for (adapterData in adapter.data) {
                    (adapterData.bean as MemberList).isCheck = false
                }
                val item = quickAdapter.getItem(position) as MultipleItem<MemberList>
                val model = item.bean as MemberList
                model.isCheck = true
                // Clearing every isCheck first keeps at most one package checked, and the full
                // notify redraws the old choice unchecked; selectedSignId is what the pay button
                // sends.
                selectedSignId = model.signId
                (adapter as MemberCenterRecyclerAdapter).notifyDataSetChanged()
            }


            // 支付
            binding.payParent.setOnClickListener {
                inviteCode = LimitManager.getInviteCode(this@MemberCenterActivity)
                val leve = LimitManager.getLimit(this@MemberCenterActivity)
                // A non-member with an empty invite code is sent to HostInvitationCodeActivity
                // instead of paying; a member skips this check whatever the code is.
                if (!MemberHelper.isMember(leve) &&
                    inviteCode!!.isEmpty()) {
                    ToastUtils.show2(this@MemberCenterActivity, "输入主播邀请码后有折扣")
                    navigate(Intent(this@MemberCenterActivity,
                        HostInvitationCodeActivity::class.java))
                    return@setOnClickListener
                }
                // With no package chosen nothing is sent. Otherwise the button stays disabled until
                // a success or failure result re-enables it.
                if (selectedSignId == 0) return@setOnClickListener
                binding.payParent.isClickable = false
                showDialog()
                // payType picks exactly one branch; the inner selectedSignId checks repeat the
                // guard above and always pass here.
                if (payType == ORDER_TYPE_AL) // 支付宝支付
                {
                    if (selectedSignId != 0) {
                        presenter.createOrder(selectedSignId, uid, "app")
                    }
                }

                if (payType == ORDER_TYPE_WX) { // 微信支付
                    if (selectedSignId != 0) {
                        val jsonObject =
                            JSONObject()
                        jsonObject.put("uid", uid)
                        // orderType carries the chosen package's signId, not payType.
                        jsonObject.put("orderType", selectedSignId)
                        presenter.requestWeChatPay(jsonObject)
                    }
                }

            }

            // 微信支付
            binding.wechatPaySelectParent.setOnClickListener {
                // payType only chooses the branch in the pay click, and the two icons mirror it.
                payType = ORDER_TYPE_WX
                binding.wechatPayIcon.setImageResource(R.drawable.pay_select)
                binding.alPayIconSelect.setImageResource(R.drawable.pay_unselect)
            }

            // 支付宝支付
            binding.alPayIconSelectParent.setOnClickListener {
                payType = ORDER_TYPE_AL
                binding.wechatPayIcon.setImageResource(R.drawable.pay_unselect)
                binding.alPayIconSelect.setImageResource(R.drawable.pay_select)
            }
        }

        // The WeChat result comes back as an event: either flag re-enables the pay button, and an
        // event with both flags false changes nothing.
        disposable =
            EventBusHelper.getInstance().observe(MemberCenterEvent::class.java).subscribe { event: MemberCenterEvent ->

                if (event.wechatFail)
                {
                    ToastUtils.show2(this@MemberCenterActivity, "支付失败")
                    binding.payParent.isClickable = true
                }

                if (event.wechatSuccess) {
                    ToastUtils.show2(this@MemberCenterActivity, "支付成功")
                    binding.payParent.isClickable = true
                    showDialog()
                }
            }
        showDialog()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so membership state and the package list refresh after returning
        // from payment or the invite screen. onMemberListLoaded toggles the dialog, so it is shown
        // first: on a later resume it is closed and the toggle would otherwise leave it open.
        showDialog()
        presenter.loadUserInfo(uid)
    }

    // 支付宝预订单创建完成
    fun onPreOrderCreated(preOrderNo: String?) {
        // Toggles the dialog shown at the pay click; a null order string is treated as failure and
        // re-enables the button, because no payment result will follow.
        toggleDialog()
        if (preOrderNo != null) {
            startAliPay(preOrderNo)
        } else {
            ToastUtils.show2(this, "支付失败")
            binding.payParent.isClickable = true
        }
    }

    /**
     * 发起支付宝支付
     *
     * @param preOrderNo 预订单ID
     */
    fun startAliPay(preOrderNo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // goes to payHandler as a PAY_RESULT_WHAT message to reach the main thread.
        val runnable =
            Runnable {
                val payTask = PayTask(this)
                val result = payTask.payV2(preOrderNo, true)
                val msg = Message()
                msg.what = PAY_RESULT_WHAT
                msg.obj = result
                payHandler.sendMessage(msg)
            }
        val alipayThread = Thread(runnable)
        // 启动发起支付线程
        alipayThread.start()
    }

    fun startWeChatPay(payModel: WeChatPayModel?) {
        var sent = false
        if (payModel != null && payModel.data != null) {
            // The app id comes from the server response and is registered with the SDK before any
            // request is sent.
            val api = WXAPIFactory.createWXAPI(this, payModel.data.appid)
            api.registerApp(payModel.data.appid)
            api.isWXAppInstalled
            // When WeChat is not installed no request is sent and no result event follows.
            if (api.isWXAppInstalled) {
                val req = PayReq()
                req.appId = payModel.data.appid
                req.nonceStr = payModel.data.noncestr
                // Fixed value that the WeChat SDK expects for app payment requests; the other
                // fields are copied from the server response.
                req.packageValue = "Sign=WXPay"
                req.partnerId = payModel.data.partnerid
                req.prepayId = payModel.data.prepayid
                req.timeStamp = payModel.data.timestamp.toString()
                req.sign = payModel.data.sign
                // sendReq reports whether the request was handed to WeChat, and that result
                // decides whether the button is re-enabled below.
                sent = api.sendReq(req)
            }
        }
        // Without a request sent no result event comes to enable the pay button again.
        if (!sent) binding.payParent.isClickable = true
        toggleDialog()
    }

    @SuppressLint("SetTextI18n")
    fun onUserInfoLoaded(userInfoModel: UserInfoModel?) {

        if (userInfoModel != null && userInfoModel.data != null) {

            val aliPayParent: ViewGroup = binding.aliPayParent
            // The Alipay option is visible only when isMember is 1; otherwise only WeChat, the
            // default payType, is offered.
            if (userInfoModel.data.isMember == 1) {
                aliPayParent.visibility = View.VISIBLE
            } else {
                aliPayParent.visibility = View.GONE
            }
            binding.time.text = "有效期至:" + userInfoModel.data.fmtTime
            // Saved under InviterTheCode; when the body is null this step is skipped, but the
            // package list below still loads.
            PrefsUtils.putString(this, "InviterTheCode", userInfoModel.data.inviterTheCode)
        }

        // 加载套餐列表
        presenter.loadMemberList(1, 10, 2)
    }

    // 加载套餐列表
    fun onMemberListLoaded(model: MemberCenterListModel?) {
        // Toggles the dialog that onResume showed before the loading chain began.
        toggleDialog()
        if (model != null) {
            binding.stup.visibility = View.GONE

            // 套餐
            if (model.data.list.isNotEmpty()) {
                // Old items are cleared only when the new list is non-empty; an empty list keeps
                // the previous packages and the previous selectedSignId.
                adapter.data.clear()

                // 默认数据
                for (bean in model.data.list) {
                    // Every isTop == 1 package is shown checked, but selectedSignId keeps the last
                    // one: with isTop set on signIds 3 and 5, 5 is selected.
                    if (bean.isTop == 1) {
                        bean.isCheck = true
                        bean.isMax = true
                        selectedSignId = bean.signId // 默认选中
                    }
                    (adapter as MemberCenterRecyclerAdapter).addData(MultipleItem<MemberList>(
                        7,
                        1,
                        bean
                    )
                    )
                }
            }

            // 特权加载
            adapter2.data.clear()
            // The privilege list is always rebuilt as a single type-8 item.
            adapter2.addData(
                MultipleItem<Any>(
                    8,
                    1
                )
            )
        } else {
            // The stup view appears only when the model is null.
            binding.stup.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * 微信支付
         */
        private const val ORDER_TYPE_WX = 2
        /**
         * These values are only compared with payType and are never sent to the server.
         */
        private const val ORDER_TYPE_AL = 1
    }
}
