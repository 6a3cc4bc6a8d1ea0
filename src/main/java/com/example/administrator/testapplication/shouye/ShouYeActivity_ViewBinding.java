/*
 * ButterKnife view binding for ShouYeActivity. The constructor looks up each annotated view by id
 * in the given root, defaulting to the window's decor view, and assigns it to the activity's
 * field. Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind
 * releases the target and nulls those fields.
 */
package com.example.administrator.testapplication.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

public class ShouYeActivity_ViewBinding implements Unbinder {
  private ShouYeActivity target;

  @UiThread
  public ShouYeActivity_ViewBinding(ShouYeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouYeActivity_ViewBinding(ShouYeActivity target, View source) {
    this.target = target;

    target.todayTab = Utils.findRequiredViewAsType(source, R.id.today_tab, "field 'todayTab'", RadioButton.class);
    target.contactTab = Utils.findRequiredViewAsType(source, R.id.contact_tab, "field 'contactTab'", RadioButton.class);
    target.settingsTab = Utils.findRequiredViewAsType(source, R.id.settings_tab, "field 'settingsTab'", RadioButton.class);
    target.mTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'mTabRadioGroup'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_vp, "field 'mViewPager'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYeActivity target = this.target;
    // A second unbind throws, because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayTab = null;
    target.contactTab = null;
    target.settingsTab = null;
    target.mTabRadioGroup = null;
    target.mViewPager = null;
  }
}
