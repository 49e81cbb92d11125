/*
 * Reads the stored home-button settings and shows or hides the matching containers in the overlay
 * layout. Each setting is matched to one container by its display name, and null or unknown names
 * are skipped. A container is visible only when its setting is both shown and open.
 */
package app.map

import android.content.Context
import android.view.View
import app.util.MenuSettingsStore
import uni.UNI9B1BC45.databinding.OverlayLayerLayoutBinding

/**
 * 按钮显隐逻辑：加载按钮状态，并应用到 OverlayLayerLayoutBinding。
 */
object OverlayVisibility {

    /**
     * Returns the object itself, for callers that go through an instance accessor.
     */
    val instance: OverlayVisibility get() = this

    /** 判断某按钮是否开启。 */
    fun isButtonOpen(context: Context, buttonName: String): Boolean {
        // A name missing from the stored list counts as closed. If names repeat, the first match
        // decides.
        return MenuSettingsStore.loadHomeButtons(context).find { it.name == buttonName }?.isOpen ?: false
    }

    fun updateButtonVisibility(view: OverlayLayerLayoutBinding, context: Context) {
        val buttonStates = MenuSettingsStore.loadHomeButtons(context)
        // Settings are reloaded on every call, and containers with no stored entry keep their
        // current visibility.
        buttonStates.forEach { buttonState ->
            val layout = buttonState.name?.let {
                when (it) {
                    "标记按钮" ->view.markParent
                    "位置按钮"->view.localParent
                    "测量按钮" -> view.measureParent
                    "收藏按钮" -> view.collectionParent
                    "搜索按钮" -> view.searchParent
                    "探索按钮" -> view.findParent
                    "图层按钮" -> view.layersParent
                    "导航按钮" -> view.navParent
                    "社交按钮" -> view.communityParent
                    "等高按钮" -> view.contourParent
                    "绘图按钮" -> view.drawParent
                    "罗盘按钮" -> view.compassParent
                    "更多按钮" -> view.moreParent
                    "工具按钮" -> view.toolsParent
                    "街景按钮" -> view.buildParent
                    "视频按钮" -> view.videoParent
                    "贴图按钮" -> view.stickersParent
                     "3D按钮" ->view.threeParent
                    else -> null
                }
            } ?: return@forEach
            val shouldVisible = buttonState.isShow && buttonState.isOpen
            // Hidden buttons use GONE rather than INVISIBLE, so they give up their layout space.
            layout.visibility = if (shouldVisible) View.VISIBLE else View.GONE
        }
    }
}
