/*
 * Collects feedback text, a contact entry and a category, then submits them through the presenter.
 * The categories form a collapsible list of five fixed types. Picking one makes it the only
 * selected entry, collapses the list, shows its name and stores its code in selectedType.
 * Submitting validates the input, calls presenter.submitFeedback and shows a dialog, which
 * onFeedbackResult later toggles. The binding is nullable and read with !!, so these methods work
 * only after onCreate assigns it.
 */
package uni.UNI9B1BC45.activity.me

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import listener.ItemClickAdapterListener
import item.MultipleItem
import uni.app.utils.ToastUtils
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.EmptyAdapter
import uni.UNI9B1BC45.adapter.FeedBackTypeListAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityFeedBackBinding
import uni.UNI9B1BC45.model.FeedBackTypeListModel
import uni.UNI9B1BC45.presenter.FeedBackPresenter
import callback.ActivityCallbacks

class FeedBackActivity : BaseActivity<FeedBackPresenter,Any,EmptyAdapter>() , ActivityCallbacks {
    private var binding:ActivityFeedBackBinding?=null

    /**
     * Type code sent with the feedback. It stays 1 until an entry is clicked, and the listed
     * entries use only codes 2 to 6.
     */
    private var selectedType=1

    private lateinit var typeAdapter:FeedBackTypeListAdapter

    override fun createBackView(): View {
        return binding!!.titleParent.backRl
    }

    override fun createAdapter(): EmptyAdapter {
        return EmptyAdapter(emptyList())
    }

    override fun createPresenter(): FeedBackPresenter {
        return FeedBackPresenter()
    }



    /**
     * Feedback is checked before contact. An empty contact field is reported only when feedback is
     * present, and at most one message is toasted per click.
     */
    private fun onSubmitClick( view: View){
        val feedBack=binding!!.feedBackInput.text.toString().trim()
        var errorMsg=""
        if(feedBack.isEmpty()){
            errorMsg="请输入反馈内容"
        }else{
            val phone=binding!!.phoneInput.text.toString().trim()
            if(phone.isEmpty()){
                errorMsg="请输入联系方式"
            }else{
                // Sends uid, the trimmed contact text, the literal "email", the trimmed feedback
                // and selectedType. The dialog shown next is toggled again in onFeedbackResult.
                presenter.submitFeedback(uid,binding!!.phoneInput.text.toString().trim(),"email",binding!!.feedBackInput.text.toString().trim(),selectedType)
                showDialog()
            }
        }
        if(errorMsg.isNotEmpty()){
           ToastUtils.show2(this,errorMsg);
        }
    }

    /**
     * Only GONE counts as collapsed. A list left VISIBLE or INVISIBLE takes the else branch and
     * becomes GONE with the up icon.
     */
    private fun onToggleTypeList(view: View){
            val typeList=binding!!.feedTypeListParent
            if(typeList.visibility==View.GONE){
                binding!!.typeIcon.setImageResource(R.drawable.feedback_down)
                typeList.visibility=View.VISIBLE
            }else{
                binding!!.typeIcon.setImageResource(R.drawable.feedback_up)
                typeList.visibility=View.GONE
            }


    }

    /**
     * All five entries start unselected, with type codes 2 to 6 in list order.
     */
    private fun initTypeList(){
        typeAdapter= FeedBackTypeListAdapter(emptyList())
        binding!!.feedTypeList.layoutManager=LinearLayoutManager(this)
        binding!!.feedTypeList.adapter=typeAdapter
        typeAdapter.addData(MultipleItem(7,1,FeedBackTypeListModel("VR点报错",false,2)))
        typeAdapter.addData(MultipleItem(7,1,FeedBackTypeListModel("投诉建议",false,3)))
        typeAdapter.addData(MultipleItem(7,1,FeedBackTypeListModel("申请退款",false,4)))
        typeAdapter.addData(MultipleItem(7,1,FeedBackTypeListModel("申请官方介入",false,5)))
        typeAdapter.addData(MultipleItem(7,1,FeedBackTypeListModel("其他",false,6)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding=ActivityFeedBackBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)
        binding!!.titleParent.text.text="问题反馈"
        binding!!.feed.setOnClickListener(this::onSubmitClick)
        initTypeList()
        binding!!.typeIconParent.setOnClickListener(this::onToggleTypeList)
        typeAdapter.setOnItemClickListener(object : ItemClickAdapterListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Clearing every flag first leaves exactly one entry selected. The full notify
                // redraws both the old and the new selected row.
                typeAdapter.data.forEach {
                     ((it as MultipleItem<*>).data() as FeedBackTypeListModel).isSelect=false
                }
                val item=adapter.getItem(position)
                val data=(item as MultipleItem<*>).data() as FeedBackTypeListModel
                data.isSelect=true
                typeAdapter.notifyDataSetChanged()
                // Collapses the list the same way onToggleTypeList does, keeping the icon and
                // visibility in step.
                getBinding()!!.typeIcon.setImageResource(R.drawable.feedback_up)
                getBinding()!!.feedTypeListParent.visibility= View.GONE
                getBinding()!!.typeText.text=data.name
                selectedType=data.type

            }
        })
    }

    /**
     * Returns null before onCreate assigns the binding.
     */
    fun getBinding(): ActivityFeedBackBinding? {
        return binding
    }

    /**
     * A null or empty result gets no toast, but the dialog is toggled in every case.
     */
    fun onFeedbackResult(result:String?){
        if(!result.isNullOrEmpty()){
            ToastUtils.show2(this,"反馈成功")
        }
       toggleDialog()

    }

}
