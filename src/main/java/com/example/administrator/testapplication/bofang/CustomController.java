/*
 * Passes the context to TxVideoPlayerController and adds no behaviour of its own.
 */
package com.example.administrator.testapplication.bofang;

import android.content.Context;

import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class CustomController extends TxVideoPlayerController {

    public CustomController(Context context) {

        super(context);

    }

}
