package recycler;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The view holder of one list row as BaseMultiItemAdapter hands it to convertItem, with the
 * position it was last bound at.
 */
public class ItemHolder {

    /**
     * setHolder must be called first; every view method dereferences holder.
     */
    private BaseViewHolder holder;
    private int position;

    public void setHolder(BaseViewHolder holder) {
        this.holder = holder;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The caller picks T; if the type is wrong, a ClassCastException is thrown at the assignment.
     */
    public <T extends View> T getView(int viewId) {
        return holder.getView(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        holder.setText(viewId, text);
    }

    public void setTextColor(int viewId, int color) {
        holder.setTextColor(viewId, color);
    }

    public void setBackgroundColor(int viewId, int color) {
        holder.setBackgroundColor(viewId, color);
    }

    public void setImageResource(int viewId, int imageResId) {
        holder.setImageResource(viewId, imageResId);
    }
}
