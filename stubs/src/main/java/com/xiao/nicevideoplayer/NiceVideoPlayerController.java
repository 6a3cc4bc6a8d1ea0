// Stand-in for the NiceVideoPlayerController of the com.xiao.nicevideoplayer library, written from the app's calls.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/** The view laid over a NiceVideoPlayer that drives it. */
public abstract class NiceVideoPlayerController extends FrameLayout {

    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    /** Called by the player when it starts or stops playing. */
    void onPlayStateChanged(boolean playing) {
    }
}
