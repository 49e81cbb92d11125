/*
 * Builds the profile page as sections that each hold a four-column grid of icon tiles. Binding a
 * section creates a new MeRecyclerItemAdapter and fills it with tiles, some of them shown only for
 * certain values of the role, auth status, member level, login state and interest flag stored in
 * this adapter. A tile click reads the tapped tile's model and passes its label text to the
 * ItemSelectListener, so the label strings also act as the keys the listener matches on. The
 * setters only store values, and they show up when a section is next bound.
 */
package uni.UNI9B1BC45.adapter.me;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickAdapterListener;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.me.MeRecyclerViewItemModel;

import app.map.MemberHelper;
import app.util.PrefsUtils;

public class MeRecyclerAdapter extends BaseMultiItemAdapter {
    /**
     * Starts at -1, so tiles that need authStatus == 1 stay hidden until setAuthStatus(1) is
     * called.
     */
    private int authStatus  = -1;
    /**
     * Role code checked through MemberHelper.isRole and isFive. It defaults to 0.
     */
    private int userRole;
    /**
     * Only ever compared with -1. The default of 0 behaves like any other state that is not -1, so
     * the account-deletion tile and the member-level lookup happen unless setLoginState(-1) is
     * called.
     */
    private int loginState;
    /**
     * Filled from the user_member preference by setUserRole. A value of 0 together with authStatus
     * 1 adds the activation-code tile.
     */
    private int memberLevel;
    /**
     * Defaults to true, so the first tile of the type 7 section is shown unless it is switched
     * off.
     */
    private boolean showInterests = true;

    public MeRecyclerAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.me_my_content_layout);
        addItemType(15, R.layout.me_my_exchange_layout);
        addItemType(8, R.layout.me_my_funcation_layout);
        addItemType(11, R.layout.me_other_service);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem item) {
        super.convertItem(helper, item);
        switch (item.getItemType()) {
            case 7:
                // The type 7 section adds tiles in a fixed order, and three of them are
                // conditional. For example, with showInterests true, a role accepted by isRole and
                // authStatus 1, the grid holds all five tiles. With showInterests false and a role
                // that isRole rejects, it holds only the two unconditional ones.
                MeRecyclerItemAdapter adapter2=new MeRecyclerItemAdapter(new ArrayList<>());
                GridLayoutManager manager2=new GridLayoutManager(context,4);
                RecyclerView recyclerView2=helper.getView(R.id.recyclerView);
                recyclerView2.setLayoutManager(manager2);
                recyclerView2.setAdapter(adapter2);
                if (showInterests) {
                    adapter2.addData(new MultipleItem(7, 1, new MeRecyclerViewItemModel("我的兴趣点", R.drawable.my_interest)));
                }

                // Needs both a role accepted by isRole and authStatus 1. While authStatus is still
                // at its -1 default, this tile is skipped.
                if (MemberHelper.INSTANCE.isRole(userRole) && authStatus == 1){
                    adapter2.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("我的业绩",R.drawable.my_package)));
                }
                adapter2.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("主播招募",R.drawable.my_anchor)));

                if ( MemberHelper.INSTANCE.isRole(userRole)) {
                    adapter2.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("主播话术",R.drawable.anchor_funcation)));
                }
                adapter2.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("智能客服",R.mipmap.sevice)));
                // The position indexes the inner adapter's own list, so the model comes from the
                // tapped tile and not from the outer section item.
                adapter2.setOnItemClickListener(new ItemClickAdapterListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        MultipleItem  item= (MultipleItem) adapter.getItem(position);
                        MeRecyclerViewItemModel model= (MeRecyclerViewItemModel) item.getData();
                        // setOnItemSelectListener has to be called before any tile is tapped,
                        // because the listener is called here without a null check.
                        selectListener.onItemSelected(model.name);
                    }
                });
                break;
            case 15:
                // The type 15 section always has one invite-code tile, whose label depends on
                // isRole, followed by optional activation and cooperation tiles. This gives one to
                // three tiles.
                MeRecyclerItemAdapter adapter3=new MeRecyclerItemAdapter(new ArrayList<>());
                GridLayoutManager manager3=new GridLayoutManager(context,4);
                RecyclerView recyclerView3=helper.getView(R.id.recyclerView);
                recyclerView3.setLayoutManager(manager3);
                recyclerView3.setAdapter(adapter3);

                if (MemberHelper.INSTANCE.isRole(userRole)) {
                    adapter3.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("我的邀请码",R.drawable.my_invite_code)));
                } else {
                    adapter3.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("主播邀请码", R.drawable.import_data)));
                }
                // Needs authStatus 1 and memberLevel 0. memberLevel stays 0 unless setUserRole has
                // read another value from preferences.
                if (authStatus == 1 && memberLevel == 0){
                    adapter3.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("激活码",R.drawable.activation_code)));
                }

                // This check uses isFive with userRole as its argument, not memberLevel.
                if (MemberHelper.INSTANCE.isFive(userRole)) {
                    adapter3.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("合作码",R.drawable.cooperate_code)));
                }
                adapter3.setOnItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        MultipleItem item= (MultipleItem) adapter.getItem(position);
                        MeRecyclerViewItemModel model= (MeRecyclerViewItemModel) item.getData();
                        selectListener.onItemSelected(model.name);

                    }
                });
                break;
            case 8:
                // The type 8 section has four fixed tiles and no conditions, so its content never
                // changes with this adapter's state.
                MeRecyclerItemAdapter adapter=new MeRecyclerItemAdapter(new ArrayList<>());
                GridLayoutManager manager=new GridLayoutManager(context,4);
                RecyclerView recyclerView=helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
                adapter.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("上传VR点",R.drawable.my_introduction)));
                adapter.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("我的VR点",R.drawable.my_vr_point)));
                adapter.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("上传视频",R.drawable.my_upload_video)));
                adapter.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("我的视频",R.drawable.my_video)));
                adapter.setOnItemClickListener(new ItemClickAdapterListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        MultipleItem  item= (MultipleItem) adapter.getItem(position);
                        MeRecyclerViewItemModel model= (MeRecyclerViewItemModel) item.getData();
                        selectListener.onItemSelected(model.name);
                    }
                });
                break;
            case 11:
                // The type 11 section has six fixed tiles plus the account-deletion tile when
                // loginState is not -1, giving six or seven tiles in total.
                MeRecyclerItemAdapter adapter1=new MeRecyclerItemAdapter(new ArrayList<>());
                GridLayoutManager manager1=new GridLayoutManager(context,4);
                RecyclerView recyclerView1=helper.getView(R.id.recyclerView);
                recyclerView1.setLayoutManager(manager1);
                recyclerView1.setAdapter(adapter1);
                adapter1.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("关于我们",R.drawable.contact_us)));
                adapter1.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("软件设置",R.drawable.software_setting)));
                adapter1.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("联系我们",R.drawable.friend_message)));
                adapter1.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("检查版本",R.drawable.check_version)));
                adapter1.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("使用手册",R.drawable.use_doc)));
                adapter1.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("问题反馈",R.drawable.feed_back_icon)));
                /**
                 * 登陆中的情况下
                 */
                if (loginState!=-1){
                    adapter1.addData(new MultipleItem(7,1,new MeRecyclerViewItemModel("账号注销",R.drawable.logout)));
                }
                adapter1.setOnItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        MultipleItem  item= (MultipleItem) adapter.getItem(position);
                        MeRecyclerViewItemModel model= (MeRecyclerViewItemModel) item.getData();
                        selectListener.onItemSelected(model.name);
                    }
                });
                break;
        }
    }

    /**
     * Replaces any earlier listener. The click handlers read this field when a tap happens, so
     * sections that were bound earlier also report to the new listener.
     */
    public void setOnItemSelectListener(ItemSelectListener selectListener) {
        this.selectListener=selectListener;
    }

    private ItemSelectListener selectListener;

    public void setPlaceholder(String inviterTheCode) {
    }

    /**
     * Only stores the value. The auth-gated tiles in the type 7 and type 15 sections change only
     * when those sections are bound again.
     */
    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * Receives the tapped tile's label text, which is the only information passed about which tile
     * was chosen.
     */
    public interface ItemSelectListener {

        void onItemSelected(String text);
    }

    /**
     * Also reloads memberLevel from the user_member preference, but only when loginState is not -1
     * and the inherited context is not null. Call setLoginState first; if either condition fails,
     * memberLevel keeps its previous value.
     */
    public void setUserRole(int userRole) {
        this.userRole = userRole;
        if (loginState != -1) {
            if (context != null) {
                memberLevel = PrefsUtils.getInt(context, "user_member");
            }
        }
    }
    /**
     * Decides whether the first tile of the type 7 section appears when that section is next
     * bound.
     */
    public void setShowInterests(boolean showInterests) {
        this.showInterests = showInterests;
    }

    /**
     * Only -1 is treated specially: it hides the account-deletion tile and stops setUserRole from
     * reading the member level.
     */
    public void setLoginState(int state) {
        loginState = state;
    }
}
