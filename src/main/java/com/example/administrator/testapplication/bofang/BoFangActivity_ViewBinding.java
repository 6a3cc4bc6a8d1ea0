/*
 * Looks up each view BoFangActivity needs under a root view, writes them into the activity's
 * fields, and sends taps on seven of them to the activity's onViewClicked. Every lookup is
 * required, so the constructor throws if an id is missing from the layout or a view has a
 * different type. The binding keeps the activity and every clickable view. unbind hands them back:
 * it nulls the activity's fields, detaches the listeners and may run only once.
 */
package com.example.administrator.testapplication.bofang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

/** Binds BoFangActivity's views and click handlers, and releases them again in unbind. */
public class BoFangActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private BoFangActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still reach them
   * after it has cleared the activity's fields.
   */
  private View ivFanhuiShipinView;
  private View fenxiangView;
  private View rbMuluView;
  private View rbJianjieView;
  private View quShipinView;
  private View btChengweihuiyuanView;
  private View yinpinBtView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window.
   * setContentView must have run first, or the required lookups fail.
   */
  @UiThread
  public BoFangActivity_ViewBinding(BoFangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoFangActivity_ViewBinding(final BoFangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the description string, if the id is
    // absent. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_fanhui_shipin, "field 'ivFanhuiShipin' and method 'onViewClicked'");
    target.ivFanhuiShipin = Utils.castView(view, R.id.iv_fanhui_shipin, "field 'ivFanhuiShipin'", ImageView.class);
    ivFanhuiShipinView = view;
    // Each listener captures the final target, so the view keeps the activity reachable until
    // unbind removes the listener. The debouncing base class suppresses a second tap that arrives
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are only looked up and type-checked. No copy is stored here, because
    // unbind only nulls the activity's field for them.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvIsVIP = Utils.findRequiredViewAsType(source, R.id.tv_IsVIP, "field 'tvIsVIP'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMulu = Utils.findRequiredViewAsType(source, R.id.rv_mulu, "field 'rvMulu'", RecyclerView.class);
    target.wvHttp = Utils.findRequiredViewAsType(source, R.id.wv_http, "field 'wvHttp'", WebView.class);
    // All seven handlers call the same onViewClicked(View), which must tell them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.rb_mulu, "field 'rbMulu' and method 'onViewClicked'");
    target.rbMulu = Utils.castView(view, R.id.rb_mulu, "field 'rbMulu'", RadioButton.class);
    rbMuluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jianjie, "field 'rbJianjie' and method 'onViewClicked'");
    target.rbJianjie = Utils.castView(view, R.id.rb_jianjie, "field 'rbJianjie'", RadioButton.class);
    rbJianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgXuanzhe = Utils.findRequiredViewAsType(source, R.id.rg_xuanzhe, "field 'rgXuanzhe'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.qu_shipin, "field 'quShipin' and method 'onViewClicked'");
    target.quShipin = Utils.castView(view, R.id.qu_shipin, "field 'quShipin'", LinearLayout.class);
    quShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVIP = Utils.findRequiredViewAsType(source, R.id.ll_VIP, "field 'llVIP'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_chengweihuiyuan, "field 'btChengweihuiyuan' and method 'onViewClicked'");
    target.btChengweihuiyuan = Utils.castView(view, R.id.bt_chengweihuiyuan, "field 'btChengweihuiyuan'", Button.class);
    btChengweihuiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinpin_bt, "field 'yinpinBt' and method 'onViewClicked'");
    target.yinpinBt = Utils.castView(view, R.id.yinpin_bt, "field 'yinpinBt'", ImageView.class);
    yinpinBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ISYinPin = Utils.findRequiredViewAsType(source, R.id.IS_YinPin, "field 'ISYinPin'", LinearLayout.class);
    target.mulu = Utils.findRequiredViewAsType(source, R.id.mulu, "field 'mulu'", LinearLayout.class);
    target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", LinearLayout.class);
  }

  /**
   * The order matters. target is read and cleared first, so a repeated call throws instead of
   * touching the fields twice, and the listeners are removed last through the copies kept in this
   * binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    BoFangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references, so any code that reads them
    // after unbind sees null.
    target.ivFanhuiShipin = null;
    target.name = null;
    target.tvClass = null;
    target.tvIsVIP = null;
    target.tvTime = null;
    target.tvLook = null;
    target.fenxiang = null;
    target.rvMulu = null;
    target.wvHttp = null;
    target.rbMulu = null;
    target.rbJianjie = null;
    target.rgXuanzhe = null;
    target.quShipin = null;
    target.llVIP = null;
    target.btChengweihuiyuan = null;
    target.yinpinBt = null;
    target.ISYinPin = null;
    target.mulu = null;
    target.jianjie = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target. The view fields are then nulled, so this binding holds no views.
    ivFanhuiShipinView.setOnClickListener(null);
    ivFanhuiShipinView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
    rbMuluView.setOnClickListener(null);
    rbMuluView = null;
    rbJianjieView.setOnClickListener(null);
    rbJianjieView = null;
    quShipinView.setOnClickListener(null);
    quShipinView = null;
    btChengweihuiyuanView.setOnClickListener(null);
    btChengweihuiyuanView = null;
    yinpinBtView.setOnClickListener(null);
    yinpinBtView = null;
  }
}
