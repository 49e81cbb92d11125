/*
 * Collects a VR point's name, third-party link, longitude and latitude through four input rows and
 * sends them to UploadVRPointPresenter as JSON. onSubmit shows a dialog and rejects the submission
 * if any input is empty. It then checks the coordinates with regexes while building the JSON, and
 * calls uploadVRPoint only if every check passes. showMessage handles the result: it calls
 * toggleDialog and shows any message that is not empty.
 */
package uni.UNI9B1BC45.activity.me

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityCallbacks
import item.MultipleItem
import org.json.JSONObject
import uni.UNI9B1BC45.adapter.me.UploadVRPointAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityUpdateVrpointBinding
import uni.UNI9B1BC45.model.me.UploadVRPointItemModel
import uni.UNI9B1BC45.presenter.UploadVRPointPresenter
import uni.app.utils.ToastUtils

class UploadVRPointActivity : BaseActivity<UploadVRPointPresenter, Any, UploadVRPointAdapter>(), ActivityCallbacks {
    lateinit var binding: ActivityUpdateVrpointBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityUpdateVrpointBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleParent.text.text = "上传VR点"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        // These labels are the same strings onSubmit compares keys against, so changing one means
        // changing the other too.
        mAdapter.addData(MultipleItem(
            7,
            1,
            UploadVRPointItemModel("地址名称:", "请输入地址名称"))
        )
        mAdapter.addData(MultipleItem(
            7,
            1,
            UploadVRPointItemModel("第三方链接:", "请输入第三方链接"))
        )
        mAdapter.addData(MultipleItem(
            7,
            1,
            UploadVRPointItemModel("经度:", "如：127.456685"))
        )
        mAdapter.addData(MultipleItem(
            7,
            1,
            UploadVRPointItemModel("纬度:", "如：49.456685"))
        )

        binding.upload.setOnClickListener { onSubmit(it) }
    }

    private fun onSubmit(view: View) {
        showDialog()
        val inputs = mAdapter.inputs
        var enable = true
        var message = ""
        // The first empty field stops the loop, and any empty field blocks the submission with the
        // same message.
        for ((_, value) in inputs) {
            val text = value.text.toString()
            if (text.isNullOrEmpty()) {
                enable = false
                message = "请填写完整信息！"
                break
            }
        }
        // Each early return calls toggleDialog to undo the showDialog at the top.
        if (!enable) {
            ToastUtils.show(this, message)
            toggleDialog()
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("uid", uid)
        // The coordinates are checked inside this loop, so a bad value returns before
        // uploadVRPoint is called; keys that match no label are skipped.
        for ((key, value) in mAdapter.inputs) {
            when(key) {
                "地址名称:" -> {
                    jsonObject.put("title", value.text.toString().trim())
                }
                "第三方链接:" -> {
                    jsonObject.put("content", value.text.toString().trim())
                }
                "经度:" -> {
                    // Accepts -180 to 180 with an optional sign and at most six decimals:
                    // 127.456685 matches through the 1[0-7]\d branch, while 180.5 and 73.1234567
                    // are rejected.
                    val isMatch = Regex("^[\\-\\+]?(0(\\.\\d{1,6})?|([1-9](\\d)?)(\\.\\d{1,6})?|1[0-7]\\d{1}(\\.\\d{1,6})?|180(\\.0{1,6})?)$")
                        .matches(value.text.toString().trim())
                    if (!isMatch) {
                        message = "请检查经度信息格式"
                        ToastUtils.show(this, message)
                        toggleDialog()
                        return
                    }
                    // The trimmed longitude is sent as a string under xPos, and the latitude under
                    // yPos.
                    jsonObject.put("xPos", value.text.toString().trim())
                }
                "纬度:" -> {
                    // Accepts -90 to 90 with an optional sign and at most six decimals: 49.456685
                    // matches, while 90.1 and 91 do not.
                    val isMatch = Regex("^[\\-\\+]?(([1-8]?\\d)(\\.\\d{1,6})?|90(\\.0{1,6})?)$")
                        .matches(value.text.toString().trim())
                    if (!isMatch) {
                        message = "请检查纬度信息格式"
                        ToastUtils.show(this, message)
                        toggleDialog()
                        return
                    }
                    jsonObject.put("yPos", value.text.toString().trim())
                }
            }
        }
        presenter?.uploadVRPoint(jsonObject)
    }

    override fun createBackView(): View {
        return binding.titleParent.backRl
    }

    override fun createAdapter(): UploadVRPointAdapter {
        return UploadVRPointAdapter(emptyList())
    }

    override fun createPresenter(): UploadVRPointPresenter {
        return UploadVRPointPresenter()
    }

    fun showMessage(message: String?) {
        toggleDialog()
        if (!message.isNullOrEmpty())
            ToastUtils.show(this, message)
    }
}
