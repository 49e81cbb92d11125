/*
 * Builds a settings screen as one RecyclerView list and reacts to taps on its rows. onCreate reads
 * uid and phone from the launching intent, then populateAdapter loads the home-button states from
 * MenuSettingsStore and appends the rows in a fixed order. Taps on type-7 rows open another screen
 * or clear the cache, chosen by the row's name. Taps on type-8 rows flip a button's isOpen, save
 * the whole buttonModels list as JSON and post EventBus events. buttonModels is lateinit and is
 * first assigned in populateAdapter, so that must run before any type-8 tap is handled.
 */
package uni.UNI9B1BC45.activity.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityCallbacks
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import item.MultipleItem
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.login.LoginActivity
import uni.UNI9B1BC45.adapter.SoftwareRecyclerAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivitySoftwareBinding
import uni.UNI9B1BC45.model.event.GlobeLayerEvent
import uni.UNI9B1BC45.model.event.MapOverLayerEvent
import uni.UNI9B1BC45.model.event.MeEvent
import uni.UNI9B1BC45.model.me.HomeButtonStateModel
import uni.UNI9B1BC45.model.me.SoftwareRecyclerViewItemModel
import uni.UNI9B1BC45.presenter.EmptyPresenter
import app.util.CacheCleaner
import app.util.EventBusHelper
import app.util.MenuSettingsStore

/**
 * 软件设置
 */
class SoftwareActivity : BaseActivity<EmptyPresenter, Any, SoftwareRecyclerAdapter>(), ActivityCallbacks {
    /**
     * Taken from the uid extra in onCreate and passed on to SettingActivity; it is null when the
     * intent has no such extra.
     */
    var userUid: String? = null
        private set
    var phone: String? = null
        private set
    /**
     * Home-button states in the order they were loaded; each type-8 tap overwrites an entry here
     * by name, and the whole list is saved afterwards.
     */
    lateinit var buttonModels: ArrayList<HomeButtonStateModel>

    override fun createAdapter(): SoftwareRecyclerAdapter {
        return SoftwareRecyclerAdapter(emptyList())
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun createBackView(): ImageView {
        return binding.back
    }

    lateinit var binding: ActivitySoftwareBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // createBackView reads binding.back, so binding is inflated before super.onCreate in case
        // the base class asks for the back view there.
        binding = ActivitySoftwareBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        userUid = intent.getStringExtra("uid")
        phone = intent.getStringExtra("phone")

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = mAdapter

        // On the main thread runOnUiThread runs the block at once, so the rows and buttonModels
        // exist before the click listener below is attached.
        runOnUiThread { populateAdapter(this) }

        mAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only clicks on the child view with id parent are handled; itemType picks the
                // branch, 7 for named text rows and 8 for button toggles.
                if (view.id == R.id.parent) {
                    val model = adapter.getItem(position) as MultipleItem<*>
                    when (model.itemType) {
                        7 -> {
                            val recyclerModel = model.data as SoftwareRecyclerViewItemModel
                            when (recyclerModel.name) {
                                "账号与安全" -> {
                                    val intent: Intent
                                    // A uid other than -1 opens SettingActivity with the uid and
                                    // phone extras; -1 opens LoginActivity instead.
                                    if (uid != -1) {
                                        intent = Intent(this@SoftwareActivity, SettingActivity::class.java)
                                            .putExtra("uid", userUid)
                                            .putExtra("phone", phone)
                                    } else {
                                        intent = Intent(this@SoftwareActivity, LoginActivity::class.java)
                                    }
                                    navigate(intent)
                                }
                                "隐私设置" -> navigate(Intent(this@SoftwareActivity, PrivacySettingActivity::class.java))
                                "清理占用空间" -> CacheCleaner.clean(this@SoftwareActivity)
                            }
                        }
                        8 -> {
                            val buttonModel = model.data as HomeButtonStateModel
                            // The flip is applied to the row's own model and the row is redrawn
                            // before the saved list is touched.
                            buttonModel.isOpen = !buttonModel.isOpen
                            mAdapter.notifyItemChanged(position)

                            // If no loaded button has the tapped name, index is -1 and nothing is
                            // saved or posted, though the row still shows the flipped state.
                            val index = indexOfButton(buttonModel)
                            if (index >= 0) {
                                buttonModels[index] = buttonModel
                                // Saves the full list, not just the changed entry: with three
                                // buttons and the second flipped, a three-element JSON array is
                                // written under home_button_json.
                                MenuSettingsStore.putSetting(
                                    this@SoftwareActivity,
                                    "home_button_json",
                                    Gson().toJson(buttonModels)
                                )

                                // The crosshair and favourites events are posted only for their
                                // named buttons, while the MapOverLayerEvent below is posted for
                                // every saved toggle.
                                if (buttonModel.name == "准星设置") {
                                    EventBusHelper.getInstance().post(GlobeLayerEvent().apply {
                                        showCrosshair = 0
                                    })
                                }

                                if (buttonModel.name == "收藏按钮") {
                                    EventBusHelper.getInstance().post(MeEvent().apply {
                                        setSwitchInterestStatus(1)
                                    })
                                }
                                EventBusHelper.getInstance().post(MapOverLayerEvent().apply {
                                    switchPrivacyButton = 1
                                })
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Linear search by name: with duplicate names the first match wins, and -1 means no match.
     */
    private fun indexOfButton(model: HomeButtonStateModel): Int {
        for (i in buttonModels.indices) {
            if (buttonModels[i].name == model.name) return i
        }
        return -1
    }

    companion object {
        /**
         * Row order is 账号与安全, 隐私设置, one type-8 row per loaded button, 清理占用空间, and last a type-11
         * row with no data, so the positions of the later rows shift with the number of buttons.
         */
        private fun populateAdapter(activity: SoftwareActivity) {
            activity.buttonModels = MenuSettingsStore.loadHomeButtons(activity)
            activity.mAdapter!!.addData(
                MultipleItem(
                    7,
                    1,
                    SoftwareRecyclerViewItemModel("账号与安全"))
            )
            activity.mAdapter!!.addData(
                MultipleItem(
                    7,
                    1,
                    SoftwareRecyclerViewItemModel("隐私设置"))
            )
            for (item in activity.buttonModels) {
                activity.mAdapter!!.addData(
                    MultipleItem(
                        8,
                        1,
                        item)
                )
            }
            activity.mAdapter!!.addData(
                MultipleItem(
                    7,
                    1,
                    SoftwareRecyclerViewItemModel("清理占用空间"))
            )
            activity.mAdapter!!.addData(
                MultipleItem(11,
                    1)
            )
        }
    }
}
