/*
 * Shows the text and relative creation time of one anchor script whose id arrives in the launching
 * intent. onCreate stores the id and sets the title, onResume asks the presenter for that script
 * on every resume, and showScript fills the views from the loaded item, ignoring a null item.
 */
package uni.UNI9B1BC45.activity.me

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import callback.ActivityCallbacks
import uni.UNI9B1BC45.adapter.EmptyAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityAnchorScriptDetailBinding
import uni.UNI9B1BC45.model.me.ScriptListItem
import uni.UNI9B1BC45.presenter.AnchorScriptDetailPresenter
import uni.app.utils.AppUtils

class AnchorScriptDetailActivity :
    BaseActivity<AnchorScriptDetailPresenter, Any?, EmptyAdapter?>(), ActivityCallbacks {
    private var binding: ActivityAnchorScriptDetailBinding? = null
    /**
     * Stays -1 when the intent carries no "id" extra, and that value is still passed to
     * loadScriptDetail.
     */
    private var scriptId = -1

    override fun createBackView(): View? {
        return binding!!.titleParent.backRl
    }

    override fun createAdapter(): EmptyAdapter? {
        return EmptyAdapter(emptyList())
    }

    override fun createPresenter(): AnchorScriptDetailPresenter {
        return AnchorScriptDetailPresenter()
    }

    fun showScript(item: ScriptListItem?) {
        item?.let {
            binding!!.content.text = it.content

            binding!!.content.movementMethod = ScrollingMovementMethod.getInstance()
            // Replaces the scrolling method set just above. LinkMovementMethod extends
            // ScrollingMovementMethod, so the text still scrolls and its links become clickable.
            binding!!.content.movementMethod = LinkMovementMethod.getInstance()
            // createTime has to follow the yyyy-MM-dd HH:mm:ss form; the parsed milliseconds
            // become a relative time label.
            val createdMillis = AppUtils.parseToMillis(it.createTime, "yyyy-MM-dd HH:mm:ss")
            binding!!.time.text = AppUtils.formatRelativeTime(createdMillis)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAnchorScriptDetailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState) // 调用父类的 onCreate 方法
        setContentView(binding!!.root)

        scriptId = intent.getIntExtra("id", -1)
        binding!!.titleParent.text.text = "话术详情"
    }

    override fun onResume() {
        super.onResume()
        presenter.loadScriptDetail(scriptId)
    }
}
