/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: the player view with its controls, which
 * are found by id ("start", "progress", "layout_top", "layout_bottom", "title", "back") in the
 * layout that the subclass's getLayoutId() names. It shows no video picture and has no drag
 * gestures.
 */
package com.shuyu.gsyvideoplayer.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public abstract class StandardGSYVideoPlayer extends GSYVideoView {

    protected View mStartButton;
    protected SeekBar mProgressBar;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected long mSeekTimePosition;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void init(Context context) {
        super.init(context);
        View.inflate(context, getLayoutId(), this);
        mStartButton = find("start");
        mProgressBar = find("progress");
        mTopContainer = find("layout_top");
        mBottomContainer = find("layout_bottom");
        mTitleTextView = find("title");
        mBackButton = find("back");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    showDragProgressTextOnSeekBar(fromUser, progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchSurfaceDown(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                touchSurfaceUp();
            }
            return true;
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        return (T) findViewById(getResources().getIdentifier(idName, "id", getContext().getPackageName()));
    }

    @Override
    public void setUp(String url, String title) {
        super.setUp(url, title);
        if (mTitleTextView != null) mTitleTextView.setText(title);
    }

    /**
     * This stub always returns this view, while GSYVideoPlayer returns the full-screen player
     * while full screen is shown.
     */
    public GSYVideoView getCurrentPlayer() {
        return this;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    protected void clickStartIcon() {
        // This stub goes from NORMAL or ERROR straight to startButtonLogic with no Wi-Fi check,
        // and reports no VideoAllCallBack click on pause or resume, unlike GSYVideoPlayer.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        }
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    /** The stand-in has no prompt about mobile data: playback starts. */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        updateStartImage();
    }

    protected void updateStartImage() {
        if (mStartButton != null) mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
    }

    protected void hideAllWidget() {
        setVisible(View.INVISIBLE, mTopContainer, mBottomContainer, mStartButton);
    }

    protected void changeUiToClear() {
        hideAllWidget();
    }

    protected void changeUiToCompleteClear() {
        hideAllWidget();
    }

    protected void changeUiToPauseClear() {
        hideAllWidget();
    }

    protected void changeUiToPlayingBufferingClear() {
        hideAllWidget();
    }

    /** The drag position text is not shown by the stand-in; subclasses hear the progress. */
    protected void showDragProgressTextOnSeekBar(boolean fromUser, int progress) {
    }

    protected void touchSurfaceDown(float x, float y) {
    }

    /** A tap shows the controls when they are hidden and hides them when shown. */
    protected void touchSurfaceUp() {
        if (mStartButton != null && mStartButton.getVisibility() == View.VISIBLE) {
            hideAllWidget();
        } else {
            setVisible(View.VISIBLE, mTopContainer, mBottomContainer, mStartButton);
        }
    }

    private static void setVisible(int visibility, View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(visibility);
        }
    }
}
