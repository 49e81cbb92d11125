/*
 * Compares the installed version code with the number the server reports and, when the server's is
 * higher, offers an update button that starts an APK download. onCreate calls
 * presenter.checkVersion, and onVersionChecked fills the labels and stores downloadUrl and
 * latestVersion for the button. A click first makes sure storage permissions are granted.
 * startUpdate then picks a path by network type, and restoreUpdateButton and setProgressText
 * update the button from any thread.
 */
package uni.UNI9B1BC45.activity.me

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import callback.ActivityCallbacks
import pub.devrel.easypermissions.EasyPermissions
import uni.UNI9B1BC45.adapter.EmptyAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityCheckVersionBinding
import uni.UNI9B1BC45.model.me.CheckVersionModel
import uni.UNI9B1BC45.presenter.CheckVersionPresenter
import uni.app.utils.ToastUtils
import uni.UNI9B1BC45.view.ApkDownloadTask
import app.util.ConfirmDialog
import app.util.LogUtils
import app.api.NetworkUtils2

class CheckVersionActivity : BaseActivity<CheckVersionPresenter, Any?, EmptyAdapter?>(),
    ActivityCallbacks {
    /**
     * Readable from outside but assigned only here. latestVersion and downloadUrl keep their
     * defaults until a higher server version is seen.
     */
    var binding: ActivityCheckVersionBinding? = null
        private set
    var latestVersion: Double? = 0.0
        private set
    var downloadUrl: String? = ""
        private set

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCheckVersionBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState) // 调用父类的 onCreate 方法
        setContentView(binding!!.root)

        presenter.checkVersion()
        showDialog()
        // 更新按钮点击事件
        binding!!.updateButton.setOnClickListener { view: View -> this.onUpdateClick(this, view) }
    }

    override fun createAdapter(): EmptyAdapter? {
        return EmptyAdapter(emptyList())
    }

    override fun createPresenter(): CheckVersionPresenter {
        return CheckVersionPresenter()
    }

    protected override fun createBackView(): ImageView {
        return binding!!.backButton
    }

    /**
     * Reads the integer versionCode of this package, which onVersionChecked compares against the
     * server's number.
     */
    private val versionCode: Int
        get() {
            var packInfo: PackageInfo? = null
            val packageManager: PackageManager = this.packageManager
            try {
                packInfo = packageManager.getPackageInfo(this.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return packInfo!!.versionCode
        }


    @SuppressLint("SetTextI18n")
    fun onVersionChecked(model: CheckVersionModel?) {
        model?.data?.let {
            binding!!.currentVersion.text = "当前版本V:" + versionName

            val currentVersionCode = versionCode

            binding!!.newVersion.text = "最新版本V:" + it.android_version
            // The int code is widened to Double for the comparison. An installed code of 12
            // against a server number of 13.0 shows the button; a server number of 12.0 or lower
            // hides it.
            if (currentVersionCode.toDouble() < it.android_number) {
                binding!!.updateButton.visibility = View.VISIBLE
                downloadUrl = it.android_url
                latestVersion = it.android_number
            } else {
                binding!!.updateButton.visibility = View.GONE
            }
        }
        // Runs even when model or its data is null, so the dialog shown in onCreate is toggled
        // whether or not data arrived.
        toggleDialog()
    }

    private val versionName: String
        get() {
            try {
                val manager = application.packageManager
                val info = manager.getPackageInfo(application.packageName, 0)

                return info.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return ""
        }

    private fun onUpdateClick(activity: CheckVersionActivity, view: View) {
        // Below Android 6.0, storage permissions are granted at install, so the check is skipped
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val writeCheck: Boolean =
                activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED
            val readCheck: Boolean =
                activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED
            // If either permission is missing, the request is made with code 126 and this click
            // ends without downloading.
            if (!writeCheck || !readCheck) {
                EasyPermissions.requestPermissions(
                    activity,
                    "",
                    126,
                    *BaseActivity.storagePermissions
                )
                return
            }
        }
        activity.startUpdate()
    }

    /**
     * 开始更新
     */
    fun startUpdate() {
        // Wi-Fi is checked first, so on Wi-Fi the download starts without asking. The button is
        // then made unclickable and relabelled so a second tap cannot start another download.
        if (NetworkUtils2.isWifiConnected(this)) {
            // WiFi网络可用，执行下载任务
            ApkDownloadTask(this, latestVersion!!).execute(downloadUrl)
            binding!!.updateButton.isClickable = false
            binding!!.updateButton.text = "正在下载"
        } else if (NetworkUtils2.isMobileConnected(this)) {
            // 移动网络可用，弹出确认对话框
            val dialog = ConfirmDialog.create(
                this,
                "您正在使用2G/3G/4G网络，继续下载将消耗较多流量。建议在WiFi环境下更新。",
                object : ConfirmDialog.ConfirmCallback {
                    // On mobile data the download starts only here, after the user confirms.
                    // onCancel does nothing, so the button stays clickable.
                    override fun onConfirm() {
                        // 执行下载任务
                        ApkDownloadTask(
                            this@CheckVersionActivity,
                            latestVersion!!
                        ).execute(downloadUrl)
                        binding!!.updateButton.isClickable = false

                        binding!!.updateButton.text = "正在下载"
                    }

                    override fun onCancel() {
                    }
                })
            dialog.show()
        } else if (!NetworkUtils2.isAnyNetworkConnected(this)) {
            // The toast appears only when no network at all is connected.
            ToastUtils.show(this, "当前无网络链接！")
        }
    }

    fun restoreUpdateButton() {
        // runOnUiThread lets these view updates be called from a background thread.
        runOnUiThread {
            this.binding!!.updateButton.isClickable = true
            this.binding!!.updateButton.text = "立即更新"
        }
    }

    @SuppressLint("SetTextI18n")
    fun setProgressText(progress: Double) {
        LogUtils.debug("setTextProgress--$progress")
        runOnUiThread {

            // A progress of 42.5 gives 正在下载:42.5%. A whole 42.0 shows as 42.0% because the Double
            // is concatenated as it is.
            this.binding!!.updateButton.text = "正在下载:" + progress + "%"
        }
    }
}
