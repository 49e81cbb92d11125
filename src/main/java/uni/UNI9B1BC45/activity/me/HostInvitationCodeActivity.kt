/*
 * Binds an invitation code. A submit click validates the field, sends uid and the trimmed code
 * through the presenter, and shows a dialog. onBindResult toggles that dialog and reports the
 * outcome in a MessageDialog. Only the exact result "绑定成功" also finishes the activity.
 */
package uni.UNI9B1BC45.activity.me

import android.os.Bundle
import android.view.View
import ui.dialog.MessageDialog
import uni.app.utils.ToastUtils
import uni.UNI9B1BC45.adapter.EmptyAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityHostInvitationCodeBinding
import uni.UNI9B1BC45.presenter.HostInvitationPresenter
import callback.ActivityCallbacks

class HostInvitationCodeActivity : BaseActivity<HostInvitationPresenter,Any,EmptyAdapter>() , ActivityCallbacks {
    /**
     * Nullable and dereferenced with !!, so every use depends on onCreate having run.
     */
    private var binding:ActivityHostInvitationCodeBinding?=null

    override fun createBackView(): View {
        return binding!!.backParent.backRl
    }

    override fun createAdapter(): EmptyAdapter {
        return EmptyAdapter(emptyList())
    }

    override fun createPresenter(): HostInvitationPresenter {
        return HostInvitationPresenter()
    }
    private fun onBindClick(view: View){
        // An empty or blank field is rejected here; the code is sent trimmed.
        if(binding!!.codeInput.text.isNullOrBlank()){
            ToastUtils.show2(this,"邀请码不能为空")
            return
        }
        presenter.bindInviteCode(uid,binding!!.codeInput.text.toString().trim())
        showDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding=ActivityHostInvitationCodeBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)
        binding!!.submit.setOnClickListener(this::onBindClick)


    }

    /**
     * The dialog is toggled before any branch. For example, "绑定成功" shows and then finishes. Any
     * other non-empty text is shown as received, and the screen stays open for another try. A null
     * or empty result shows a fixed failure message.
     */
    fun onBindResult(result:String?){
        toggleDialog()
        if(!result.isNullOrEmpty()){
            if(result=="绑定成功"){
                MessageDialog(this,result,null)
                finish()
            }else{
                MessageDialog(this,result,null)
            }
        }else{
            MessageDialog(this,"绑定失败，请检查邀请码",null)

        }


    }
}
