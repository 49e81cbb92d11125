/*
 * Runs a customer-service chat in which the user's messages and canned replies are appended as
 * rows to a ServiceChatAdapter. onCreate inflates the binding, wires the recycler and its
 * play-button clicks, then builds the input handler and asks the presenter for replies.
 * showServiceReply hands those replies to the input handler and adds a greeting row. sendMessage
 * adds the user's row and, 200 ms later, either offers a WeChat customer-service handover or adds
 * a stored reply. A VideoOverlay plays a reply's content and is released on back press or destroy.
 */
package uni.UNI9B1BC45.activity.me

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityCallbacks
import config.AppConfig
import app.map.ServiceChatInputHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import item.MultipleItem
import app.player.VideoOverlay
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.me.ServiceChatAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityServiceChatBinding
import uni.UNI9B1BC45.model.me.ServiceChatModel
import uni.UNI9B1BC45.model.me.ServiceReplyItem
import uni.UNI9B1BC45.model.me.ServiceReplyModel
import uni.UNI9B1BC45.presenter.ServiceChatPresenter
import uni.app.utils.ToastUtils
import app.util.ConfirmDialog
import app.util.PrefsUtils

class ServiceChatActivity : BaseActivity<ServiceChatPresenter, Any, ServiceChatAdapter>(),
    ActivityCallbacks {
    companion object {
        /**
         * Reads binding.chatInput, so onCreate must inflate the binding before this runs.
         */
        private fun initInputHelper(instance: ServiceChatActivity) {
            instance.inputHelper = ServiceChatInputHandler(instance.binding.chatInput, instance)
            instance.presenter.loadServiceReply()
        }

        /**
         * Matching compares the whole message with each keyword: "客服" opens the dialog, while
         * "找客服" falls through to the stored reply.
         */
        private fun handleCustomerReply(
            agentKeywords: ArrayList<String>,
            content: String,
            instance: ServiceChatActivity
        ) {
            // Asking for a human agent offers to open WeChat customer service
            if (agentKeywords.contains(content)) {
                ConfirmDialog.create(instance, "将为您跳转微信客服", ExitDialogListener(instance))
                    .show()
                return
            }

            // Reads the reply text from preferences under "chat_reply_content"; when nothing is
            // stored, a row with empty text is still added.
            val replyText: String = PrefsUtils.getString(
                instance,
                "chat_reply_content",
                ""
            )
            val replyItem = ServiceReplyItem(null, null, null, replyText, 1)
            instance.adapter.addData(MultipleItem(7, 1, ServiceChatModel(0, replyItem)))

        }
    }

    /**
     * Confirming opens WeChat customer service; cancelling does nothing and the chat stays open.
     */
    class ExitDialogListener(private val activity: ServiceChatActivity) : ConfirmDialog.ConfirmCallback {
        override fun onConfirm() {
            activity.openWeChatService()
        }

        override fun onCancel() {

        }
    }

    /**
     * The checks run in order: the WeChat app must be installed, then its supported API level must
     * be at least Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT. Only then is the customer-service
     * request sent.
     */
    private fun openWeChatService() {
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, AppConfig.wechatAppId)

        if (!api.isWXAppInstalled()) {
            ToastUtils.show(this, "未安装微信")
        } else if (api.getWXAppSupportAPI() < Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            ToastUtils.show(this, "当前微信版本不支持")
        } else {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            api.sendReq(req)
        }
    }

    lateinit var binding: ActivityServiceChatBinding
    lateinit var inputHelper: ServiceChatInputHandler
    /**
     * Null until a play button is tapped, and cleared again in onDestroy.
     */
    var audioPlayer: VideoOverlay? = null

    override fun createBackView(): View {
        return binding.titleParent.backRl
    }

    override fun createAdapter(): ServiceChatAdapter {
        return ServiceChatAdapter(mutableListOf())
    }

    override fun createPresenter(): ServiceChatPresenter {
        return ServiceChatPresenter()
    }

    /**
     * A null model adds nothing, not even the greeting row.
     */
    override fun showServiceReply(model: ServiceReplyModel?) {
        if (model == null) {
            return
        } else {
            inputHelper.showReplies(model)

            val replyItem = ServiceReplyItem(
                null, null, null,
                "您好，欢迎访问知识花园", 1
            )
            adapter.addData(MultipleItem(7, 1, ServiceChatModel(0, replyItem)))
        }
    }

    fun sendMessage(content: String) {
        val agentKeywords = arrayListOf<String>("人工", "人工客服", "客服")
        adapter.addData(
            MultipleItem(
                8, 1, ServiceChatModel(
                    0, ServiceReplyItem(
                        null, null, null,
                        content, 1
                    )
                )
            )
        )
        // The reply is posted 200 ms later, but the scroll below runs at once, so it lands on the
        // user's own row; the later reply row is added without a scroll.
        binding.chatList.postDelayed({ handleCustomerReply(agentKeywords, content, this) }, 200)
        binding.chatList.scrollToPosition(adapter.data.size - 1)
    }

    /**
     * A reply with type 1 becomes an item type 7 row; any other type becomes item type 12, the
     * only type whose play button starts the player.
     */
    fun addReplyItem(model: ServiceReplyItem) {
        val item: MultipleItem<ServiceChatModel>?
        if (model.type != 1) {
            item = MultipleItem(12, 1, ServiceChatModel(1, model))
        } else {
            item = MultipleItem(7, 1, ServiceChatModel(1, model))
        }

        adapter.addData(item)
        binding.chatList.scrollToPosition(adapter.data.size - 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityServiceChatBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.titleParent.text.text = "我的客服"

        binding.chatList.layoutManager = LinearLayoutManager(this@ServiceChatActivity)
        binding.chatList.adapter = adapter

        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val msg = adapter.getItem(position) as MultipleItem<ServiceChatModel>

            // Only item type 12 rows react, and only to a child click on R.id.play.
            if (msg.itemType == 12 && view.id == R.id.play) {
                val reply = msg.data.replyData
                if (reply != null) {
                    // Each tap builds a new overlay over containerLayout; reply.content must be
                    // non-null, or the !! throws.
                    audioPlayer = VideoOverlay(binding.containerLayout)
                    audioPlayer!!.show()
                    audioPlayer!!.play(reply.content!!)
                }
            }
        }

        // The input helper is created before presenter.loadServiceReply(), so replies from the presenter can
        // reach inputHelper.showReplies.
        runOnUiThread { initInputHelper(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only while it is showing, but the reference is dropped either
        // way.
        if (audioPlayer?.isShowing == true) audioPlayer?.release()
        audioPlayer = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the player is showing, back releases it and consumes the key, so the activity
        // stays open; otherwise the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && audioPlayer != null && audioPlayer!!.isShowing) {
            audioPlayer?.release()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }
}
