/*
 * Edits the user's avatar, nickname and sex, and sends each change on its own. save puts uid and
 * one field into pending and asks the presenter to update, and onUpdateResult redraws only that
 * field once the server accepts it. An avatar first goes through a picker, a copy into the cache
 * and an upload, and onAvatarUploaded then saves the returned address like any other field. Each
 * request opens the loading dialog, and each result callback closes it with toggleDialog.
 */
package uni.UNI9B1BC45.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.util.ConfirmDialog
import callback.ActivityCallbacks
import com.bumptech.glide.Glide
import org.json.JSONObject
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.EmptyAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityUpdateUserInfoBinding
import uni.UNI9B1BC45.presenter.UpdateUserInfoPresenter
import uni.app.utils.ToastUtils
import java.io.File

/**
 * 编辑资料：头像、昵称、性别（1 男，2 女）。每项改动立即保存；MeActivity 回到前台时重新加载资料。
 * 启动参数 name、avatar、sex。
 */
class UpdateUserInfoActivity : BaseActivity<UpdateUserInfoPresenter, Any, EmptyAdapter>(), ActivityCallbacks {

    /**
     * createBackView reads this field, so it is assigned before super.onCreate runs.
     */
    private lateinit var binding: ActivityUpdateUserInfoBinding

    /**
     * 正在保存的改动，保存成功后才显示
     */
    private var pending = JSONObject()

    override fun createAdapter() = EmptyAdapter(emptyList())

    override fun createBackView(): View = binding.titleParent.backRl

    override fun createPresenter() = UpdateUserInfoPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityUpdateUserInfoBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleParent.text.text = "编辑资料"
        // Missing extras give a null avatar, so the placeholder shows, a null name, and sex 0,
        // which ticks neither option.
        showAvatar(intent.getStringExtra("avatar"))
        binding.name.text = intent.getStringExtra("name")
        showSex(intent.getIntExtra("sex", 0))

        binding.userIconParent.setOnClickListener {
            // The picked image comes back in onActivityResult under CHOOSE_AVATAR.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), CHOOSE_AVATAR)
        }
        binding.name.setOnClickListener {
            ConfirmDialog.showInputDialog(this, object : ConfirmDialog.InputCallback {
                override fun onConfirm(input: String) {
                    // Blank input is ignored, and other input is trimmed before saving, so "  Tom
                    // " is saved as "Tom".
                    if (input.isNotBlank()) save("name", input.trim())
                }

                override fun onCancel() {
                }
            }, "修改昵称", "", binding.name.text.toString()).show()
        }
        // Tapping the sex that is already selected still sends a request.
        binding.manParent.setOnClickListener { save("sex", 1) }
        binding.womanParent.setOnClickListener { save("sex", 2) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled picker, or a result with no uri, does nothing.
        if (requestCode == CHOOSE_AVATAR && resultCode == RESULT_OK && uri != null) {
            // The picked image is copied into the cache so the presenter can send it as a file.
            val file = File(cacheDir, "avatar.jpg")
            // Every pick reuses the same cache file name, so each pick overwrites the previous
            // copy.
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            showDialog()
            // The dialog stays open until onAvatarUploaded calls toggleDialog.
            presenter.uploadAvatar(file)
        }
    }

    private fun save(key: String, value: Any) {
        // pending is replaced, not merged, so it holds uid plus exactly one field. If a second
        // save starts before the first result arrives, onUpdateResult applies the newer field.
        pending = JSONObject().put("uid", uid).put(key, value)
        showDialog()
        presenter.updateUserInfo(pending)
    }

    private fun showAvatar(avatar: String?) {
        // The placeholder shows while the image loads and also when avatar is null.
        Glide.with(this).load(avatar).placeholder(R.drawable.user_default_icon).into(binding.icon)
    }

    private fun showSex(sex: Int) {
        // The two icons act as a radio pair, and any sex other than 1 or 2 leaves both unselected.
        binding.manIcon.setImageResource(if (sex == 1) R.drawable.pay_select else R.drawable.pay_unselect)
        binding.womanIcon.setImageResource(if (sex == 2) R.drawable.pay_select else R.drawable.pay_unselect)
    }

    /**
     * Called by the presenter on its upload thread with the new avatar address, or null on failure.
     */
    fun onAvatarUploaded(url: String?) {
        // Hops to the main thread because views and toasts are touched here.
        runOnUiThread {
            toggleDialog()
            if (url == null) {
                ToastUtils.show2(this, "头像上传失败")
            } else {
                // Starts a second round: save opens the dialog again, and onUpdateResult closes it
                // and shows the avatar.
                save("avatar", url)
            }
        }
    }

    /**
     * "成功" when the server took the change, null otherwise.
     */
    fun onUpdateResult(result: String?) {
        // Closes the dialog opened by save before it reports either outcome.
        toggleDialog()
        if (result == null) {
            ToastUtils.show2(this, "修改失败")
            return
        }
        ToastUtils.show2(this, "修改成功")
        // Only the first matching key applies, and because save puts a single field in pending,
        // exactly one branch runs.
        when {
            pending.has("name") -> binding.name.text = pending.getString("name")
            pending.has("sex") -> showSex(pending.getInt("sex"))
            pending.has("avatar") -> showAvatar(pending.getString("avatar"))
        }
    }

    companion object {
        /**
         * The request code that ties the picker's result back to this page.
         */
        private const val CHOOSE_AVATAR = 1
    }
}
