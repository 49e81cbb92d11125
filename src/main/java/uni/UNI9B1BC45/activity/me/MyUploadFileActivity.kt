/*
 * Uploads a chosen video, then submits it as a video point in two steps. Picking a file copies it
 * into the cache and uploads it at once, onUploadResult stores the returned address in videoUrl,
 * and submit sends the form's JSON together with uid and that address. submit refuses while
 * videoUrl is null, which is the case from a new pick until its upload succeeds. The list's single
 * row is the form, and the adapter validates and serializes its inputs.
 */
package uni.UNI9B1BC45.activity.me

import android.content.Intent
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityCallbacks
import item.MultipleItem
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.me.MyUploadFileAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityMyUploadFileBinding
import uni.UNI9B1BC45.presenter.MyUploadFilePresenter
import uni.app.utils.ToastUtils
import java.io.File

/**
 * 上传视频：选择文件后立即上传，再把地址、经纬度和上传得到的视频地址提交为视频点。
 */
class MyUploadFileActivity : BaseActivity<MyUploadFilePresenter, Any, MyUploadFileAdapter>(), ActivityCallbacks {

    private lateinit var binding: ActivityMyUploadFileBinding

    /**
     * 已上传文件的地址；没有上传成功时为 null，不能提交
     */
    private var videoUrl: String? = null

    override fun createAdapter() = MyUploadFileAdapter(emptyList())

    override fun createBackView() = binding.titleParent.backRl

    override fun createPresenter() = MyUploadFilePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMyUploadFileBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleParent.text.text = "上传视频"
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // The list holds one form row, with view type 7, span 1 and no model.
        adapter.addData(MultipleItem<Any>(7, 1))
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                // The chosen file comes back in onActivityResult under CHOOSE_FILE.
                R.id.choose -> startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), CHOOSE_FILE)
                R.id.upload -> submit()
            }
        }
    }

    private fun submit() {
        if (videoUrl == null) {
            ToastUtils.show2(this, "请选择您要上传的文件")
        } else if (adapter.validateInput()) {
            showDialog()
            presenter.submitFile(adapter.toJson().put("uid", uid).put("video", videoUrl))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == CHOOSE_FILE && resultCode == RESULT_OK && uri != null) {
            // The chosen file is copied into the cache under its own name so the presenter can
            // send it as a file.
            var name = uri.lastPathSegment ?: "video.mp4"
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                // The provider's display name, when it has one, takes the place of the uri
                // segment.
                if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
            }
            // Everything up to the last slash is dropped so the copy lands directly in cacheDir,
            // so "a/b/clip.mp4" becomes "clip.mp4".
            val file = File(cacheDir, name.substringAfterLast('/'))
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            // Cleared before the upload starts so that submit can't send the previous file's
            // address while this upload runs.
            videoUrl = null
            adapter.showFileName(file.path)
            showDialog()
            presenter.uploadFile(file)
        }
    }

    /**
     * Called by the presenter on its upload thread with the uploaded file's address, or null on
     * failure.
     */
    fun onUploadResult(url: String?) {
        runOnUiThread {
            toggleDialog()
            // A failed upload leaves videoUrl null, so submit asks for a file again.
            videoUrl = url
            if (url == null) {
                adapter.resetFileName()
                ToastUtils.show2(this, "上传失败")
            }
        }
    }

    /**
     * "success" when the video point was created, null otherwise.
     */
    fun onSubmitResult(result: String?) {
        toggleDialog()
        if (result == null) {
            ToastUtils.show2(this, "提交失败")
        } else {
            ToastUtils.show2(this, "提交成功")
            // The page closes only on success; on failure the form stays open for another try.
            finish()
        }
    }

    companion object {
        /**
         * The request code that ties the picker's result back to this page.
         */
        private const val CHOOSE_FILE = 1
    }
}
