/*
 * Shows a paged list of map points that loads more when pulled up, fed from one of two server
 * feeds: public points, or the signed-in user's own saved points. collectionMode picks the feed.
 * initView sets page 1 and a page size of 10, reads the uid, wires the RecyclerView and footer,
 * loads the first public page, and finally calls the bindListeners hook. Each load shows the host
 * GlobeActivity's progress dialog and calls toggleDialog in its callback. Page 1 replaces the
 * list, while later pages append and step page back when they come back empty. deleteCollection
 * removes the row at deletePosition once the server confirms.
 */
package app.player

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import item.MultipleItem
import app.api.NetworkRequests
import app.api.ResponseCallback
import app.holder.BaseHolder
import app.util.PrefsUtils
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import config.AppConfig
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.adapter.CollectionDialogRecyclerAdapter
import uni.UNI9B1BC45.databinding.CollectionLayoutBinding
import uni.UNI9B1BC45.model.CollectionModel
import uni.UNI9B1BC45.model.PublicPointList
import uni.app.utils.AppUtils
import uni.UNI9B1BC45.view.SpaceItemDecoration

open class CollectionPanel(parent: ViewGroup) : BaseHolder(parent) {
    var binding: CollectionLayoutBinding? = null
        private set

    var adapter: CollectionDialogRecyclerAdapter? = null
        private set

    /**
     * Current 1-based page. onLoadMore raises it before requesting, and an empty or failed later
     * page lowers it again.
     */
    var page: Int? = null
    private var pageSize: Int? = null

    // [公共标记 我的标记]
    var collectionMode: Boolean? = null
    /**
     * Stays null until a delete is confirmed; the !! read in deleteCollection's success path
     * throws if it was never set.
     */
    var deletePosition: Int? = null

    /**
     * Read once in initView and sent only by loadCollections, which unwraps it with !!.
     */
    private var uid: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.collection_layout
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        // These must be set before loadPublicPoints runs below, because both load methods unwrap
        // page and pageSize with !!.
        page = 1
        pageSize = 10
        collectionMode = true

        uid = PrefsUtils.getInt(parent?.context, "uid")

        // Throws if itemView was not inflated before initView runs.
        binding = CollectionLayoutBinding.bind(itemView!!)

        // Starts empty; rows arrive only through addData in the load callbacks.
        adapter = CollectionDialogRecyclerAdapter(emptyList())
        val linearLayoutManager = LinearLayoutManager(parent?.context)
        binding?.recycler?.layoutManager = linearLayoutManager
        binding?.recycler?.adapter = adapter

        binding?.recycler?.addItemDecoration(SpaceItemDecoration(0, 10))

        // Only pull-up loading is enabled. Page 1 is reloaded by resetting page and calling a load
        // method directly, as the subclass's tab touches do.
        binding?.swipeToRefresh?.setEnableRefresh(false)
        binding?.swipeToRefresh?.setOnLoadMoreListener { refreshLayout: RefreshLayout -> onLoadMore(refreshLayout) }

        // collectionMode was just set to true, so the first page shown is always the public feed.
        loadPublicPoints()

        // Runs last because the subclass override unwraps binding and adapter with !!.
        bindListeners()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Spins the footer's icon with a steady linear rotation; the !! below throws if the footer
        // has no view with that id.
        val operation = AnimationUtils.loadAnimation(parent?.context, R.anim.anim_circle_rotate)
        operation.interpolator = LinearInterpolator()
        val view =
            binding?.swipeToRefresh?.refreshFooter?.view?.findViewById<View>(R.id.icon)
        view!!.startAnimation(operation)

        // For example, with page 1 shown a pull makes this 2. If page 2 returns no rows, the
        // success handler sets it back to 1.
        page = page!! + 1

        if (collectionMode!!) {
            loadPublicPoints()
        } else {
            loadCollections()
        }
    }

    open fun deleteCollection(id: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", id)
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }

        // The request body is a JSON object holding only the server id, built above.
        NetworkRequests.getInstance().deleteUserPoint(AppUtils.jsonObjectBody(jsonObject), object : ResponseCallback<String?>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: String?, msg: String?) {
                    (parent?.context as GlobeActivity).toggleDialog()

                    try {
                        val jsonObject = JSONObject(t)
                        val code = jsonObject.getInt("code")
                        // The row index is taken from deletePosition, which DeleteConfirmCallback sets
                        // to the tapped position before calling here.
                        if (code == AppConfig.tileIndex) {
                            // The row is removed only when the reply code matches; any other code
                            // leaves the list unchanged.
                            adapter?.removeAt(deletePosition!!)
                        }
                    } catch (e: JSONException) {
                        throw RuntimeException(e)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    (parent?.context as GlobeActivity).toggleDialog()
                }

                override fun onComplete() {}
            })
    }

    open fun loadPublicPoints() {
        (parent?.context as GlobeActivity).showDialog()

        NetworkRequests.getInstance().requestPublicPoints(page!!, pageSize!!, object : ResponseCallback<String?>() {
                override fun onSubscribe(d: Disposable) {}

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(t: String?, msg: String?) {
                    (parent?.context as GlobeActivity).toggleDialog()

                    // Only a matching code finishes the load-more footer and touches the list;
                    // other codes leave both as they are.
                    val dataJsonBean = Gson().fromJson(t, PublicPointList::class.java)
                    if (dataJsonBean.code == AppConfig.tileIndex) {
                        binding?.swipeToRefresh?.finishLoadMore()
                        // A later page appends. An empty or missing list undoes onLoadMore's
                        // increment so the same page is asked for next time.
                        if (page != 1) {
                            if (dataJsonBean.data != null && dataJsonBean.data.list != null && dataJsonBean.data.list.isNotEmpty()) {
                                for (item in dataJsonBean.data.list) {
                                    // Public rows are wrapped with type 7, and the subclass reads
                                    // this type to choose how to cast a tapped row.
                                    adapter?.addData(MultipleItem(7, 1, item))
                                }
                            } else {
                                page = page?.minus(1)
                            }
                        } else {
                            // Page 1 clears the old rows and notifies first, so a tab switch
                            // replaces the other feed's rows instead of appending to them.
                            adapter?.data?.clear()
                            adapter?.notifyDataSetChanged()

                            if (dataJsonBean.data != null && dataJsonBean.data.list != null && dataJsonBean.data.list.isNotEmpty()) {
                                for (item in dataJsonBean.data.list) {
                                    adapter?.addData(MultipleItem(7, 1, item))
                                }
                            }
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    (parent?.context as GlobeActivity).toggleDialog()
                    // A failed load-more stops the footer and steps the page back, so the next
                    // pull asks for the same page again.
                    binding?.swipeToRefresh?.finishLoadMore(false)
                    if (page != 1) page = page?.minus(1)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Same paging flow as loadPublicPoints, but for the user's own points. It sends uid, parses a
     * CollectionModel and wraps rows as type 8.
     */
    open fun loadCollections() {
        (parent?.context as GlobeActivity).showDialog()

        NetworkRequests.getInstance().listUserPoints(page!!, pageSize!!, uid!!, object : ResponseCallback<String?>() {
                override fun onSubscribe(d: Disposable) {}

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(t: String?, msg: String?) {
                    (parent?.context as GlobeActivity).toggleDialog()

                    val dataJsonBean = Gson().fromJson(t, CollectionModel::class.java)
                    if (dataJsonBean.code == AppConfig.tileIndex) {
                        binding?.swipeToRefresh?.finishLoadMore()
                        if (page != 1) {
                            if (dataJsonBean.data != null && dataJsonBean.data.list != null &&
                                dataJsonBean.data.list.isNotEmpty()
                            ) {
                                for (item in dataJsonBean.data.list) {
                                    // Type 8 rows are the only ones whose delete button the
                                    // subclass acts on.
                                    adapter?.addData(MultipleItem(8, 1, item))
                                }
                            } else {
                                page = page?.minus(1)
                            }
                        } else {
                            adapter?.data?.clear()
                            adapter?.notifyDataSetChanged()

                            if (dataJsonBean.data != null && dataJsonBean.data.list != null &&
                                dataJsonBean.data.list.isNotEmpty()
                            ) {
                                for (item in dataJsonBean.data.list) {
                                    adapter?.addData(MultipleItem(8, 1, item))
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    (parent?.context as GlobeActivity).toggleDialog()
                    binding?.swipeToRefresh?.finishLoadMore(false)
                    if (page != 1) page = page?.minus(1)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Empty hook called at the end of initView, once binding and adapter exist; subclasses attach
     * their handlers here.
     */
    open fun bindListeners() {

    }
}
