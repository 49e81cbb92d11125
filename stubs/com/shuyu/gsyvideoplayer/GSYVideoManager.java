/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager: the one media player shared by the player views.
 * No media core is here: the player is ready as soon as it is asked to prepare, and decodes nothing.
 */
package com.shuyu.gsyvideoplayer;

import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {

    private static GSYVideoManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SystemPlayerManager player;
    private GSYVideoView listener;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** The current player, or null when nothing was prepared or it was released. */
    public SystemPlayerManager getPlayer() {
        return player;
    }

    /** The view the current player plays for. */
    public GSYVideoView listener() {
        return listener;
    }

    /** Replaces the current player with one for url; the view hears onPrepared on the main thread. */
    public void prepare(final GSYVideoView view, String url) {
        releaseMediaPlayer();
        listener = view;
        // Always a SystemPlayerManager here, whatever player type GSYVideoPlayer's settings would
        // pick.
        player = new SystemPlayerManager();
        player.prepare(url);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == view) {
                    view.onPrepared();
                }
            }
        });
    }

    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
        }
        player = null;
        listener = null;
    }
}
