/*
 * Lets a user reset their password with a phone verification code. Tapping the code area checks
 * the phone number, starts a countdown on the send views and asks the presenter to send a code.
 * Tapping the submit button checks the code and both password fields, then calls the presenter's
 * reset. The presenter reports back through onResetPasswordResult, which closes the dialog opened
 * on submit. On failure it re-enables the button; on success it clears LimitManager state and
 * finishes. The isUpdate intent extra only switches the title between change-password and
 * forgot-password wording.
 */
package uni.UNI9B1BC45.activity.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import callback.ActivityCallbacks
import app.globe.CountDownHelper
import app.util.LimitManager
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.EmptyAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityForgetPasswordBinding
import uni.UNI9B1BC45.model.RegisterModel
import uni.UNI9B1BC45.model.RegisterUserInfoModel
import uni.UNI9B1BC45.presenter.ForgetPasswordPresenter
import uni.app.utils.ToastUtils

class ForgetPasswordActivity :
    BaseActivity<ForgetPasswordPresenter, Any, EmptyAdapter>(),
    ActivityCallbacks,
    View.OnClickListener {

    private lateinit var binding: ActivityForgetPasswordBinding
    private var isUpdate: Boolean = false

    override fun createAdapter(): EmptyAdapter = EmptyAdapter(emptyList())

    override fun createPresenter(): ForgetPasswordPresenter = ForgetPasswordPresenter()

    override fun createBackView(): ImageView = binding.titleParent.back

    fun onRegisterResult(data: RegisterModel?) {
    }

    fun onResetPasswordResult(data: RegisterUserInfoModel?) {
        // This closes the dialog opened by showDialog on submit, and it runs before the branch so
        // it happens in both outcomes.
        toggleDialog()
        if (data == null) {
            // Undoes the isClickable = false set on submit, so the user can try again.
            binding.register.isClickable = true
            ToastUtils.show2(this, "操作失败")
        } else {
            ToastUtils.show2(this, "操作成功，请重新登录")
            LimitManager.instance.clear(this)
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.register -> {
                // The checks run in order and the first one that fails picks the toast. For
                // example, an empty code and an empty password give only the code message. A valid
                // form never reaches the toast below, because the else branch returns.
                val tipMessage = when {
                    TextUtils.isEmpty(binding.code.text.toString().trim()) -> "请输入验证码"
                    TextUtils.isEmpty(binding.pwd.text.toString().trim()) -> "请输入密码"
                    TextUtils.isEmpty(binding.pwdAgain.text.toString().trim()) -> "请再次输入密码"
                    // Both sides are trimmed before comparing, so "abc " and "abc" count as equal.
                    binding.pwd.text.toString().trim() != binding.pwdAgain.text.toString()
                        .trim() -> "两次密码不一致"
                    else -> {
                        // The button stays disabled until onResetPasswordResult reports a failure,
                        // which blocks repeated submits while the request is running.
                        binding.register.isClickable = false
                        showDialog()
                        presenter.resetPassword(
                            binding.phone.text.toString(),
                            binding.pwd.text.toString().trim(),
                            binding.code.text.toString(),
                            binding.pwdAgain.text.toString().trim()
                        )
                        return
                    }
                }
                ToastUtils.show2(this, tipMessage)
            }

            R.id.code_parent -> {
                val phoneReg =
                    Regex("[1][3-9]\\d{9}")
                val phone = binding.phone.text.toString()
                when {
                    !TextUtils.isEmpty(phone) -> {
                        // The length check runs before the regex, and both show the same message.
                        // Regex.matches needs the whole input to match, so "12345678901" passes
                        // the length check but fails the pattern because its second digit is 2.
                        if (phone.length != 11) {
                            ToastUtils.show2(this, "手机号输入有误！")
                            return
                        }
                        if (!phoneReg.matches(phone)) {
                            ToastUtils.show2(this, "手机号输入有误！")
                            return
                        }
                        // The countdown starts before the send request and does not depend on its
                        // result.
                        CountDownHelper(60000, 1000, binding.codeSend, binding.codeParent).start()
                        presenter.sendVerificationCode(binding.phone.text.toString())
                        return
                    }

                    else -> ToastUtils.show2(this, "手机号不能为空")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is inflated before super.onCreate because createBackView reads this lateinit
        // property. Any call to it during the base class's onCreate would otherwise throw
        // UninitializedPropertyAccessException.
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        isUpdate = intent.getBooleanExtra("isUpdate", false)
        binding.titleParent.text.text = if (isUpdate) "修改密码" else "忘记密码"
        binding.codeParent.setOnClickListener(this)
        binding.register.setOnClickListener(this)
    }
}
