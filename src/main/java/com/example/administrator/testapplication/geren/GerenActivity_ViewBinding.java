/*
 * Binds GerenActivity's views from a root view into its fields and routes taps on gerenFanhui,
 * gerenBianji, ivTouxiang and btBaocun to the activity. Three of these call onViewClicked(View)
 * with the tapped view. ivTouxiang calls the no-argument onViewClicked, so the activity has two
 * methods of that name. Every lookup is required, so the binding must be built after the layout
 * exists. unbind clears the fields and listeners and may run only once.
 */
package com.example.administrator.testapplication.geren;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

/** Binds GerenActivity's views and click handlers, and releases them again in unbind. */
public class GerenActivity_ViewBinding implements Unbinder {
  private GerenActivity target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * activity's fields are null.
   */
  private View gerenFanhuiView;
  private View gerenBianjiView;
  private View ivTouxiangView;
  private View btBaocunView;

  @UiThread
  public GerenActivity_ViewBinding(GerenActivity target) {
    // The root is the window's decor view, which holds the content view once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GerenActivity_ViewBinding(final GerenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.geren_fanhui, "field 'gerenFanhui' and method 'onViewClicked'");
    target.gerenFanhui = Utils.castView(view, R.id.geren_fanhui, "field 'gerenFanhui'", ImageView.class);
    gerenFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_bianji, "field 'gerenBianji' and method 'onViewClicked'");
    target.gerenBianji = Utils.castView(view, R.id.geren_bianji, "field 'gerenBianji'", TextView.class);
    gerenBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only this view goes to the no-argument onViewClicked, so a change to that method's signature
    // affects just this tap.
    view = Utils.findRequiredView(source, R.id.iv_touxiang, "field 'ivTouxiang' and method 'onViewClicked'");
    target.ivTouxiang = Utils.castView(view, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    ivTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // tvPhone is checked as an EditText, so tv_phone in the layout must be an EditText or a
    // subclass, or castView throws.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvYaoqing = Utils.findRequiredViewAsType(source, R.id.tv_yaoqing, "field 'tvYaoqing'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bt_baocun, "field 'btBaocun' and method 'onViewClicked'");
    target.btBaocun = Utils.castView(view, R.id.bt_baocun, "field 'btBaocun'", Button.class);
    btBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnMan and btnWoman get no click handler here. Only each view and its type are checked.
    target.btnMan = Utils.findRequiredViewAsType(source, R.id.btnMan, "field 'btnMan'", RadioButton.class);
    target.btnWoman = Utils.findRequiredViewAsType(source, R.id.btnWoman, "field 'btnWoman'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GerenActivity target = this.target;
    // A second unbind call throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gerenFanhui = null;
    target.gerenBianji = null;
    target.ivTouxiang = null;
    target.etName = null;
    target.tvPhone = null;
    target.tvYaoqing = null;
    target.radioGroup = null;
    target.btBaocun = null;
    target.btnMan = null;
    target.btnWoman = null;

    // Each listener holds target, so removing them stops the views from keeping the activity
    // reachable.
    gerenFanhuiView.setOnClickListener(null);
    gerenFanhuiView = null;
    gerenBianjiView.setOnClickListener(null);
    gerenBianjiView = null;
    ivTouxiangView.setOnClickListener(null);
    ivTouxiangView = null;
    btBaocunView.setOnClickListener(null);
    btBaocunView = null;
  }
}
