/*
 * Wires ZhuCeActivity to its layout with ButterKnife. The constructor looks up each annotated view
 * by id in the source view, casts it, and stores it in the activity's field. It also gives the
 * four clickable views a debouncing listener that forwards to onViewClicked. The binding keeps its
 * own references to those four views so that unbind can remove their listeners. unbind clears the
 * activity's fields and may run only once; a second call throws.
 */
package com.example.administrator.testapplication.zhuce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

public class ZhuCeActivity_ViewBinding implements Unbinder {
  private ZhuCeActivity target;

  private View btYanzhengView;
  private View btZhuceView;
  private View yonghuXYView;
  private View yinshiZCView;

  @UiThread
  public ZhuCeActivity_ViewBinding(ZhuCeActivity target) {
    // With no source given, lookups run against the activity window's decor view, so the layout
    // must already be set, since a required view that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuCeActivity_ViewBinding(final ZhuCeActivity target, View source) {
    this.target = target;

    View view;
    target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
    target.etYanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'etYanzheng'", EditText.class);
    // Clickable views are first found as a plain View so that one reference can be cast for the
    // field and also kept for the listener. The description string names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.bt_yanzheng, "field 'btYanzheng' and method 'onViewClicked'");
    target.btYanzheng = Utils.castView(view, R.id.bt_yanzheng, "field 'btYanzheng'", Button.class);
    btYanzhengView = view;
    // The debouncing listener ignores a click that follows right after another, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'etMima'", EditText.class);
    target.etYaoqingma = Utils.findRequiredViewAsType(source, R.id.et_yaoqingma, "field 'etYaoqingma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_zhuce, "field 'btZhuce' and method 'onViewClicked'");
    target.btZhuce = Utils.castView(view, R.id.bt_zhuce, "field 'btZhuce'", Button.class);
    btZhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhuceLogo = Utils.findRequiredViewAsType(source, R.id.zhuce_logo, "field 'zhuceLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yonghuXY, "field 'yonghuXY' and method 'onViewClicked'");
    target.yonghuXY = Utils.castView(view, R.id.yonghuXY, "field 'yonghuXY'", TextView.class);
    yonghuXYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinshiZC, "field 'yinshiZC' and method 'onViewClicked'");
    target.yinshiZC = Utils.castView(view, R.id.yinshiZC, "field 'yinshiZC'", TextView.class);
    yinshiZCView = view;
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
    ZhuCeActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etZhanghao = null;
    target.etYanzheng = null;
    target.btYanzheng = null;
    target.etMima = null;
    target.etYaoqingma = null;
    target.btZhuce = null;
    target.zhuceLogo = null;
    target.yonghuXY = null;
    target.yinshiZC = null;

    // Listeners are removed from the saved views so they no longer reach the activity through
    // their captured target.
    btYanzhengView.setOnClickListener(null);
    btYanzhengView = null;
    btZhuceView.setOnClickListener(null);
    btZhuceView = null;
    yonghuXYView.setOnClickListener(null);
    yonghuXYView = null;
    yinshiZCView.setOnClickListener(null);
    yinshiZCView = null;
  }
}
