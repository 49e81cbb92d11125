/*
 * Lists the user's video points as type 7 rows, each with a title, an upload-date line and a
 * thumbnail loaded through Glide. The delete area's view id is registered together with the row
 * layout.
 */
package uni.UNI9B1BC45.adapter.me;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.VideoPointList;

/**
 * 我的视频
 */
public class MyVideoRecyclerAdapter extends BaseMultiItemAdapter {


    public MyVideoRecyclerAdapter(List<MultipleItem> data) {
        addItemWithChildIds(7, R.layout.my_video_item, R.id.delete_parent);
    }

    @Override
    protected void convertItem(ItemHolder holder, MultipleItem item) {
        super.convertItem(holder, item);
        switch (item.getItemType()) {
            case 7:
                VideoPointList videoPointList= (VideoPointList) item.getData();
                holder.setText(R.id.title,videoPointList.getTitle());
                holder.setText(R.id.time,"上传日期："+videoPointList.getCreateTime());
                // The placeholder drawable shows while the icon URL loads, and stays if the load
                // fails.
                Glide.with(context).load(videoPointList.getIcon()).placeholder(R.drawable.stup_icon).into((ImageView) holder.getView(R.id.icon));
                break;
        }
    }
}
