/*
 * Binds VipActivity's tvJiaqian, ivTuichu, llCard1 and btKaitong from a root view and sends taps
 * on ivTuichu and btKaitong to onViewClicked(View). Every lookup is required, so a missing id or
 * wrong view type throws during construction. unbind runs once: it nulls the four fields and
 * removes both listeners.
 */
package com.example.administrator.testapplication.kaivip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

/** Binds VipActivity's views and click handlers, and releases them again in unbind. */
public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * Copies of the two clickable views, used by unbind to remove their listeners.
   */
  private View ivTuichuView;
  private View btKaitongView;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // The content view must be set first, since the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.tvJiaqian = Utils.findRequiredViewAsType(source, R.id.tv_jiaqian, "field 'tvJiaqian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tuichu, "field 'ivTuichu' and method 'onViewClicked'");
    target.ivTuichu = Utils.castView(view, R.id.iv_tuichu, "field 'ivTuichu'", ImageView.class);
    ivTuichuView = view;
    // The captured target keeps the activity reachable from ivTuichu until unbind clears the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCard1 = Utils.findRequiredViewAsType(source, R.id.ll_card1, "field 'llCard1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_kaitong, "field 'btKaitong' and method 'onViewClicked'");
    target.btKaitong = Utils.castView(view, R.id.bt_kaitong, "field 'btKaitong'", Button.class);
    btKaitongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJiaqian = null;
    target.ivTuichu = null;
    target.llCard1 = null;
    target.btKaitong = null;

    // Listeners are removed through the stored views, which stay reachable after the activity's
    // fields are nulled.
    ivTuichuView.setOnClickListener(null);
    ivTuichuView = null;
    btKaitongView.setOnClickListener(null);
    btKaitongView = null;
  }
}
