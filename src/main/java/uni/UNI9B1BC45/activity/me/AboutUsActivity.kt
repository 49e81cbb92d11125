/*
 * Shows an about screen with the installed version name, two agreement rows and a filing-number
 * label. onCreate builds the view binding, attaches the adapter to the list, fills it through
 * initData, and then sets the click handling. A tapped row opens ShowExploreWebView with "title"
 * and "url" extras chosen from the row's name. Tapping the filing number hands a web address to
 * the system with ACTION_VIEW.
 */
package uni.UNI9B1BC45.activity.me

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityCallbacks
import com.chad.library.adapter.base.BaseQuickAdapter
import listener.ItemClickAdapterListener
import item.MultipleItem
import uni.UNI9B1BC45.activity.webview.ShowExploreWebView
import uni.UNI9B1BC45.adapter.me.AboutUsRecyclerAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityAboutUsBinding
import uni.UNI9B1BC45.model.me.AboutUsRecyclerViewItemModel
import uni.UNI9B1BC45.presenter.EmptyPresenter

class AboutUsActivity : BaseActivity<EmptyPresenter, Any?, AboutUsRecyclerAdapter?>(), ActivityCallbacks {
    private var binding: ActivityAboutUsBinding? = null

    /**
     * Reads versionName of this package from PackageManager. If the lookup throws
     * NameNotFoundException, the trace is printed and an empty string is returned, so the label
     * then shows only its prefix.
     */
    private val versionName: String
        get() {
            try {
                val manager = application.packageManager
                val info = manager.getPackageInfo(application.packageName, 0)

                return info.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return ""
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // createBackView reads binding!!, so binding is assigned before super.onCreate in case the
        // base class asks for the back view there.
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState) // 调用父类的 onCreate 方法
        setContentView(binding!!.root)
        binding!!.recycler.layoutManager = LinearLayoutManager(this)
        binding!!.recycler.adapter = adapter
        // Called on the main thread inside onCreate, runOnUiThread runs the block at once instead
        // of posting it, so the rows exist before the click listener below is set.
        runOnUiThread { initData(this) }
        adapter!!.setOnItemClickListener(object : ItemClickAdapterListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.getItem(position) as MultipleItem<*>
                val model = (item.data as AboutUsRecyclerViewItemModel)
                val targetIntent: Intent
                val url: String
                // Only a row whose name is exactly the privacy-policy string opens the privacy
                // page; every other row, including the user-agreement row, opens the user
                // agreement.
                if (model.name == "隐私协议") {
                    targetIntent =
                        Intent(this@AboutUsActivity, ShowExploreWebView::class.java)
                    targetIntent.putExtra("title", "隐私协议")
                    url = "https://app.example/s/privacy_policy.html"
                } else {
                    targetIntent =
                        Intent(this@AboutUsActivity, ShowExploreWebView::class.java)
                    targetIntent.putExtra("title", "用户协议")
                    url = "https://app.example/s/user_agreement.html"
                }

                targetIntent.putExtra("url", url)
                startActivity(targetIntent)
            }
        })
        binding!!.appNumber.setOnClickListener { view: View? -> this.openBeianWebsite(view) }
    }

    override fun createAdapter(): AboutUsRecyclerAdapter {
        return AboutUsRecyclerAdapter(emptyList())
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    protected override fun createBackView(): ImageView {
        return binding!!.backButton
    }

    private fun initData(activity: AboutUsActivity) {
        // For a versionName of 1.2.3, the label reads 当前版本号:V1.2.3.
        activity.binding!!.currentVersion.text = "当前版本号:V" + activity.versionName
        // Rows are appended in order, so the user agreement is listed above the privacy policy.
        adapter!!.addData(
            MultipleItem<AboutUsRecyclerViewItemModel>(
                7,
                1,
                AboutUsRecyclerViewItemModel("用户协议")
            )
        )
        adapter!!.addData(
            MultipleItem<AboutUsRecyclerViewItemModel>(
                7,
                1,
                AboutUsRecyclerViewItemModel("隐私协议")
            )
        )
    }

    private fun openBeianWebsite(view: View?) {
        val url = "https://beian.miit.gov.cn"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}
