/*
 * Runs sign-up with an SMS code. The code button checks the phone number and asks the presenter to
 * send a code. The register button checks the code and both password fields, locks itself and
 * sends the form. The presenter reports back through handleRegisterResult, which on success stores
 * uid and token and requests user info. It then reports through handleLoginResult, which saves the
 * user and finishes the screen.
 */
package uni.UNI9B1BC45.activity.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.globe.CountDownHelper;

import app.util.LimitManager;
import app.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import uni.UNI9B1BC45.BaseApplication;
import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.EmptyAdapter;
import uni.UNI9B1BC45.common.BaseActivity;
import uni.UNI9B1BC45.databinding.ActivityRegisterBinding;
import uni.UNI9B1BC45.model.RegisterModel;
import uni.UNI9B1BC45.model.RegisterUserInfoModel;
import uni.UNI9B1BC45.model.UserInfoModel;
import uni.UNI9B1BC45.network.ApiClient;
import uni.UNI9B1BC45.presenter.RegisterPresenter;
import uni.app.utils.ToastUtils;

import callback.ActivityCallbacks;

public class RegisterActivity extends
    BaseActivity<RegisterPresenter, Object, EmptyAdapter> implements ActivityCallbacks,
    View.OnClickListener {

    private ActivityRegisterBinding binding;

    @Override
    protected EmptyAdapter createAdapter() {
        return new EmptyAdapter(new ArrayList<>());
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected ImageView createBackView() {
        return binding.back;
    }

    private String phone, password;

    public void handleCodeResult(RegisterModel registerModel) {

    }

    /**
     * Called with the profile requested after registering. On success the uid and limits are saved
     * and the other login screens are closed; on null only result code 10 is set. Either way this
     * screen finishes.
     */
    public void handleLoginResult(UserInfoModel userInfoModel) {
        if (userInfoModel != null) {
            int uid = userInfoModel.getData().getUid();
            PrefsUtils.putInt(this, "uid", uid);
            LimitManager.INSTANCE.save(this, userInfoModel);
            BaseApplication.Companion.getInstance().finishLoginActivities();
        } else {
            setResult(10);
        }
        finish();
    }

    public void handleRegisterResult(RegisterUserInfoModel registerUserInfoModel) {
        // A null result means registration failed. The saved phone and password are cleared, and
        // the button, locked while the request ran, becomes clickable again with its original
        // label.
        if (registerUserInfoModel == null) {
            phone = "";
            password = "";
            binding.register.setClickable(true);
            binding.register.setText("立即注册");
        } else {
            int uid = registerUserInfoModel.getData().getUid();
            PrefsUtils.putInt(this, "uid", uid);
            PrefsUtils.putString(this, "token", registerUserInfoModel.getData().getToken());
            // The token is written to preferences and to ApiClient.token before loadUserInfo is
            // called, so it is in place when that request starts.
            ApiClient.token = registerUserInfoModel.getData().getToken();

            presenter.loadUserInfo(uid);
            ToastUtils.show2(this, "注册成功");
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // msg stays null only on the default branch, which returns before the toast. Each branch
        // that sends a request also returns, so the toast shows only a validation message.
        String msg = null;
        switch (v.getId()) {
            case R.id.code_parent:
                String inputPhone = binding.phone.getText().toString().trim();
                if (TextUtils.isEmpty(inputPhone)) {
                    msg = "手机号不能为空";
                } else if (inputPhone.length() == 11) {
                    new CountDownHelper(60000, 1000, binding.codeSend, binding.codeParent)
                        .start();
                    presenter.sendTelCode(inputPhone);
                    return;
                } else {
                    msg = "手机号输入有误！";
                }
                break;

            case R.id.register:
                if (TextUtils.isEmpty(binding.code.getText().toString().trim())) {
                    msg = "请输入验证码";
                } else if (TextUtils.isEmpty(binding.pwd.getText().toString().trim())) {
                    msg = "请输入密码";
                } else if (TextUtils.isEmpty(binding.pwdAgain.getText().toString().trim())) {
                    msg = "请再次输入密码";
                } else if (binding.pwd.getText().toString().trim().equals(
                    binding.pwdAgain.getText().toString().trim())) {
                    // The button is locked before the request so repeated taps cannot send a
                    // second registration; handleRegisterResult unlocks it on failure.
                    binding.register.setClickable(false);
                    binding.register.setText("注册中");
                    // The phone and code are sent as typed, while the password is trimmed. The
                    // invitation code is added only when it is non-blank.
                    phone = binding.phone.getText().toString();
                    password = binding.pwd.getText().toString().trim();
                    Map<String, String> params = new HashMap<>();
                    params.put("tel", phone);
                    params.put("pwd", password);
                    params.put("code", binding.code.getText().toString());
                    if (!TextUtils.isEmpty(binding.invitationCode.getText().toString().trim())) {
                        params.put("inviterTheCode", binding.invitationCode.getText().toString().trim());
                    }
                    presenter.registerUser(params);
                    return;
                } else {
                    msg = "两次密码不一致";
                }
                break;

            default:
                return;
        }
        ToastUtils.show2(this, msg);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is inflated before super.onCreate so it is non-null if the base class calls
        // createBackView, which reads binding.back, during its onCreate.
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());

        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.codeParent.setOnClickListener(this);
        binding.register.setOnClickListener(this);
    }
}
