/*
 * Video player view built on StandardGSYVideoPlayer that uses its own layout, keeps the start
 * button's image in step with play and pause, and reports drag progress, completion and surface
 * touch-up to an optional PlayerListener. clickStartIcon drives state changes itself. From the
 * normal or error state it may ask before using mobile data. From playing or paused it calls the
 * shared GSYVideoManager player directly, then sets state and fires the matching callbacks.
 * onVideoPause pauses that shared player in the same way and saves its position first.
 */
package uni.app.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import app.util.LogUtils;
import app.api.NetworkUtils2;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import uni.UNI9B1BC45.R;
import uni.app.utils.ToastUtils;

public class CustomGSYVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * When set, it is hidden together with the other widgets in hideAllWidget.
     */
    private LinearLayout extraLayout;
    /**
     * Optional receiver of progress and touch events. Every call site checks it for null first.
     */
    private PlayerListener listener;

    public CustomGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
    }

    @Override
    public void clickStartIcon() {

        NetworkUtils2.isAnyNetworkConnected(mContext);
        // A null or empty URL stops here with a toast, before the state is read.
        if( TextUtils.isEmpty(mUrl)) {
            ToastUtils.show2(mContext, "该视频已失效");
            return;
        }

        // Only a fresh or failed player starts through startButtonLogic. Local file URLs, a Wi-Fi
        // connection or a false mNeedShowWifiTip all skip the mobile-data prompt.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (!mUrl.startsWith("file") && !CommonUtil.isWifiConnected(getContext()) && mNeedShowWifiTip) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            // The player is paused directly through the manager, then the state is set to pause. A
            // failure to pause is logged and the state still changes.
            mStartButton.setBackgroundResource(R.mipmap.video_pause);
            try {
                GSYVideoManager.instance().getPlayer().pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
            // Callbacks fire only when this view is the current media listener. The fullscreen or
            // normal variant is chosen by mIfCurrentIsFullscreen.
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {

            // The resume callbacks run before the player restarts and before the state changes, so
            // a listener still sees the pause state. The pause path uses the reverse order.
            mStartButton.setBackgroundResource(R.mipmap.video_play);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            try {
                GSYVideoManager.instance().getPlayer().start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {

            // After completion, playback starts again through startButtonLogic, without the Wi-Fi
            // prompt that the normal state can show.
            mStartButton.setBackgroundResource(R.mipmap.video_play);
            startButtonLogic();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_video_normal;
    }

    public SeekBar getSeekBar() {
        return mProgressBar;
    }

    public long getSeekPosition() {
        return mSeekTimePosition;
    }

    public String getUrl() {
        // Never returns null, so callers can call string methods on the result without checking.
        return mUrl == null ? "" : mUrl;
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // The bottom bar is set visible again after the superclass hides everything, so the
        // controls stay on screen while other widgets hide.
        mBottomContainer.setVisibility(View.VISIBLE);

        if (extraLayout != null) {
            extraLayout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void init(Context context) {
        super.init(context);
    }


    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        mStartButton.setBackgroundResource(R.mipmap.video_play);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Listeners learn of completion through onProgress with the fixed value 110, not through a
        // separate callback.
        if (listener != null) listener.onProgress(110);
    }

    @Override
    public void onVideoPause() {
        // A pause asked for during preparing is kept in mPauseBeforePrepared, because the block
        // below acts only when the shared player is already playing.
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        try {

            if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().isPlaying()) {
                // The state change goes through the Activity's runOnUiThread, which cannot be used
                // without a context. The position capture and the pause below run at once on the
                // calling thread.
                if( mContext != null ){
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setStateAndUi(CURRENT_STATE_PAUSE);
                        }
                    });
                }else{
                    setStateAndUi(CURRENT_STATE_PAUSE);
                }


                // The position is read before pausing and stored in mCurrentPosition.
                mCurrentPosition = GSYVideoManager.instance().getPlayer().getCurrentPosition();

                if (GSYVideoManager.instance().getPlayer() != null) {
                    GSYVideoManager.instance().getPlayer().pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onVideoResume() {
        super.onVideoResume();
    }

    @Override
    protected void releaseVideos() {
        super.releaseVideos();
    }

    public void setCurrentState(int state) {
        // Sets the state field alone, without calling setStateAndUi.
        mCurrentState = state;
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
    }

    @Override
    protected void showDragProgressTextOnSeekBar(boolean fromUser, int progress) {
        super.showDragProgressTextOnSeekBar(fromUser, progress);
        if (listener == null) return;
        // Passes on the same progress value the superclass has just shown while dragging.
        listener.onProgress(progress);
    }

    @Override
    protected void showWifiDialog() {
        // With no network at all, a toast takes the place of the dialog.
        if (!NetworkUtils.isAvailable(mContext)) {
            Toast.makeText(mContext, getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }
        // Playback starts only when the user confirms, through startPlayLogic. Cancelling just
        // dismisses the dialog and leaves the state unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage("当前非WIFI网络，继续播放将产生流量费用");
        builder.setPositiveButton("继续播放", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startPlayLogic();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void touchSurfaceDown(float x, float y) {
        super.touchSurfaceDown(x, y);
    }

    @Override
    protected void touchSurfaceUp() {
        super.touchSurfaceUp();
        if (listener == null) return;
        // Runs after the superclass has handled the touch release.
        listener.onTouchUp();
    }

    @Override
    protected void updateStartImage() {
        try {


            // The fullscreen and normal branches use the same rule: the pause image while playing
            // and the play image otherwise. A start button that is not an ImageView is left
            // unchanged.
            if (mIfCurrentIsFullscreen) {
                if (mStartButton instanceof ImageView) {
                    ImageView startButton = (ImageView) mStartButton;
                    if (mCurrentState == CURRENT_STATE_PLAYING) {
                        startButton.setBackgroundResource(R.mipmap.video_pause);
                    } else {
                        startButton.setBackgroundResource(R.mipmap.video_play);
                    }
                }
            } else {
                if (mStartButton instanceof ImageView) {
                    ImageView startButton = (ImageView) mStartButton;
                    if (mCurrentState == CURRENT_STATE_PLAYING) {
                        startButton.setBackgroundResource(R.mipmap.video_pause);
                    } else {
                        startButton.setBackgroundResource(R.mipmap.video_play);
                    }
                }
            }
        } catch (Exception e) {
            // A failure here is only logged, and the button image stays as it was.
            LogUtils.log("" + e.getMessage());
        }
    }


}
