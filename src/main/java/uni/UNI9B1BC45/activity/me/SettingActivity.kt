/*
 * Shows account settings, namely user id, invite code and bound phone, with rows that open the
 * password screen or the logout screen. onCreate reads the uid and phone from the launching
 * intent. onResume fills the fields each time the screen returns to the foreground. When the base
 * class's uid is -1, onResume blanks every field and makes the four arrow rows non-clickable;
 * otherwise it shows the stored values and makes those rows clickable again.
 */
package uni.UNI9B1BC45.activity.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import callback.ActivityCallbacks
import uni.UNI9B1BC45.activity.login.ForgetPasswordActivity
import uni.UNI9B1BC45.adapter.EmptyAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivitySettingBinding
import uni.UNI9B1BC45.presenter.SettingPresenter
import app.util.PrefsUtils

class SettingActivity : BaseActivity<SettingPresenter, Any, EmptyAdapter>(),
    ActivityCallbacks {
    companion object {
        /**
         * Adds isUpdate set to true to the intent for ForgetPasswordActivity and passes it to
         * navigate.
         */
        private fun openForgetPassword(instance: SettingActivity, view: View) {
            val intent = Intent().setClass(instance, ForgetPasswordActivity::class.java)
                .putExtra("isUpdate", true)
            instance.navigate(intent)
        }

        private fun openLogout(instance: SettingActivity, view: View) {
            val intent = Intent().setClass(instance, LoginOutActivity::class.java)
            instance.navigate(intent)
        }
    }

    private lateinit var binding: ActivitySettingBinding

    private var userId: String? = null
    private var phone: String? = null

    override fun createAdapter(): EmptyAdapter {
        return EmptyAdapter(null)
    }

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter()
    }

    override fun createBackView(): ImageView {
        return binding.back
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySettingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Either extra may be missing, which leaves the field null; setText(null) in onResume then
        // shows an empty field.
        intent.getStringExtra("uid").also { userId = it }
        intent.getStringExtra("phone").also { phone = it }

        // setOnClickListener also makes the row clickable; onResume runs after onCreate, so it can
        // still set the row back to non-clickable.
        binding.setPwdArrowParent.setOnClickListener { view ->
            openForgetPassword(this, view)
        }

        binding.loginOutArrowParent.setOnClickListener { view ->
            openLogout(this, view)
        }
    }

    override fun onResume() {
        super.onResume()

        // This check runs on every resume, so a uid that changed while another screen was open is
        // picked up when the user returns.
        if (uid == -1) {
            binding.uid.setText("")
            binding.inviteCode.setText("")
            binding.bindPhone.setText("")
            binding.otherBind.setText("")
            binding.setPwd.setText("")
            binding.loginOut.setText("")

            binding.codeArrowParent.isClickable = false
            binding.otherBindArrowParent.isClickable = false
            binding.setPwdArrowParent.isClickable = false
            binding.loginOutArrowParent.isClickable = false

            return
        }

        binding.uid.setText(userId)
        // The invite code comes from preferences under "InviteCode", not from the intent.
        binding.inviteCode.setText(PrefsUtils.getString(this, "InviteCode"))
        binding.bindPhone.setText(phone)
        binding.otherBind.setText("")
        binding.setPwd.setText("")
        binding.loginOut.setText("")

        binding.codeArrowParent.isClickable = true
        binding.otherBindArrowParent.isClickable = true
        binding.setPwdArrowParent.isClickable = true
        binding.loginOutArrowParent.isClickable = true
    }
}
