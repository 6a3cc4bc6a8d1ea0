/*
 * Looks up five views under a root view, stores them in fields of the activity, and routes clicks
 * on the back-arrow image to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as that root, so the activity's content view must already be set when it
 * runs. unbind nulls those fields and detaches the listener, and it can succeed only once.
 */
package com.example.administrator.testapplication.zuixin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

/** Binds LastestActivity's views and click handlers, and releases them again in unbind. */
public class LastestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; nulling it marks the binding as cleared, so a second unbind
   * throws.
   */
  private LastestActivity target;

  /**
   * Kept only so that unbind can remove the click listener set here.
   */
  private View ivFanhuiView;

  @UiThread
  public LastestActivity_ViewBinding(LastestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LastestActivity_ViewBinding(final LastestActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws, quoting this description, if the layout lacks the id, so a
    // layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "field 'ivFanhui' and method 'onViewClicked'");
    target.ivFanhui = Utils.castView(view, R.id.iv_fanhui, "field 'ivFanhui'", ImageView.class);
    ivFanhuiView = view;
    // The debouncing listener drops a click that comes before the previous one has settled, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvSousuo = Utils.findRequiredViewAsType(source, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvZuixin = Utils.findRequiredViewAsType(source, R.id.rv_zuixin, "field 'rvZuixin'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastestActivity target = this.target;
    // Copies the target into a local before the check, so a repeated unbind throws instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFanhui = null;
    target.title = null;
    target.tvSousuo = null;
    target.mSwipeRefreshLayout = null;
    target.rvZuixin = null;

    ivFanhuiView.setOnClickListener(null);
    ivFanhuiView = null;
  }
}
