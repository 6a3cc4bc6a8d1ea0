/*
 * Lets the Banner widget draw each slide by passing whatever path object it holds straight to
 * Glide, which loads it into that slide's ImageView.
 */
package com.example.administrator.testapplication.uitls;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner picture with Glide.
 */
public class BannerImageLoad extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideApp.with(context)
                .load(path)
                .into(imageView);
    }
}
