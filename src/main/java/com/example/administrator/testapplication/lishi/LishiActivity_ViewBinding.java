/*
 * Binds LishiActivity's lishiFanhui, list and refresh layout from a root view and sends
 * lishiFanhui taps to onViewClicked. unbind is allowed once; it nulls the three fields and
 * detaches that listener.
 */
package com.example.administrator.testapplication.lishi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

/** Binds LishiActivity's views and click handlers, and releases them again in unbind. */
public class LishiActivity_ViewBinding implements Unbinder {
  private LishiActivity target;

  private View lishiFanhuiView;

  @UiThread
  public LishiActivity_ViewBinding(LishiActivity target) {
    // Searches the decor view, so call this after setContentView or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LishiActivity_ViewBinding(final LishiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lishi_fanhui, "field 'lishiFanhui' and method 'onViewClicked'");
    target.lishiFanhui = Utils.castView(view, R.id.lishi_fanhui, "field 'lishiFanhui'", ImageView.class);
    lishiFanhuiView = view;
    // The debouncing listener ignores a tap that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field mRecyclerView is bound to R.id.mRecyclerView_lihsi, so the layout must use that
    // exact id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_lihsi, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LishiActivity target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lishiFanhui = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener frees the activity from the view's captured reference.
    lishiFanhuiView.setOnClickListener(null);
    lishiFanhuiView = null;
  }
}
