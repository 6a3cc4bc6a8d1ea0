/*
 * Binds the share screen's views into FenXiangActivity fields and wires two of them to its
 * onViewClicked handler. It keeps those two views so unbind can detach their listeners. The
 * one-argument constructor binds against the window's decor view, and unbind clears every field
 * and may be called only once.
 */
package com.example.administrator.testapplication.fenxiang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

public class FenXiangActivity_ViewBinding implements Unbinder {
  private FenXiangActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View yaoqingFanhuiView;

  private View yaoqingBtView;

  @UiThread
  public FenXiangActivity_ViewBinding(FenXiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenXiangActivity_ViewBinding(final FenXiangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.yaoqing_fanhui, "field 'yaoqingFanhui' and method 'onViewClicked'");
    target.yaoqingFanhui = Utils.castView(view, R.id.yaoqing_fanhui, "field 'yaoqingFanhui'", ImageView.class);
    yaoqingFanhuiView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.erweima = Utils.findRequiredViewAsType(source, R.id.erweima, "field 'erweima'", ImageView.class);
    target.yaoqingma = Utils.findRequiredViewAsType(source, R.id.yaoqingma, "field 'yaoqingma'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yaoqing_bt, "field 'yaoqingBt' and method 'onViewClicked'");
    target.yaoqingBt = Utils.castView(view, R.id.yaoqing_bt, "field 'yaoqingBt'", Button.class);
    yaoqingBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhengbuju = Utils.findRequiredViewAsType(source, R.id.zhengbuju, "field 'zhengbuju'", RelativeLayout.class);
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenXiangActivity target = this.target;
    // A second unbind throws instead of clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yaoqingFanhui = null;
    target.erweima = null;
    target.yaoqingma = null;
    target.yaoqingBt = null;
    target.zhengbuju = null;
    target.tupian = null;

    // Listeners are removed so the views no longer hold handlers that reference the activity.
    yaoqingFanhuiView.setOnClickListener(null);
    yaoqingFanhuiView = null;
    yaoqingBtView.setOnClickListener(null);
    yaoqingBtView = null;
  }
}
