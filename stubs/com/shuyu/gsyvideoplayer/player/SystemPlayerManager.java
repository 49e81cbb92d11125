/*
 * Stand-in for GSYVideoPlayer's player manager (com.shuyu.gsyvideoplayer.player): keeps the URL,
 * the play state (normal, preparing, playing, paused, complete) and the position, which runs with
 * the clock while playing. It decodes nothing.
 */
package com.shuyu.gsyvideoplayer.player;

import android.os.SystemClock;

public class SystemPlayerManager {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_COMPLETE = 4;

    private int state = STATE_NORMAL;
    private String url;
    // position reached before the current playing run, and the uptime that run began at
    private long position;
    private long startedAt;

    public void prepare(String url) {
        this.url = url;
        position = 0;
        state = STATE_PREPARING;
    }

    /** Starts after prepare, or resumes from a pause or the end. */
    public void start() {
        // A start in any other state is ignored here; Android's MediaPlayer reports an error
        // instead.
        if (state == STATE_PREPARING || state == STATE_PAUSED || state == STATE_COMPLETE) {
            startedAt = SystemClock.uptimeMillis();
            state = STATE_PLAYING;
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            position = getCurrentPosition();
            state = STATE_PAUSED;
        }
    }

    public void seekTo(long msec) {
        position = msec;
        startedAt = SystemClock.uptimeMillis();
    }

    public void complete() {
        position = getCurrentPosition();
        state = STATE_COMPLETE;
    }

    public void release() {
        state = STATE_NORMAL;
        position = 0;
        url = null;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public long getCurrentPosition() {
        return state == STATE_PLAYING ? position + SystemClock.uptimeMillis() - startedAt : position;
    }
}
