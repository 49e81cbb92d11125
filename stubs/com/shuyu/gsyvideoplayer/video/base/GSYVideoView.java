/*
 * Stand-in for GSYVideoPlayer's GSYVideoView: the base of the player views. It holds the URL and
 * the view's play state and drives GSYVideoManager's player; no picture is decoded or drawn.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

public abstract class GSYVideoView extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 4;
    public static final int CURRENT_STATE_ERROR = 5;

    protected Context mContext;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mPauseBeforePrepared;
    protected long mCurrentPosition;
    protected VideoAllCallBack mVideoAllCallBack;

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public void setUp(String url, String title) {
        mOriginUrl = url;
        mUrl = url;
        mTitle = title;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }

    protected void startButtonLogic() {
        prepareVideo();
    }

    /**
     * Nothing is loaded here, so onPrepared follows on the next main-loop turn, while in
     * GSYVideoPlayer it comes only once the media core has opened the URL.
     */
    protected void prepareVideo() {
        GSYVideoManager.instance().prepare(this, mUrl);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /** From GSYVideoManager: the player is ready, so it starts, or pauses if asked to meanwhile. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        GSYVideoManager.instance().getPlayer().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            onVideoPause();
        }
    }

    public void onAutoCompletion() {
        SystemPlayerManager player = GSYVideoManager.instance().getPlayer();
        if (player != null) player.complete();
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        SystemPlayerManager player = GSYVideoManager.instance().getPlayer();
        if (player != null && player.isPlaying()) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            mCurrentPosition = player.getCurrentPosition();
            player.pause();
        }
    }

    public void onVideoResume() {
        SystemPlayerManager player = GSYVideoManager.instance().getPlayer();
        if (mCurrentState == CURRENT_STATE_PAUSE && player != null) {
            player.seekTo(mCurrentPosition);
            player.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    protected void releaseVideos() {
        GSYVideoManager.instance().releaseMediaPlayer();
    }

    public void release() {
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected boolean isCurrentMediaListener() {
        return GSYVideoManager.instance().listener() == this;
    }

    public Context getActivityContext() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
