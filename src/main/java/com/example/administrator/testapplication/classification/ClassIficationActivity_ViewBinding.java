/*
 * Finds ClassIficationActivity's search field, lists, refresh layout and tag layout under a root
 * view and stores them in the activity's fields. Taps on ivFanhui and tvSousuo are wired to
 * onViewClicked. Every lookup is required and throws if an id is missing or the type differs, so
 * the binding must be created after the layout is set. unbind reverses this once: it clears the
 * activity's fields, then detaches the two listeners through the views kept here.
 */
package com.example.administrator.testapplication.classification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/** Binds ClassIficationActivity's views and click handlers, and releases them again in unbind. */
public class ClassIficationActivity_ViewBinding implements Unbinder {
  private ClassIficationActivity target;

  /**
   * Copies of the two clickable views, kept so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View ivFanhuiView;
  private View tvSousuoView;

  @UiThread
  public ClassIficationActivity_ViewBinding(ClassIficationActivity target) {
    // The decor view covers the whole window, so any id in the content view is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassIficationActivity_ViewBinding(final ClassIficationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "field 'ivFanhui' and method 'onViewClicked'");
    target.ivFanhui = Utils.castView(view, R.id.iv_fanhui, "field 'ivFanhui'", ImageView.class);
    ivFanhuiView = view;
    // The anonymous listener holds target, so it keeps the activity reachable until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    tvSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewFenlei = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_fenlei, "field 'mRecyclerViewFenlei'", RecyclerView.class);
    target.tfFenlei = Utils.findRequiredViewAsType(source, R.id.tf_fenlei, "field 'tfFenlei'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassIficationActivity target = this.target;
    // A second call throws here because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFanhui = null;
    target.etSearch = null;
    target.tvSousuo = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mRecyclerViewFenlei = null;
    target.tfFenlei = null;

    // Listeners are removed after the fields are cleared. This order works because these views are
    // reached through this binding's own copies.
    ivFanhuiView.setOnClickListener(null);
    ivFanhuiView = null;
    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;
  }
}
