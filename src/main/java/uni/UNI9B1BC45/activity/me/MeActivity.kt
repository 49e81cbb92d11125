/*
 * Shows the user's profile screen: a header with avatar, name and membership state above a
 * RecyclerView menu whose entries open other screens. onCreate inflates the binding, builds the
 * menu, wires click listeners and subscribes to MeEvent on the event bus. On each resume, uid
 * picks the path. When logged out, the header and adapter are reset on the spot. When logged in,
 * MePresenter.loadUserInfo is called, and it answers through bindUserInfo, which caches userInfo,
 * fills the header and pushes login state, role and placeholder into the adapter. The cached
 * userInfo is then read by the menu handlers, onClick and the settings button, and each one skips
 * or falls back while it is null.
 */
package uni.UNI9B1BC45.activity.me

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.map.OverlayVisibility
import app.util.ConfirmDialog
import app.util.EventBusHelper
import app.util.LimitManager
import com.bumptech.glide.Glide
import ui.dialog.MessageDialog
import item.MultipleItem
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.UpdateUserInfoActivity
import uni.UNI9B1BC45.activity.login.LoginActivity
import uni.UNI9B1BC45.activity.webview.ShowExploreWebView
import uni.UNI9B1BC45.adapter.me.MeRecyclerAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityMeBinding
import uni.UNI9B1BC45.model.UserInfoModel
import uni.UNI9B1BC45.model.UserInfoModelData
import uni.UNI9B1BC45.model.event.MeEvent
import uni.UNI9B1BC45.presenter.MePresenter
import uni.app.utils.AppUtils
import uni.app.utils.ToastUtils
import callback.ActivityCallbacks

class MeActivity : BaseActivity<MePresenter, Any, MeRecyclerAdapter>(), ActivityCallbacks, View.OnClickListener {

    /**
     * Assigned before super.onCreate, so createBackView, which returns binding.backRl, works if
     * the base class calls it during its own onCreate.
     */
    lateinit var binding: ActivityMeBinding
    /**
     * Holds the last data accepted by bindUserInfo. It is null before the first load and after
     * logout is confirmed.
     */
    var userInfo: UserInfoModelData? = null

    override fun createPresenter(): MePresenter {
        return MePresenter()
    }

    override fun createAdapter(): MeRecyclerAdapter {
        // Starts empty; setupRecyclerView clears it and adds the fixed rows.
        return MeRecyclerAdapter(listOf())
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMeBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Reads the favourite-button setting before any rows exist, so the first bind of the
        // header row already uses it.
        initFavoriteButton()
        setupRecyclerView()
        // The settings button does nothing until bindUserInfo has set userInfo.
        binding.setting.setOnClickListener{ openSoftwareSettings(this, it) }
        binding.exitApp.setOnClickListener { showLogoutDialog(this, it) }

        // These seven views share onClick, which chooses a target by view id.
        binding.joinMemberParent.setOnClickListener(this)
        binding.fullMemberFlag.setOnClickListener(this)
        binding.userIconParent.setOnClickListener(this)
        binding.userName.setOnClickListener(this)
        binding.integralLayout.setOnClickListener(this)
        binding.followLayout.setOnClickListener(this)
        binding.fansLayout.setOnClickListener(this)

        // The subscription is stored in the base class's disposable field. Each MeEvent goes to
        // onMeEvent.
        disposable = EventBusHelper.getInstance().observe(MeEvent::class.java).subscribe {
            onMeEvent(this, it)
        }
    }

    private fun onMeEvent(activity: MeActivity, event: MeEvent) {
        // finish() does not return early here, so a switch change in the same event is still
        // applied.
        if (event.isFinish) {
            activity.finish()
        }
        // The favourite button setting may have changed; refresh the header item
        if (event.switchInterestStatus > -1) {
            adapter.setShowInterests(OverlayVisibility.instance.isButtonOpen(activity, "收藏按钮"))
            // Position 0 is the first row added in setupRecyclerView, so that row must stay first
            // for this refresh to hit it.
            adapter.notifyItemChanged(0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // uid == -1 means logged out, the same value showLogoutDialog pushes into the adapter.
        // When logged in, the header is filled later by bindUserInfo rather than here.
        if (uid != -1) {
            binding.exitApp.visibility = View.VISIBLE
            loadUserInfo()
        } else {
            Glide.with(this)
                .load(R.drawable.user_default_icon)
                .into(binding.userIcon)
            binding.userName.setText("登录查看")
            binding.timeParent.visibility = View.GONE
            binding.fullMemberFlag.visibility = View.GONE
            binding.joinMemberParent.visibility = View.GONE
            binding.exitApp.visibility = View.GONE
            // When logged out, role and auth status are both set to 0 here, while the logout
            // dialog sets role to -1.
            adapter.setLoginState(uid)
            adapter.setPlaceholder("")
            adapter.setUserRole(0)
            adapter.setAuthStatus(0)
            // A full refresh is used because the login state, role, placeholder and auth setters
            // can each change any row.
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter
        // Clearing first keeps a repeated call from duplicating the rows.
        adapter.data.clear()
        adapter.addItem(MultipleItem(7, 1))
        adapter.addItem(MultipleItem(15, 1))
        adapter.addItem(MultipleItem(8, 1))
        adapter.addItem(MultipleItem(11, 1))
        // Menu entries are identified by their title; unknown titles show a "not available" notice
        adapter.setOnItemSelectListener {
            if (it == "上传视频") {
                val intent = if (!isLoggedIn()) Intent(this, LoginActivity::class.java) else Intent(this, MyUploadFileActivity::class.java)
                navigate(intent)
            } else if (it == "我的视频") {
                val intent = if (!isLoggedIn()) Intent(this, LoginActivity::class.java) else Intent(this, MyVideoActivity::class.java)
                navigate(intent)
            } else if (it == "我的兴趣点") {
                val intent = if (!isLoggedIn()) Intent(this, LoginActivity::class.java) else Intent(this, MyInterestsActivity::class.java)
                navigate(intent)
            } else if (it == "我的VR点") {
                val intent = if (!isLoggedIn()) Intent(this, LoginActivity::class.java) else Intent(this, MyVRPointActivity::class.java)
                navigate(intent)
            } else if (it == "上传VR点") {
                val intent = if (!isLoggedIn()) Intent(this, LoginActivity::class.java) else Intent(this, UploadVRPointActivity::class.java)
                navigate(intent)
            } else if (it == "智能客服") {
                val intent = if (!isLoggedIn()) Intent(this, LoginActivity::class.java) else Intent(this, ServiceChatActivity::class.java)
                navigate(intent)
            } else if (it == "消息通知") {
                val intent = if (!isLoggedIn()) Intent(this, LoginActivity::class.java) else Intent(this, MessageActivity::class.java)
                navigate(intent)
            } else if (it == "我的业绩") {
                val intent = if (!isLoggedIn()) Intent(this, LoginActivity::class.java) else Intent(this, MyPerformanceActivity::class.java)
                navigate(intent)
            } else if (it == "使用手册") {
                navigate(Intent(this, UserGuideActivity::class.java))
            } else if (it == "访问官网") {
                val intent = Intent(this, ShowExploreWebView::class.java)
                    .putExtra("url", "http://www.company-site.example/")
                    .putExtra("title", "")
                navigate(intent)
            } else if (it == "主播招募") {
                // The presenter answers through openAnchorRecruit, which toggles the dialog shown
                // here and opens the returned content.
                presenter.loadContent()
                showDialog()
            } else if (it == "主播话术") {
                navigate(Intent().setClass(this, AnchorScriptListActivity::class.java))
            } else if (it == "主播邀请码") {
                val intent = if (!isLoggedIn()) Intent(this, LoginActivity::class.java) else Intent(this, HostInvitationCodeActivity::class.java)
                navigate(intent)
            } else if (it == "我的邀请码") {
                if (!isLoggedIn()) {
                    navigate(Intent(this, LoginActivity::class.java))
                    // This labelled return leaves only the listener lambda, not setupRecyclerView.
                    return@setOnItemSelectListener
                }
                // If user info has not loaded yet, nothing is shown.
                userInfo?.let {
                        info -> MessageDialog(this@MeActivity, info.inviteCode, null)
                }
            } else if (it == "合作码") {
                if (!isLoggedIn()) {
                    navigate(Intent(this, LoginActivity::class.java))
                    return@setOnItemSelectListener
                }
                ConfirmDialog.showInputDialog(this, object :
                    ConfirmDialog.InputCallback {
                    override fun onConfirm(title: String) {
                        // Blank input is ignored, and the entered text is sent together with the
                        // current uid.
                        if (!TextUtils.isEmpty(title)) {
                            presenter.bindWorkCode(uid, title)
                            showDialog()
                        }
                    }

                    override fun onCancel() {
                    }
                }, "请填写手机号", "输入对方手机号").show()
            } else if (it == "激活码") {
                if (!isLoggedIn()) {
                    navigate(Intent(this, LoginActivity::class.java))
                    return@setOnItemSelectListener
                }
                ConfirmDialog.showInputDialog(this, object :
                    ConfirmDialog.InputCallback {
                    override fun onConfirm(title: String) {
                        // Same flow as the cooperation-code input: empty text sends nothing, and
                        // the loading dialog appears only when a request is made.
                        if (!TextUtils.isEmpty(title)) {
                            presenter.activateCdkey(uid, title)
                            showDialog()
                        }
                    }

                    override fun onCancel() {
                    }
                }, "请填写激活码", "输入激活码").show()
            } else if (it == "软件设置") {
                // Unlike the settings button, this entry still opens SoftwareActivity without
                // extras while userInfo is null.
                userInfo?.let {
                    val intent = Intent(this, SoftwareActivity::class.java)
                    intent.putExtra("uid", it.uid.toString())
                    intent.putExtra("phone", it.tel)
                    navigate(intent)
                } ?: navigate(Intent(this, SoftwareActivity::class.java))
            } else if (it == "联系我们") {
                MessageDialog(this, "联系方式:contact@mail.example", null)
            } else if (it == "问题反馈") {
                if (!isLoggedIn()) {
                    navigate(Intent(this, LoginActivity::class.java))
                    return@setOnItemSelectListener
                }
                navigate(Intent(this, FeedBackActivity::class.java))
            } else if (it == "检查版本") {
                navigate(Intent(this, CheckVersionActivity::class.java))
            } else if (it == "账号注销") {
                navigate(Intent().setClass(this, LoginOutActivity::class.java))
            } else if (it == "关于我们") {
                navigate(Intent(this, AboutUsActivity::class.java))
            } else {
                ToastUtils.show2(this, "功能暂未开放")
            }
        }
    }

    private fun loadUserInfo() {
        // prepareDialog comes before the request, and bindUserInfo calls toggleDialog on every
        // response, including a null one.
        prepareDialog()
        presenter.loadUserInfo(uid)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindUserInfo(it: UserInfoModel?) {
        // A null model or null data leaves the header and userInfo unchanged, but the dialog is
        // still toggled.
        if (it?.data != null) {
            userInfo = it.data
            Glide.with(this).load(it.data.avatar).placeholder(R.drawable.user_default_icon).into(binding.userIcon)
            binding.userName.text = it.data.name
            LimitManager.instance.updateUser(this, it)
            // Only isMember == 1 counts as a member; any other value takes the non-member branch.
            if (it.data.isMember == 1) {
                binding.timeTv.text = it.data.fmtTime
                binding.joinMember.text = "续费会员"
                binding.fullMemberFlag.visibility = View.VISIBLE
                // When isYearOver2033 is true for fmtTime, the renew button is hidden, and onClick
                // returns early for the same condition, so the two checks must stay in step.
                if (AppUtils.isYearOver2033(it.data.fmtTime)) {
                    binding.joinMemberParent.visibility = View.GONE
                } else {
                    binding.joinMemberParent.visibility = View.VISIBLE
                }
                binding.timeParent.visibility = View.VISIBLE
            } else {
                binding.fullMemberFlag.visibility = View.GONE
                binding.joinMemberParent.visibility = View.VISIBLE
                binding.timeTv.text = ""
                binding.timeParent.visibility = View.GONE
                binding.joinMember.text = "加入会员"
            }

            // The adapter updates are posted with runOnUiThread, while the header view changes
            // above run on whatever thread calls bindUserInfo.
            runOnUiThread {
                adapter.setLoginState(uid)
                adapter.setPlaceholder(it.data.inviterTheCode)
                adapter.setUserRole(it.data.roleId)
                adapter.setAuthStatus(it.data.isShowCommission)
                adapter.notifyDataSetChanged()
            }
        }
        toggleDialog()
    }

    override fun openAnchorRecruit(url: String?) {
        // The dialog is toggled whatever the URL is. A null or empty URL opens nothing, and the
        // URL is passed as the "content" extra, not the "url" extra used by the website entry.
        toggleDialog()
        if (!TextUtils.isEmpty(url)) {
            navigate(Intent(this, ShowExploreWebView::class.java)
                .putExtra("content", url)
                .putExtra("title", "主播招募"))
        }
    }

    override fun refreshUserInfo() {
        // Reloads through the same path as onResume, so the result again arrives in bindUserInfo.
        loadUserInfo()
    }

    override fun createBackView(): View {
        return binding.backRl
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initFavoriteButton() {
        adapter.setShowInterests(OverlayVisibility.instance.isButtonOpen(this, "收藏按钮"))
    }

    private fun openSoftwareSettings(activity: MeActivity, v: View) {
        // Does nothing while userInfo is null. The uid is sent as a string, and the phone is sent
        // as the raw tel value.
        activity.userInfo?.let {
            val intent = Intent(activity, SoftwareActivity::class.java)
            intent.putExtra("uid", it.uid.toString())
            intent.putExtra("phone", it.tel)
            activity.startActivity(intent)
        }
    }

    private fun showLogoutDialog(activity: MeActivity, v: View) {
        ConfirmDialog.showConfirmDialog(activity, "确定退出登录？", object :
            ConfirmDialog.ConfirmCallback {
            @SuppressLint("NotifyDataSetChanged")
            override fun onConfirm() {
                // Confirming clears LimitManager, drops the cached userInfo and marks the adapter
                // as logged out with role -1 before opening LoginActivity. The header views are
                // not reset here; onResume's logged-out branch does that when uid is -1.
                LimitManager.instance.clearUser(activity)
                activity.userInfo = null
                activity.adapter.setLoginState(-1)
                activity.adapter.setUserRole(-1)
                activity.adapter.setPlaceholder("")
                activity.adapter.notifyDataSetChanged()
                activity.startActivity(Intent().setClass(activity, LoginActivity::class.java))
            }

            override fun onCancel() {
            }
        }).show()
    }

    override fun onClick(v: View?) {
        // The when yields the Intent for the single navigate call at the end. Branches that
        // return, and any unlisted id, leave without navigating, and a null view throws at v!!.
        val intent =
        when (v!!.id) {
            R.id.userIconParent, R.id.user_name -> {
                if (!isLoggedIn()) {
                    Intent(this, LoginActivity::class.java)
                } else {
                    // Logged in but not yet loaded means no navigation. Otherwise the extras come
                    // from the cached userInfo, and putExtra's returned Intent becomes the branch
                    // value.
                    val it = userInfo ?: return
                    val intent = Intent(this@MeActivity, UpdateUserInfoActivity::class.java)
                    intent.putExtra("name", it.name)
                    intent.putExtra("avatar", it.avatar)
                    intent.putExtra("sex", it.sex)
                }
            }
            R.id.integral -> {
                if (!isLoggedIn()) {
                    Intent(this, LoginActivity::class.java)
                } else {
                    Intent(this, IntegralActivity::class.java)
                }
            }
            R.id.follow -> {
                if (!isLoggedIn()) {
                    Intent(this, LoginActivity::class.java)
                } else {
                    Intent(this@MeActivity, FollowActivity::class.java)
                }
            }
            R.id.full_member_flag, R.id.join_member_parent -> {
                // This branch tests uid == -1 directly instead of isLoggedIn. Once the
                // isYearOver2033 check passes, IsMember is sent as the nullable isMember value.
                if (uid == -1) {
                    Intent(this, LoginActivity::class.java)
                } else {
                    val it = userInfo ?: return
                    if (AppUtils.isYearOver2033(it.fmtTime)) return
                    Intent(this, MemberCenterActivity::class.java)
                        .putExtra("IsMember", userInfo?.isMember)
                }
            }
            R.id.fans -> {
                if (!isLoggedIn()) {
                    Intent(this, LoginActivity::class.java)
                } else {
                    Intent(this, FansActivity::class.java)
                }
            }
            else -> return
        }
        // Each branch that produced an Intent reaches this one navigate call.
        navigate(intent)
    }
}
