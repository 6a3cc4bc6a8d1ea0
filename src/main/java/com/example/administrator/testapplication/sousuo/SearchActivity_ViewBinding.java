/*
 * Wires the search screen: it finds four views in the activity's layout, stores them in the
 * activity's fields, and sends clicks on tvSousuo and ivFanhui to the activity's single
 * onViewClicked method. unbind nulls the fields and detaches both listeners, and it may run only
 * once.
 */
package com.example.administrator.testapplication.sousuo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

/** Binds SearchActivity's views and click handlers, and releases them again in unbind. */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View tvSousuoView;
  private View ivFanhuiView;

  /**
   * getDecorView is the root of the whole window, so this constructor works only after
   * setContentView has installed the layout.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // findRequiredView throws IllegalStateException when the id is missing, and castView throws
    // when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    tvSousuoView = view;
    // The debouncing listener ignores a tap that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "field 'ivFanhui' and method 'onViewClicked'");
    target.ivFanhui = Utils.castView(view, R.id.iv_fanhui, "field 'ivFanhui'", ImageView.class);
    ivFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Throws on a second call, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSousuo = null;
    target.ivFanhui = null;
    target.mRecyclerView = null;

    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;
    ivFanhuiView.setOnClickListener(null);
    ivFanhuiView = null;
  }
}
