/*
 * Lists saved viewpoints in two row types sharing one text view. Type 7 shows a public point's
 * title, while type 8 shows the user's own entry and registers its delete area as a clickable
 * child.
 */
package uni.UNI9B1BC45.adapter;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.model.CollectionDataList;
import uni.UNI9B1BC45.model.PublicPointListData;

/**
 * 观景点收藏列表
 */
public class CollectionDialogRecyclerAdapter extends BaseMultiItemAdapter {

    public CollectionDialogRecyclerAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.collection_dialog_recycler_item);
        // Only type 8 rows report child clicks on item_delete_parent, through the base class
        // child-id registration.
        addItemWithChildIds(8, R.layout.collection_dialog_recycler_mine_item, R.id.item_delete_parent);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem bean) {
        super.convertItem(helper, bean);
        String title = "";
        switch (bean.getItemType()) {
            case 7:
                PublicPointListData pointListData = (PublicPointListData) bean.getData();
                title = pointListData.getTitle();
                break;
            case 8:
                CollectionDataList dataList = (CollectionDataList) bean.getData();
                title = dataList.getTitle();
                break;
            default:
                // Unknown types return before setText, so their text view is left untouched.
                return;
        }
        helper.setText(R.id.text, title);
    }
}
