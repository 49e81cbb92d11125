package item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a BaseMultiItemAdapter list: the view type that picks its layout, its span, and the
 * model it shows (null for rows that show their layout as inflated).
 */
public class MultipleItem<T> implements MultiItemEntity {

    private final int itemType;
    private final int spanSize;
    private final T data;

    public MultipleItem(int itemType, int spanSize) {
        this(itemType, spanSize, null);
    }

    public MultipleItem(int itemType, int spanSize, T data) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int itemType() {
        return itemType;
    }

    public T getData() {
        return data;
    }

    public T data() {
        return data;
    }

    public T getItem() {
        return data;
    }

    public T getBean() {
        return data;
    }
}
