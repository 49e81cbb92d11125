/*
 * Lets the user search map locations, pick one, and hand its name and coordinates back to the
 * calling screen. A search starts from the search button or from a history or hot-spot chip:
 * triggerSearch passes the current searchType and input text to the presenter and shows a dialog,
 * and the presenter answers through showSearchResult. showSearchResult closes the dialog and fills
 * the result list, or shows the history panel when nothing came back. Tapping a result adds its
 * title to the history, saves the history as JSON through MenuSettingsStore and finishes with
 * result code 10.
 */
package uni.UNI9B1BC45.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import item.MultipleItem
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.SearchMapRecyclerAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivitySearchMapBinding
import uni.UNI9B1BC45.model.Result
import uni.UNI9B1BC45.model.SearchMapModel
import uni.UNI9B1BC45.model.me.PrivacySettingRecyclerViewItemModel
import uni.UNI9B1BC45.presenter.SearchMapPresenter
import app.util.MenuSettingsStore
import callback.ActivityCallbacks

class SearchMapActivity : BaseActivity<SearchMapPresenter, ActivityCallbacks, SearchMapRecyclerAdapter>(),
    ActivityCallbacks {
    /**
     * Search mode passed to the presenter: 2 while the internal tab is selected (the default), 1
     * after the out tab is picked.
     */
    private var searchType: Int = 2

    private var binding: ActivitySearchMapBinding? = null
    override fun createAdapter(): SearchMapRecyclerAdapter {
        return SearchMapRecyclerAdapter(emptyList())
    }

    override fun createPresenter(): SearchMapPresenter {
        return SearchMapPresenter()
    }

    override fun createBackView(): ImageView {
        return binding!!.back
    }

    /**
     * Pairs with showDialog in triggerSearch. The list is emptied first so results from earlier
     * searches do not pile up; null data or an empty result list hides the list and shows the
     * history panel instead.
     */
    override fun showSearchResult(requestData: SearchMapModel?) {
        toggleDialog()

        adapter!!.setList(null)

        if (requestData?.data != null && requestData.data.result.isNotEmpty()) {
            binding!!.recyclerView.visibility = View.VISIBLE
            binding!!.historyParent.visibility = View.GONE
            for (result in requestData.data.result) {
                adapter!!.addData(MultipleItem(7, 1, result))
            }
        } else {
            binding!!.historyParent.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Titles newest first; loaded from the store in addHistoryItem and capped at ten by the result
     * click handler.
     */
    private val history = ArrayList<String>()
    /**
     * binding is assigned before super.onCreate, so overrides that read it, such as
     * createBackView, find it non-null if the base class calls them there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySearchMapBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)
        adapter = SearchMapRecyclerAdapter(emptyList())
        val layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter
        binding!!.search.setOnClickListener {
            //点击搜索
            if (!TextUtils.isEmpty(getBinding()!!.input.text.toString())) {
                triggerSearch()
            }
        }
        // Gives this tab the filled background, clears the other tab's background and sets
        // searchType to 2; the tap is ignored while this tab's text color equals #F9F9F9.
        binding!!.internal.setOnClickListener(View.OnClickListener {

            if (binding!!.internal.currentTextColor == Color.parseColor("#F9F9F9")) {
                return@OnClickListener
            }
            binding!!.internal.setBackgroundResource(R.drawable.search_title_shape_tv) //切换背景
            binding!!.internal.setTextColor(resources.getColor(R.color.white))
            binding!!.out.background = null
            binding!!.out.setTextColor(resources.getColor(R.color.color_768EFF))
            searchType = 2

        })
        // Mirror of the internal tab handler, setting searchType to 1.
        binding!!.out.setOnClickListener(View.OnClickListener {
            if (binding!!.out.currentTextColor == Color.parseColor("#F9F9F9")) {
                return@OnClickListener
            }
            binding!!.out.setBackgroundResource(R.drawable.search_title_shape_tv) //切换背景
            binding!!.out.setTextColor(resources.getColor(R.color.white))
            binding!!.internal.background = null
            binding!!.internal.setTextColor(resources.getColor(R.color.color_768EFF))
            searchType = 1
        })
        adapter!!.setOnItemClickListener { adapter, _, position ->
            val item: MultipleItem<Result> = adapter.getItem(position) as MultipleItem<Result>
            val result: Result = item.data
            val intent = Intent()
            // The history is capped at ten entries, newest first. A title already present is not
            // moved or added again; at the cap the oldest entry makes room.
            if (history.size < 10) {
                if (!history.contains(result.title)) {
                    history.add(0, result.title)
                }
            } else if (!history.contains(result.title)) {
                history.removeAt(history.size - 1)
                history.add(0, result.title)
            }

            // The whole list is saved on each pick under the "history" key, so the next screen
            // opening reloads it.
            MenuSettingsStore.saveSetting(this, "history", Gson().toJson(history))

            intent.putExtra("name", if (result.title.isEmpty()) "" else result.title)
            // Coordinates are put with different types: an empty xPos stores the string "0.0",
            // while "31.5" stores the Double 31.5. Text that does not parse as a number throws
            // NumberFormatException here.
            intent.putExtra("xPos", if (result.xPos.isEmpty()) "0.0" else result.xPos.toDouble())
            intent.putExtra("yPos", if (result.yPos.isEmpty()) "0.0" else result.yPos.toDouble())
            // The caller reads name, xPos and yPos from this intent under result code 10.
            setResult(10, intent)
            finish()
        }
        // onCreate runs on the main thread, so this block runs right away. The hot-spot panel
        // follows the "热点搜索" privacy item; with no such item it keeps its layout visibility, and
        // chips are built only when it ends up visible.
        runOnUiThread(Runnable //历史数据和热点搜索
        {
            addHistoryItem()
            val privacyItems: List<PrivacySettingRecyclerViewItemModel> = MenuSettingsStore.loadPrivacyItems(this)
            for (privacyItem in privacyItems) {
                if ("热点搜索" == privacyItem.name) {
                    binding!!.hostParent.visibility = if (privacyItem.isOpen) View.VISIBLE else View.GONE
                }
            }
            if (binding!!.hostParent.visibility == View.VISIBLE) {
                addHostItem()
            }
        })
    }

    /**
     * Appends the stored history to the in-memory list and adds one chip per entry; a chip tap
     * copies its text into the input and searches. Calling this more than once would duplicate
     * entries. The clear button empties the list, stores an empty string and removes the chips.
     */
    private fun addHistoryItem() {
        history.addAll(MenuSettingsStore.loadHistory(this))
        for (s in history) {
            val textView = TextView(this)
            textView.text = s
            textView.setTextSize(12f)
            textView.setTextColor(resources.getColor(R.color.color_767676))
            textView.setBackgroundResource(R.drawable.round_solid_e0e0e0)
            textView.gravity = Gravity.CENTER
            textView.setPadding(20, 10, 20, 10)
            textView.setLayoutParams(
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            textView.setOnClickListener {
                binding!!.input.setText(textView.text)
                triggerSearch()
            }
            binding!!.historyList.addView(textView)
        }
        binding!!.historyClear.setOnClickListener {
            history.clear()
            MenuSettingsStore.saveSetting(this, "history", "")
            binding!!.historyList.removeAllViews()
        }
    }

    /**
     * Builds one chip per fixed place name, styled and wired like the history chips.
     */
    private fun addHostItem() {
        val hostList = listOf<String>("夫子庙", "洪崖洞", "茶卡盐湖", "凤凰古城", "稻城亚丁", "鼓浪屿", "大理洱海",
            "婺源", "川西色达寺", "凤凰天仙城", "香格里拉", "埃菲尔铁塔", "泰姬陵", "纽约中央公园", "爱琴海", "帕台农神庙",
            "好莱坞", "澳大利亚大堡礁", "五渔村", "瓦斯卡兰雪山", "爱丁堡", "巴塞罗那", "东萨塞克斯")
        for (s in hostList) {
            val textView = TextView(this)
            textView.text = s
            textView.setTextSize(12f)
            textView.setTextColor(resources.getColor(R.color.color_767676))
            textView.setBackgroundResource(R.drawable.round_solid_e0e0e0)
            textView.gravity = Gravity.CENTER
            textView.setPadding(20, 10, 20, 10)
            textView.setLayoutParams(
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            textView.setOnClickListener {
                binding!!.input.setText(textView.text)
                triggerSearch()
            }
            binding!!.hostList.addView(textView)
        }
    }

    /**
     * Chip taps reach here without the empty-input check the search button applies. The dialog
     * opened here is closed by showSearchResult.
     */
    private fun triggerSearch() {
        presenter.searchLocations(searchType, binding!!.input.text.toString())
        showDialog()
    }


    /**
     * Used by the search button listener to read the input text.
     */
    fun getBinding(): ActivitySearchMapBinding? {
        return binding
    }
}
