// Stand-in for the NiceVideoPlayer of the com.xiao.nicevideoplayer library, written from the app's calls.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * A player view without decoding or media: it keeps the link, the play state and a position that
 * runs with the clock ({@link SystemClock#elapsedRealtime()}) while playing. Every link is taken to
 * last {@link #DURATION} ms, as there is no media to read a length from. State is read from the
 * app's own polling thread, so the state methods are synchronized.
 */
public class NiceVideoPlayer extends FrameLayout {

    /** Length of every link in this stand-in: 10 minutes. */
    public static final long DURATION = 10 * 60 * 1000L;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;

    private String mUrl;
    private int mState = STATE_IDLE;
    /** Position at the last start, pause or seek. */
    private long mBasePosition;
    /** Clock time of the last start or seek while playing. */
    private long mStartedAt;
    private boolean mFullScreen;
    private NiceVideoPlayerController mController;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Not used: this stand-in has a single kind of player. */
    public void setPlayerType(int playerType) {
    }

    /** Takes a new link: idle at position 0. Headers are not used by this stand-in. */
    public synchronized void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mBasePosition = 0;
        setState(STATE_IDLE);
    }

    public String getUrl() {
        return mUrl;
    }

    /** Shows the controller over the player and gives it this player. */
    public void setController(NiceVideoPlayerController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.onPlayStateChanged(isPlaying());
    }

    /** From idle or paused: plays from the current position and becomes the manager's current player. */
    public synchronized void start() {
        if (mState == STATE_IDLE || mState == STATE_PAUSED) {
            mStartedAt = SystemClock.elapsedRealtime();
            setState(STATE_PLAYING);
            NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        }
    }

    public synchronized void pause() {
        if (mState == STATE_PLAYING) {
            mBasePosition = getCurrentPosition();
            setState(STATE_PAUSED);
        }
    }

    public synchronized void seekTo(long pos) {
        mBasePosition = Math.max(0, Math.min(pos, DURATION));
        mStartedAt = SystemClock.elapsedRealtime();
    }

    public synchronized long getCurrentPosition() {
        if (mState != STATE_PLAYING) {
            return mBasePosition;
        }
        return Math.min(mBasePosition + SystemClock.elapsedRealtime() - mStartedAt, DURATION);
    }

    public long getDuration() {
        return DURATION;
    }

    public synchronized boolean isIdle() {
        return mState == STATE_IDLE;
    }

    public synchronized boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public synchronized boolean isPaused() {
        return mState == STATE_PAUSED;
    }

    public synchronized boolean isFullScreen() {
        return mFullScreen;
    }

    public synchronized void enterFullScreen() {
        mFullScreen = true;
    }

    /** Leaves full screen; returns whether the player was in it. */
    public synchronized boolean exitFullScreen() {
        boolean was = mFullScreen;
        mFullScreen = false;
        return was;
    }

    /** Stops playing: idle at position 0, not full screen. */
    public synchronized void release() {
        mFullScreen = false;
        mBasePosition = 0;
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        mState = state;
        if (mController != null) {
            mController.onPlayStateChanged(state == STATE_PLAYING);
        }
    }
}
