/*
 * Wraps the BRVAH multi-item quick adapter so subclasses bind rows through an ItemHolder helper
 * instead of the raw view holder. onBindViewHolder creates or reuses one ItemHolder per
 * BaseViewHolder and updates its position. It then lets the library call convert, which looks that
 * helper up and hands it to convertItem, logging any exception. View types registered with
 * addItemWithChildIds also keep child view ids, which onCreateViewHolder passes to
 * addChildClickViewIds. context stays null until the first holder is created, and release drops it
 * with both maps.
 */
package uni.UNI9B1BC45.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.util.LogUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import recycler.ItemHolder;
import item.MultipleItem;

public abstract class BaseMultiItemAdapter extends BaseMultiItemQuickAdapter<MultipleItem<Object>, BaseViewHolder> {

    protected Context context;
    private Map<Integer, int[]> childIds = new HashMap<>();
    /**
     * One helper per view holder ever bound; entries are only removed by release.
     */
    private Map<BaseViewHolder, ItemHolder> holderHelpers = new HashMap<>();

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ItemHolder holderHelper;
        // A missing entry and a null entry both get a new helper, tied to this holder once and
        // reused when the holder is recycled.
        if (!holderHelpers.containsKey(holder) || holderHelpers.get(holder) == null) {
            holderHelper = new ItemHolder();
            holderHelpers.put(holder, holderHelper);
            holderHelper.setHolder(holder);
        } else {
            holderHelper = holderHelpers.get(holder);
        }
        // Refreshed on every bind because a recycled holder shows a different row each time.
        holderHelper.setPosition(position);
        holderHelpers.put(holder, holderHelper);
        // The library's bind ends in convert, which reads the helper stored above, so the map must
        // be updated before this call.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (context == null) {
            context = getContext();
        }
        // register the child view ids kept for this view type
        if (childIds.containsKey(viewType) && childIds.get(viewType) != null) {
            // Only view types registered through addItemWithChildIds pass their ids to addChildClickViewIds here;
            // plain addItemType types skip it.
            addChildClickViewIds(childIds.get(viewType));
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    /**
     * A later call with the same type replaces its ids.
     */
    protected void addItemWithChildIds(int type, int layoutResId, int... childIds) {
        addItemType(type, layoutResId);
        this.childIds.put(type, childIds);
    }

    public void addItem(MultipleItem<Object> item) {
        addData(item);
    }

    public void addItem(int position, MultipleItem<Object> item) {
        addData(position, item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultipleItem multipleItem) {
        // With no stored helper, null is passed, and a subclass that uses it throws into the catch
        // below.
        ItemHolder holderHelper = holderHelpers.containsKey(baseViewHolder) && holderHelpers.get(baseViewHolder) != null ? holderHelpers.get(baseViewHolder) : null;
        // Any exception from subclass binding is logged by message, and the row keeps whatever was
        // set before it.
        try {
            convertItem(holderHelper, multipleItem);
        } catch (Exception e) {
            String error = e.getMessage();
            LogUtils.error("convert--" + error);
        }
    }

    protected void convertItem(ItemHolder helper, MultipleItem multipleItem) {
    }

    /**
     * Both maps become null, so call this only once the adapter will create and bind no more
     * holders.
     */
    public void release() {
        context = null;
        holderHelpers.clear();
        holderHelpers = null;
        childIds.clear();
        childIds = null;
    }
}
