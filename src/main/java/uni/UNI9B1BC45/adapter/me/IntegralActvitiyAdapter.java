/*
 * Lays out a head section, a nested list section and an empty placeholder according to item type.
 * Binding a type 8 item places an IntegralRecyclerItemAdapter inside that row's RecyclerView and
 * fills it with five fixed entries.
 */
package uni.UNI9B1BC45.adapter.me;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;

public class IntegralActvitiyAdapter extends BaseMultiItemAdapter {
    public IntegralActvitiyAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.integral_head);
        addItemType(8, R.layout.integral_list);
        addItemType(11, R.layout.list_empty_layout);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem item) {
        super.convertItem(helper, item);
        switch (item.getItemType()) {
            case 8:
                RecyclerView recyclerView=helper.getView(R.id.list);
                // A new inner adapter and layout manager are created on every bind, so the list is
                // rebuilt with exactly five entries each time instead of growing.
                IntegralRecyclerItemAdapter adapter=new IntegralRecyclerItemAdapter(new ArrayList<>());
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(adapter);
                // Each entry is type 7, the only type the inner adapter has a layout for, and no
                // data object is passed with it.
                adapter.addData(new MultipleItem(7,1));
                adapter.addData(new MultipleItem(7,1));
                adapter.addData(new MultipleItem(7,1));
                adapter.addData(new MultipleItem(7,1));
                adapter.addData(new MultipleItem(7,1));
                break;
        }
    }
}
