/*
 * Turns the system's close-system-dialogs broadcast into an onHomePressed callback when the
 * broadcast's reason extra is "homekey". startWatch registers the receiver on the given context
 * and stopWatch removes it. The listener can be set before or after either call.
 */
package com.example.administrator.testapplication.bofang.playeruitls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports presses of the Home key, seen as the system dialogs being closed for "homekey".
 */
public class HomeKeyWatcher {

    private final Context mContext;
    private final IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private OnHomePressedListener mListener;
    private boolean mRegistered;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with any other reason, or that arrive with no listener set, are ignored.
            if ("homekey".equals(intent.getStringExtra("reason")) && mListener != null) {
                mListener.onHomePressed();
            }
        }
    };

    public HomeKeyWatcher(Context context) {
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        // mRegistered makes a second startWatch a no-op, so the receiver is never registered
        // twice.
        if (!mRegistered) {
            mContext.registerReceiver(mReceiver, mFilter);
            mRegistered = true;
        }
    }

    public void stopWatch() {
        // Without this check, calling stopWatch before startWatch would reach unregisterReceiver,
        // which throws for an unknown receiver.
        if (mRegistered) {
            mContext.unregisterReceiver(mReceiver);
            mRegistered = false;
        }
    }

    public interface OnHomePressedListener {
        void onHomePressed();
    }
}
