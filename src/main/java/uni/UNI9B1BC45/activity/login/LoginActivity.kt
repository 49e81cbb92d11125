/*
 * Handles login by password or by SMS code on one screen, with pwd_login and code_login serving as
 * both mode tabs and submit buttons. Whichever button has white text marks the active mode.
 * Tapping the inactive one switches and clears the form. Tapping the active one submits once the
 * phone, the input and the agreement checkbox are filled. Password submits call presenter.login;
 * code submits call presenter.register with the optional invitation code. Replies arrive through
 * onSendCodeResult, onLoginError and onLoginResult. A successful result stores the session in
 * ApiClient and PrefsUtils, sets result code 3 and finishes.
 */
package uni.UNI9B1BC45.activity.login

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import callback.ActivityCallbacks
import app.globe.CountDownHelper
import app.util.PrefsUtils
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.webview.ShowExploreWebView
import uni.UNI9B1BC45.adapter.EmptyAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityLoginBinding
import uni.UNI9B1BC45.model.LoginModel
import uni.UNI9B1BC45.network.ApiClient
import uni.UNI9B1BC45.presenter.LoginPresenter
import uni.app.utils.ToastUtils

class LoginActivity :
    BaseActivity<LoginPresenter, Any, EmptyAdapter>(),
    ActivityCallbacks,
    View.OnClickListener {

    private lateinit var binding: ActivityLoginBinding

    override fun createAdapter(): EmptyAdapter = EmptyAdapter(emptyList())

    override fun createPresenter(): LoginPresenter = LoginPresenter()

    override fun createBackView(): ImageView? = null

    fun onSendCodeResult(text: String?) {
        // This closes the dialog shown after the code request in the code_send branch.
        toggleDialog()
        // A non-empty reply reveals the invitation code field. Only the mode switches in onClick
        // hide it again.
        if (!text.isNullOrEmpty()) binding.invitationCodeParent.visibility = View.VISIBLE
    }

    fun onLoginError(text: String?) {
        ToastUtils.show2(this, text)
        // Re-enables both buttons and restores both labels changed on submit, so either mode can
        // be tried again.
        binding.codeLogin.isClickable = true
        binding.pwdLogin.isClickable = true
        binding.pwdLogin.text = "密码登陆"
        binding.codeLogin.text = "短信登陆"
    }

    fun onLoginResult(data: LoginModel?) {
        // Only a non-null model is saved. A null one falls through to run, which resets the
        // buttons like onLoginError but shows no toast.
        data?.let {
            val uid = it.data.uid
            val token = it.data.token
            val memberType = it.data.detail.IsMember
            // The token is set on ApiClient for later requests, alongside the copies written
            // through PrefsUtils below.
            ApiClient.token = token
            PrefsUtils.putInt(this, "uid", uid)
            PrefsUtils.putString(this, "token", token)
            PrefsUtils.putInt(this, "user_member", memberType)
            PrefsUtils.putString(this, "InviterTheCode", it.data.detail.InviterTheCode)
            PrefsUtils.putString(this, "InviteCode", it.data.detail.InviteCode)
            PrefsUtils.putString(this, "Avatar", it.data.detail.Avatar)
            PrefsUtils.putInt(this, "RoleId", it.data.detail.RoleId)
            // Result code 3 tells the caller the login succeeded. Leaving any other way keeps the
            // default cancelled result.
            setResult(3)
            finish()
        } ?: run {
            binding.codeLogin.isClickable = true
            binding.pwdLogin.isClickable = true
            binding.pwdLogin.text = "密码登陆"
            binding.codeLogin.text = "短信登陆"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This pairs with the register branch, which is the only shown start with request code 1.
        // Result code 10 from that screen removes the stored phone and password.
        if (requestCode == 1 && resultCode == 10) {
            PrefsUtils.remove(this, "phone") // 清除手机号
            PrefsUtils.remove(this, "password") // 清除密码
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.forget_pwd -> navigate(
                Intent().setClass(this, ForgetPasswordActivity::class.java)
            )

            R.id.register -> startActivityForResult(
                Intent().setClass(this, RegisterActivity::class.java), 1
            )

            R.id.code_send -> {
                val phone = binding.phoneInput.text.toString().trim()
                when {
                    TextUtils.isEmpty(phone) -> ToastUtils.show2(this, "手机号不能为空")
                    // Only emptiness and length are checked here, with no pattern, so
                    // "12345678901" is accepted.
                    phone.length != 11 -> ToastUtils.show2(this, "手机号输入有误！")
                    else -> {
                        // The countdown starts before the request, and showDialog is called after
                        // it is issued. onSendCodeResult closes the dialog with toggleDialog.
                        CountDownHelper(60000, 1000, binding.codeSend, binding.codeParent).start()
                        presenter.checkPhoneAndSendCode(binding.phoneInput.text.toString())
                        showDialog()
                    }
                }
            }

            R.id.pwd_login -> {
                // The white text colour acts as the mode flag. If the code button is white, the
                // form is in code mode and this block switches it to password mode. Because
                // pwdInput is cleared, the emptiness check below fails and the switching tap does
                // not submit.
                if (binding.codeLogin.currentTextColor == resources.getColor(R.color.white)) {
                    binding.codeLogin.setTextColor(resources.getColor(R.color.color_767676))
                    binding.codeLogin.background = null
                    binding.codeLogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    binding.codeSend.visibility = View.GONE
                    binding.invitationCodeParent.visibility = View.GONE
                    binding.pwdInput.hint = "请输入密码"
                    binding.pwdInput.setText("")
                    binding.pwdInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    binding.pwdLogin.setTextColor(resources.getColor(R.color.white))
                    binding.pwdLogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    binding.pwdLogin.setBackgroundResource(R.drawable.login_btn_shape)
                }
                val phone = binding.phoneInput.text.toString().trim()
                val password = binding.pwdInput.text.toString().trim()
                // An empty phone or password is ignored with no toast. The agreement check only
                // applies once both are filled.
                if (phone.isNotEmpty() && password.isNotEmpty()) {
                    if (!binding.agreeCheck.isChecked) {
                        ToastUtils.show2(this, "请阅读并同意协议！")
                        return
                    }
                    // 保存手机号
                    PrefsUtils.putString(this, "phone", phone)
                    // Both buttons stay disabled until onLoginError or a null onLoginResult
                    // re-enables them, which blocks a second submit during the request. The phone
                    // is saved before the call, whatever the outcome.
                    binding.codeLogin.isClickable = false
                    binding.pwdLogin.isClickable = false
                    binding.pwdLogin.text = "登录中"
                    presenter.login(binding.phoneInput.text.toString(), binding.pwdInput.text.toString())
                }
            }

            R.id.code_login -> {
                // This mirrors the block above. A white password button means password mode, so
                // this switches to code mode with numeric input and the send button shown. The
                // invitation field is hidden again until onSendCodeResult reveals it.
                if (binding.pwdLogin.currentTextColor == resources.getColor(R.color.white)) {
                    binding.pwdLogin.setTextColor(resources.getColor(R.color.color_767676))
                    binding.pwdLogin.background = null
                    binding.pwdLogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    binding.codeLogin.setTextColor(resources.getColor(R.color.white))
                    binding.codeLogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    binding.codeLogin.setBackgroundResource(R.drawable.login_btn_shape)
                    binding.codeSend.visibility = View.VISIBLE
                    binding.invitationCodeParent.visibility = View.GONE
                    binding.pwdInput.hint = "请输入验证码"
                    binding.pwdInput.setText("")
                    binding.pwdInput.inputType = InputType.TYPE_CLASS_NUMBER
                }
                val phone = binding.phoneInput.text.toString().trim()
                val pwd = binding.pwdInput.text.toString().trim()
                if (phone.isNotEmpty() && pwd.isNotEmpty()) {
                    if (!binding.agreeCheck.isChecked) {
                        ToastUtils.show2(this, "请阅读并同意协议！")
                        return
                    }
                    binding.codeLogin.isClickable = false
                    binding.pwdLogin.isClickable = false
                    binding.codeLogin.text = "登录中"
                    // Code login goes through presenter.register and passes the trimmed invitation
                    // code. That code is empty when the field was never shown or filled.
                    presenter.register(
                        binding.phoneInput.text.toString(),
                        binding.pwdInput.text.toString(),
                        binding.invitationCode.text.toString().trim()
                    )
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here binding is inflated after super.onCreate. createBackView in this class returns null
        // without reading binding, so that method does not force an earlier assignment.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.codeLogin.setOnClickListener(this)
        binding.pwdLogin.setOnClickListener(this)
        binding.register.setOnClickListener(this)
        binding.forgetPwd.setOnClickListener(this)
        binding.codeSend.setOnClickListener(this)

        // 统一设置输入类型
        binding.pwdInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // onCreate already runs on the main thread, so runOnUiThread executes the block at once
        // rather than posting it.
        runOnUiThread {
            setupAgreementText()
        }
    }

    /**
     * Turns the agreement string resource into two clickable links whose bounds come from indexOf.
     * The resource must contain "并同意" before "、". If "、" were missing, indexOf would return -1,
     * the range would be invalid and setSpan would throw.
     */
    private fun setupAgreementText() {
        // 切记平铺中文标点一样影响下标
        val text = resources.getString(R.string.user_agreement)
        // Example: if "并同意" starts at index 4, the first link runs from index 7, just past those
        // three characters, up to the "、". The second link starts at the "、" itself, so it
        // includes the separator, and runs to the end of the text.
        val spannableBuilder = SpannableStringBuilder().apply {
            // 追加原始文本
            append(text)

            // 设置第一段文本（用户协议）的点击效果
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens ShowExploreWebView with title and url extras. The second span does the
                    // same for the privacy page.
                    val intent = Intent(this@LoginActivity, ShowExploreWebView::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("url", "https://www.app.example/s/user_agreement.html")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Calling super first keeps the default link paint, and only the colour and
                    // underline are then overridden.
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#4862E2") // 蓝色
                    ds.isUnderlineText = false // 无下划线
                }
            }, text.indexOf("并同意") + 3, text.indexOf("、"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@LoginActivity, ShowExploreWebView::class.java)
                    intent.putExtra("title", "隐私协议")
                    intent.putExtra("url", "https://www.app.example/s/privacy_policy.html")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#4862E2") // 蓝色
                    ds.isUnderlineText = false // 无下划线
                }
            }, text.indexOf("、"), text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 设置到 TextView
        binding.ruleTv.apply {
            // 启用链接点击
            movementMethod = LinkMovementMethod.getInstance()
            // 防止背景突兀
            highlightColor = Color.TRANSPARENT
            // 设置文本内容
            this.text = spannableBuilder
        }


    }
}
