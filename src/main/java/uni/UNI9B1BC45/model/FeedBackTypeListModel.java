package uni.UNI9B1BC45.model;

/**
 * One feedback type row; the adapter reads name and isSelect as fields.
 */
public class FeedBackTypeListModel {

    public String name;

    /**
     * Non-final, so the row's selection can change after construction.
     */
    public boolean isSelect;

    public int type;

    public FeedBackTypeListModel(String name, boolean isSelect, int type) {
        this.name = name;
        this.isSelect = isSelect;
        this.type = type;
    }
}
