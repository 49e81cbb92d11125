/*
 * Public-field event object with flags for loading, clearing, adding and saving marks, two
 * coordinate pairs and a display mode.
 */
package uni.UNI9B1BC45.model.event;

public class GlobeLayerEvent {

    public boolean dismissLoading;

    /**
     * 清除标注
     */
    public boolean isClearMark;

    /**
     * 新增标注
     */
    public boolean isAddMark;

    /**
     * 保存标注
     */
    public boolean isSaveMark;

    /**
     * Each array starts as two zeroed doubles until a sender fills it.
     */
    public double[] publicPoint = new double[2];
    public double[] collectionPoint = new double[2];

    /**
     * 显示方式
     */
    public int showCrosshair = 1;

    public boolean qrCode;
}
