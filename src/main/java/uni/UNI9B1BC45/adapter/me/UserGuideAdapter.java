/*
 * Shows user-guide sections, each as a row with a title and a nested list of child entries. Each
 * bind creates a fresh UserGuideRecyclerViewItemAdapter in the row, fills it with the section's
 * children and attaches a click listener. Tapping a child that has a non-empty link opens
 * ShowExploreWebView with the link and title as the "url" and "title" extras.
 */
package uni.UNI9B1BC45.adapter.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickAdapterListener;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.activity.webview.ShowExploreWebView;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.me.Children;
import uni.UNI9B1BC45.model.me.UserGuideModelList;

public class UserGuideAdapter extends BaseMultiItemAdapter {


    public UserGuideAdapter(List<MultipleItem> data) {
        addItemType(7, R.layout.user_guide_item);
    }

    @Override
    protected void convertItem(ItemHolder holder, MultipleItem item) {
        super.convertItem(holder, item);
        switch (item.getItemType()) {
            case 7:
                UserGuideModelList userGuideModelList = (UserGuideModelList) item.getData();
                holder.setText(R.id.text, userGuideModelList.getTitle());
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                // A new layout manager and adapter are set on every bind, so a recycled row never
                // keeps another section's children.
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                BaseQuickAdapter<MultipleItem<Object>, BaseViewHolder> baseQuickAdapter = new UserGuideRecyclerViewItemAdapter(new ArrayList<>());
                recyclerView.setAdapter(baseQuickAdapter);
                // getChildren must not be null; the size check only skips sections with no
                // children.
                if (userGuideModelList.getChildren().size() > 0) {
                    for (int i = 0; i < userGuideModelList.getChildren().size(); i++) {
                        // Each child is wrapped as type 7 to match the only type the nested
                        // adapter registers.
                        baseQuickAdapter.addData(new MultipleItem<>(7, 1, userGuideModelList.getChildren().get(i)));
                    }
                }
                baseQuickAdapter.setOnItemClickListener(new ItemClickAdapterListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        MultipleItem multipleItem = (MultipleItem) adapter.getItem(position);
                        Children children = (Children) multipleItem.getData();
                        // Children without a link ignore the tap.
                        if (!TextUtils.isEmpty(children.getLink())) {
                            Intent intent = new Intent(context, ShowExploreWebView.class);
                            intent.putExtra("url", children.getLink()).putExtra("title", children.getTitle());
                            context.startActivity(intent);
                        }
                    }
                });
                break;
        }
    }
}
