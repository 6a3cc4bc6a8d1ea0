/*
 * Binds MainActivity's logo, two EditTexts and three clickable views from a root view. Taps on
 * btDenglu, tvZhuce and tvWangjimima go to the single onViewClicked(View), which must branch on
 * the view's id. All lookups are required and type-checked, so construction throws on a missing id
 * or wrong type. unbind may run once and undoes both the field and the listener wiring.
 */
package com.example.administrator.testapplication.main;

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

/** Binds MainActivity's views and click handlers, and releases them again in unbind. */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can still reach the three clickable views after the activity's fields are
   * nulled.
   */
  private View btDengluView;
  private View tvZhuceView;
  private View tvWangjimimaView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view contains the content view only after setContentView, so this must be called
    // after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Non-clickable views are found and cast in one call and are not stored here.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
    target.etMima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'etMima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_denglu, "field 'btDenglu' and method 'onViewClicked'");
    target.btDenglu = Utils.castView(view, R.id.bt_denglu, "field 'btDenglu'", Button.class);
    btDengluView = view;
    // Each anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuce, "field 'tvZhuce' and method 'onViewClicked'");
    target.tvZhuce = Utils.castView(view, R.id.tv_zhuce, "field 'tvZhuce'", TextView.class);
    tvZhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wangjimima, "field 'tvWangjimima' and method 'onViewClicked'");
    target.tvWangjimima = Utils.castView(view, R.id.tv_wangjimima, "field 'tvWangjimima'", TextView.class);
    tvWangjimimaView = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call fails the check above instead of running twice.
    this.target = null;

    target.logo = null;
    target.etZhanghao = null;
    target.etMima = null;
    target.btDenglu = null;
    target.tvZhuce = null;
    target.tvWangjimima = null;

    btDengluView.setOnClickListener(null);
    btDengluView = null;
    tvZhuceView.setOnClickListener(null);
    tvZhuceView = null;
    tvWangjimimaView.setOnClickListener(null);
    tvWangjimimaView = null;
  }
}
