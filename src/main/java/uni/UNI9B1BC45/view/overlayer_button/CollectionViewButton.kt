/*
 * A map overlay button that opens and closes a CollectionTabPanel. The three init hooks each
 * append a two-entry resource list (icons, backgrounds, text colors) to the base class.
 * initOverlay inflates the layout and labels it. A press goes through onButtonDown, which sends
 * users without feature access to login and otherwise toggles on the nullable show flag. show may
 * use up a trial use, or send the user to the member center when none are left. It builds the
 * panel once and reuses it, and resets the tools, layer and more buttons so only this one stays
 * selected.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.player.CollectionTabPanel

import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.me.MemberCenterActivity

import uni.app.utils.ToastUtils

class CollectionViewButton(context: Context, attrs: AttributeSet?) : MapOverBaseButton(context, attrs) {
    var collectionView: CollectionTabPanel? = null

    override fun initViews() {
        iconSelect.addAll(listOf(R.mipmap.collection, R.mipmap.collection_select))
    }

    override fun initData() {
        backgroundSelect.addAll(
            listOf(
                R.drawable.comm_normal_shape,
                R.drawable.comm_select_shape
            )
        )
    }

    override fun initListeners() {
        colorSelect.addAll(listOf(R.color.black, R.color.white))
    }

    override fun initOverlay(context: Context) {
        buttonType = "collection"
        // The layout is inflated with no parent, so the match-parent, centered params below are
        // applied through addView.
        view = LayoutInflater.from(context).inflate(layoutId, null)
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // 设置位置在父容器的中间
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        addView(view, layoutParams)
        text = view.findViewById(R.id.text)
        icon = view.findViewById(R.id.icon)
        text?.setText("收藏")
        icon?.setBackgroundResource(R.mipmap.collection)
    }

    override fun onButtonDown() {
        if(!canUseFeature()){
            startLoginActivity()
        }else {
            // show is a nullable Boolean; if it is null, the !! throws.
            if (!show!!) {
                show()
            } else {
                hide()
            }
        }
    }

    override fun hide() {
        // Before the first show there is no panel, so hiding leaves the base state and the
        // selection as they are.
        if (collectionView == null) return
        super.hide()
        collectionView?.hide()
        // 更新按钮的选中状态
        updateSelectState(false)
    }

    override fun show() {
        // Without full access, each show uses one trial. When none are left, it shows a toast
        // saying the trials are used up, opens the member center and sets show to false, so the
        // button stays closed.
        if(!isFeatureEnabled()){
            if(isLimitExhausted()) {
                ToastUtils.show2(mContext.applicationContext, "体验次数已用尽，请购买会员")
                mContext.startActivity(Intent(mContext, MemberCenterActivity::class.java))
                show= false
                return
            }else{
                consumeLimit()
            }
        }
        super.show()
        // The panel is built on the button's parent the first time, and parent!! throws if there
        // is none; later shows reuse the same panel.
        if (collectionView == null) collectionView = CollectionTabPanel(parent!!)
        collectionView?.show()
        // 地图工具按钮复位
        resetToolsViewButton()
        // 地图图层按钮复位
        resetLayerViewButton()
        // 更多按钮复位
        resetMoreViewButton()
        // 更新按钮的选中状态
        updateSelectState(true)
    }
}
