/*
 * Renders a chat transcript with four row types. Type 7 shows reply text with the default icon.
 * Type 12 shows a video row with a play control. Type 8 shows keyword text with the avatar URL
 * stored in preferences. Type 11 is a time row that gets no binding here. The avatar URL is read
 * from preferences lazily and cached on the adapter.
 */
package uni.UNI9B1BC45.adapter.me;

import android.text.TextUtils;
import android.widget.ImageView;

import app.util.PrefsUtils;

import com.bumptech.glide.Glide;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.me.ServiceChatModel;

public class ServiceChatAdapter extends BaseMultiItemAdapter {

    public ServiceChatAdapter(List<MultipleItem> data) {
        addItemType(7, R.layout.servcie_chat_send);
        addItemWithChildIds(12, R.layout.servcie_chat_video,R.id.play);
        addItemType(8, R.layout.servcie_chat_recive);

        // Type 11 has no case in convertItem, so time rows show their layout as inflated.
        addItemType(11, R.layout.servcie_chat_time);
    }

    /**
     * It is cached after the first non-empty read. While it is still empty, preferences are read
     * again on every bind.
     */
    private String avatarUrl;
    @Override
    protected void convertItem(ItemHolder holder, MultipleItem item) {
        super.convertItem(holder, item);
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = PrefsUtils.getString(context, "Avatar", "");
        }
        switch (item.getItemType()) {
            case 7:
                ServiceChatModel serviceChatModel = (ServiceChatModel) item.getData();
                String text = "";
                // A model of type 1 shows the reply content; any other type shows the keyword. An
                // empty field leaves "" so a recycled row's old text is overwritten. getReplyData
                // must not return null.
                if (serviceChatModel.getType()==1) {
                    if (!TextUtils.isEmpty(serviceChatModel.getReplyData().getContent())) {
                        text = serviceChatModel.getReplyData().getContent();
                    }
                } else {
                    if (!TextUtils.isEmpty(serviceChatModel.getReplyData().getKeyword())) {
                        text = serviceChatModel.getReplyData().getKeyword();
                    }
                }
                holder.setText(R.id.text, text);
                Glide.with(context)
                        .load(R.drawable.user_default_icon)
                        .into((ImageView) holder.getView(R.id.user_icon));
                break;
            // Video rows read no item data; only the icon is set.
            case 12:
                Glide.with(context)
                        .load(R.drawable.user_default_icon)
                        .into((ImageView) holder.getView(R.id.user_icon));
                break;
            // Type 8 rows always show the keyword, whatever the model type, and load the cached
            // avatar with the default icon as a placeholder.
            case 8:
                ServiceChatModel serviceChatModel1 = (ServiceChatModel) item.getData();
                String text1 = "";
                if (!TextUtils.isEmpty(serviceChatModel1.getReplyData().getKeyword())) {
                    text1 = serviceChatModel1.getReplyData().getKeyword();
                }
                holder.setText(R.id.text, text1);
                Glide.with(context)
                        .load(avatarUrl)
                        .placeholder(R.drawable.user_default_icon)
                        .into((ImageView) holder.getView(R.id.user_icon));
                break;
        }
    }
}
