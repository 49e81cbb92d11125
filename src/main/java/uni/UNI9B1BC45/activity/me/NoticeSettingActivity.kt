/*
 * Displays a settings screen whose recycler is bound to a PrivacySettingRecyclerAdapter with an
 * empty list, with an EmptyPresenter and the layout's back button handed to BaseActivity; no code
 * in this class adds rows, so the screen shows an empty list.
 */
package uni.UNI9B1BC45.activity.me

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityCallbacks
import uni.UNI9B1BC45.adapter.me.PrivacySettingRecyclerAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityNoticeSettingBinding
import uni.UNI9B1BC45.presenter.EmptyPresenter

class NoticeSettingActivity : BaseActivity<EmptyPresenter, Any, PrivacySettingRecyclerAdapter>(),
    ActivityCallbacks {

    private lateinit var binding: ActivityNoticeSettingBinding

    override fun createPresenter(): EmptyPresenter? {
        return EmptyPresenter()
    }

    override fun createAdapter(): PrivacySettingRecyclerAdapter {
        // A new empty mutable list is passed on each call, so the adapter starts with zero rows.
        return PrivacySettingRecyclerAdapter(mutableListOf())
    }

    override fun createBackView(): ImageView {
        return binding.backButton
    }

    /**
     * The annotation only tells lint that onCreate needs API level 33 (TIRAMISU); it does not
     * check the running version.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate so that createBackView, which reads
        // binding.backButton, finds it set if the base class calls it during creation.
        binding = ActivityNoticeSettingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.recycler.layoutManager = LinearLayoutManager(this@NoticeSettingActivity)
        binding.recycler.adapter = adapter
    }
}
