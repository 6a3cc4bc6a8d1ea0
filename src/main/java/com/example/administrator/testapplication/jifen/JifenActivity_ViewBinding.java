/*
 * Binds JifenActivity's views from a root view. jifenFanhui, jifenBianji and btDuihuan get typed
 * fields and tap handlers into onViewClicked, while the list and text views get typed fields only.
 * Each lookup is required, so construction throws if the layout lacks an id or uses a different
 * view type. unbind clears all eight fields, then detaches the three listeners through the copies
 * kept here, and throws if called twice.
 */
package com.example.administrator.testapplication.jifen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

/** Binds JifenActivity's views and click handlers, and releases them again in unbind. */
public class JifenActivity_ViewBinding implements Unbinder {
  private JifenActivity target;

  /**
   * Kept apart from the activity's fields so unbind still reaches the clickable views after
   * nulling those fields.
   */
  private View jifenFanhuiView;
  private View jifenBianjiView;
  private View btDuihuanView;

  @UiThread
  public JifenActivity_ViewBinding(JifenActivity target) {
    // The decor view includes the content view, so this overload needs setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JifenActivity_ViewBinding(final JifenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.jifen_fanhui, "field 'jifenFanhui' and method 'onViewClicked'");
    target.jifenFanhui = Utils.castView(view, R.id.jifen_fanhui, "field 'jifenFanhui'", ImageView.class);
    jifenFanhuiView = view;
    // The handler receives the tapped view, so the one onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifen_bianji, "field 'jifenBianji' and method 'onViewClicked'");
    target.jifenBianji = Utils.castView(view, R.id.jifen_bianji, "field 'jifenBianji'", TextView.class);
    jifenBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // target.jifen and target.tvJifen are bound to different ids, jifen and tv_jifen.
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_duihuan, "field 'btDuihuan' and method 'onViewClicked'");
    target.btDuihuan = Utils.castView(view, R.id.bt_duihuan, "field 'btDuihuan'", Button.class);
    btDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvYouVIP = Utils.findRequiredViewAsType(source, R.id.tv_youVIP, "field 'tvYouVIP'", TextView.class);
    target.tvMeiVIP = Utils.findRequiredViewAsType(source, R.id.tv_meiVIP, "field 'tvMeiVIP'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JifenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call fail at the check above rather than null the
    // fields again.
    this.target = null;

    target.jifenFanhui = null;
    target.jifenBianji = null;
    target.jifen = null;
    target.btDuihuan = null;
    target.mRecyclerView = null;
    target.tvJifen = null;
    target.tvYouVIP = null;
    target.tvMeiVIP = null;

    // Detaching the listeners drops the references from the views back to the activity, held by
    // each captured target.
    jifenFanhuiView.setOnClickListener(null);
    jifenFanhuiView = null;
    jifenBianjiView.setOnClickListener(null);
    jifenBianjiView = null;
    btDuihuanView.setOnClickListener(null);
    btDuihuanView = null;
  }
}
