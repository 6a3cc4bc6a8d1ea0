// Stand-in for the TxVideoPlayerController of the com.xiao.nicevideoplayer library, written from the app's calls.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Controller with a cover image, a title at the top and a "播放" button in the middle. The button
 * starts the player; cover and button are hidden while it plays.
 */
public class TxVideoPlayerController extends NiceVideoPlayerController {

    private final ImageView mImage;
    private final TextView mTitle;
    private final TextView mStart;

    public TxVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mStart = new TextView(context);
        mStart.setText("播放");
        mStart.setTextColor(Color.WHITE);
        mStart.setOnClickListener(v -> {
            if (mNiceVideoPlayer != null) {
                mNiceVideoPlayer.start();
            }
        });
        addView(mStart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** The cover image, filled by the caller. */
    public ImageView imageView() {
        return mImage;
    }

    @Override
    void onPlayStateChanged(boolean playing) {
        mImage.setVisibility(playing ? View.GONE : View.VISIBLE);
        mStart.setVisibility(playing ? View.GONE : View.VISIBLE);
    }
}
