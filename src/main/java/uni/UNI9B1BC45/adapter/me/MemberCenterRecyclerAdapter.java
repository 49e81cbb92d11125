/*
 * Renders the member center, where type 7 items are plan cards built from MemberList data and type
 * 8 items show a fixed grid of privilege tiles. A card's look follows its isCheck flag, which
 * switches the frame drawable and the title, price and symbol colors between a highlighted style
 * and a plain one. A badge appears when isMax is set. Nothing here changes isCheck, so selecting a
 * card means updating the model and binding the card again.
 */
package uni.UNI9B1BC45.adapter.me;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.MemberList;
import uni.UNI9B1BC45.model.me.MeRecyclerViewItemModel;

public class MemberCenterRecyclerAdapter extends BaseMultiItemAdapter {
    public MemberCenterRecyclerAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.member_list_layout);
        addItemType(8, R.layout.me_my_funcation_layout);
        addItemType(8,R.layout.member_privilege_layout);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables", "ResourceAsColor"})
    @Override
    protected void convertItem(ItemHolder helper, MultipleItem item) {
        super.convertItem(helper, item);
        switch (item.getItemType()) {
            case 7:

                TextView title=helper.getView(R.id.title);
                TextView price=helper.getView(R.id.price);
                TextView sPrice=helper.getView(R.id.price_symbol);
                TextView text=helper.getView(R.id.text);
                ConstraintLayout parent=helper.getView(R.id.title_parent);
                ConstraintLayout maxChoose=helper.getView(R.id.max_choose);

                MemberList memberList=(MemberList) item.getData();
                title.setText(memberList.getTitle());
                // Concatenating with an empty string turns whatever type getPrice returns into its
                // default text form.
                price.setText(memberList.getPrice() + "");
                // Both branches set the frame and all three text colors, so a recycled card never
                // keeps the highlight of a plan that was bound to it before.
                if (memberList.isCheck()) {
                    parent.setBackground(context.getResources().getDrawable(R.drawable.white_corners_13_stroke_4));
                    title.setTextColor(context.getResources().getColor(R.color.color_768EFF));
                    sPrice.setTextColor(context.getResources().getColor(R.color.color_768EFF));
                    price.setTextColor(context.getResources().getColor(R.color.color_768EFF));
                } else {
                    parent.setBackground(context.getResources().getDrawable(R.drawable.white_corners_13));
                    title.setTextColor(context.getResources().getColor(R.color.black));
                    price.setTextColor(context.getResources().getColor(R.color.black));
                    sPrice.setTextColor(context.getResources().getColor(R.color.black));
                }
                // The description text follows the same isCheck rule but uses a single conditional
                // expression.
                text.setTextColor(context.getResources().getColor(memberList.isCheck() ? R.color.color_768EFF : R.color.black));
                if (memberList.isMax()) {
                    maxChoose.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the badge's space, unlike GONE, so cards with and without
                    // the badge keep the same size.
                    maxChoose.setVisibility(View.INVISIBLE);
                }
                break;
            case 8:
                MeRecyclerItemAdapter adapter=new MeRecyclerItemAdapter(new ArrayList<>());
                // Vertical scrolling is disabled so the grid does not scroll inside the page. Its
                // four columns hold the eight tiles in two rows.
                GridLayoutManager manager=new GridLayoutManager(context,4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                RecyclerView recyclerView=helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
                // No click listener is set on this inner adapter, so these tiles only display.
                adapter.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("3D街景",R.drawable.three_street)));
                adapter.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("VR全景",R.drawable.vr_scenic_spot)));
                adapter.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("9万+景区",R.drawable.nine_scenic_spot)));
                adapter.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("9万+景区",R.drawable.scale)));
                adapter.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("老乡街景",R.drawable.palace)));
                adapter.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("解锁推荐区",R.drawable.recommend)));
                adapter.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("免广告",R.drawable.free)));
                adapter.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("专业地图",R.drawable.map)));
                break;
        }
    }
}
