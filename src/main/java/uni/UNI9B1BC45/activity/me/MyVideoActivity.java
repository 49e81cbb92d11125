/*
 * Lists the current user's video points and lets each one be deleted. onResume requests the list
 * each time the screen returns, and showVideoList rebuilds the rows from the reply. A delete goes
 * through a confirm dialog, stores the row position, asks the presenter to delete by id and shows
 * a dialog. handleDeleteResult toggles the dialog and removes the stored row when the reply is
 * non-empty.
 */
package uni.UNI9B1BC45.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ConfirmDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.me.MyVideoRecyclerAdapter;
import uni.UNI9B1BC45.common.BaseActivity;
import uni.UNI9B1BC45.databinding.ActivityMyVideoBinding;
import uni.UNI9B1BC45.model.VideoPointBean;
import uni.UNI9B1BC45.model.VideoPointList;
import uni.UNI9B1BC45.presenter.MyVideoPresenter;

import callback.ActivityCallbacks;

public class MyVideoActivity extends BaseActivity<MyVideoPresenter, Object, MyVideoRecyclerAdapter> implements ActivityCallbacks {

    private ActivityMyVideoBinding binding;

    @Override
    protected View createBackView() {
        return binding.titleParent.backParent;
    }

    @Override
    protected MyVideoRecyclerAdapter createAdapter() {
        return new MyVideoRecyclerAdapter(new ArrayList<>());
    }

    @Override
    protected MyVideoPresenter createPresenter() {
        return new MyVideoPresenter();
    }

    /**
     * An empty or null reply leaves the list as it is. The row removed is the one at
     * selectedPosition; it is not looked up by id.
     */
    public void handleDeleteResult(String s) {
        toggleDialog();
        if (!TextUtils.isEmpty(s)) {
            adapter.removeAt(selectedPosition);
        }
    }

    /**
     * Set on confirm and read in handleDeleteResult. It holds only the latest confirmed position,
     * so each delete reply removes the row chosen last.
     */
    private int selectedPosition;

    public void showVideoList(VideoPointBean videoPointBean) {
        adapter.setList(null); // each load replaces the rows
        // A null reply, null data, a null list or an empty list all leave the cleared adapter
        // empty.
        if (videoPointBean == null || videoPointBean.getData() == null || videoPointBean.getData().getList() == null || videoPointBean.getData().getList().size() <= 0) {

        } else {
            for (int i = 0; i < videoPointBean.getData().getList().size(); i++) {
                adapter.addData(new MultipleItem(7, 1, videoPointBean.getData().getList().get(i)));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityMyVideoBinding.inflate(getLayoutInflater());

        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.titleParent.text.setText("我的视频");
        // Both pull gestures are off, so the list reloads only through onResume.
        binding.swipeToRefresh.setEnableRefresh(false);
        binding.swipeToRefresh.setEnableLoadMore(false);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.delete_parent) {
                    ConfirmDialog.create(MyVideoActivity.this, "确定删除？", new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            selectedPosition = position;
                            // The adapter here is the listener's parameter. Its item is cast to
                            // MultipleItem and the data to VideoPointList, so a row holding other
                            // data would throw ClassCastException.
                            MultipleItem<?> multipleItem = (MultipleItem<?>) adapter.getItem(position);
                            VideoPointList videoPointList = (VideoPointList) multipleItem.getData();
                            presenter.deleteVideoPoint(videoPointList.getId());
                            showDialog();
                        }
                    }).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // uid is an inherited field, read again on each resume.
        presenter.loadVideoPoint(uid);
    }
}
