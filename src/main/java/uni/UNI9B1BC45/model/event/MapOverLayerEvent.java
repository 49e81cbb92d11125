/*
 * Public-field event object whose boolean flags all default to false, while switchPrivacyButton
 * defaults to -1, meaning no switch.
 */
package uni.UNI9B1BC45.model.event;

public class MapOverLayerEvent {

    /** 隐藏视图 */
    public boolean hideView;

    /** 刷新罗盘视图 */
    public boolean refreshCompassView;

    /** 显示罗盘视图 */
    public boolean showCompassView;

    /** 显示绘制视图 */
    public boolean showDrawView;

    /** 重置地图采集开始按钮状态 */
    public boolean resetCollectionBtState;

    /** 显示所有视图 */
    public boolean showAllViews;

    /**
     * 切换隐私权限按钮
     * -1 不切换
     */
    public int switchPrivacyButton = -1;

    /**
     * netWorkStatus starts at -1 and netWorkMessage as an empty string until a sender sets them.
     */
    public int netWorkStatus = -1;
    public String netWorkMessage = "";

}
