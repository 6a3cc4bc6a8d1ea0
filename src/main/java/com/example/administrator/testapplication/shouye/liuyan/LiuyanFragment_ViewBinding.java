/*
 * Finds the message screen's views in the fragment's inflated layout by resource id, stores them
 * in the fragment's fields, and routes clicks on four of them to the fragment's single
 * onViewClicked method, which must tell them apart by the View it receives. The constructor can
 * only run once the layout holds every one of these ids with the expected widget type, because
 * each lookup is required. unbind undoes the constructor: it nulls the same fields and detaches
 * the four listeners, and it may run only once per binding.
 */
package com.example.administrator.testapplication.shouye.liuyan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

/** Binds LiuyanFragment's views and click handlers, and releases them again in unbind. */
public class LiuyanFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here means the bindings were already cleared.
   */
  private LiuyanFragment target;

  /**
   * Each view that got a click listener is kept, so unbind can still reach it after the fragment's
   * own fields have been nulled.
   */
  private View ivBreakView;
  private View tvSubmissionView;
  private View btBangzhuView;
  private View btTijiaoView;

  @UiThread
  public LiuyanFragment_ViewBinding(final LiuyanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when R.id.iv_break
    // is absent from source, so a layout change fails here instead of as a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_break, "field 'ivBreak' and method 'onViewClicked'");
    target.ivBreak = Utils.castView(view, R.id.iv_break, "field 'ivBreak'", ImageView.class);
    ivBreakView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Submission, "field 'tvSubmission' and method 'onViewClicked'");
    target.tvSubmission = Utils.castView(view, R.id.tv_Submission, "field 'tvSubmission'", ImageView.class);
    tvSubmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bangzhu, "field 'btBangzhu' and method 'onViewClicked'");
    target.btBangzhu = Utils.castView(view, R.id.bt_bangzhu, "field 'btBangzhu'", Button.class);
    btBangzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept by the
    // binding, since unbind has no listener to remove from them.
    target.mRecyclerViewLiuyan = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_liuyan, "field 'mRecyclerViewLiuyan'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_Message, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'btTijiao' and method 'onViewClicked'");
    target.btTijiao = Utils.castView(view, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    btTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFankuiqu = Utils.findRequiredViewAsType(source, R.id.ll_fankuiqu, "field 'llFankuiqu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiuyanFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBreak = null;
    target.tvSubmission = null;
    target.btBangzhu = null;
    target.mRecyclerViewLiuyan = null;
    target.mSwipeRefreshLayout = null;
    target.etMessage = null;
    target.btTijiao = null;
    target.llFankuiqu = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable through their click handlers.
    ivBreakView.setOnClickListener(null);
    ivBreakView = null;
    tvSubmissionView.setOnClickListener(null);
    tvSubmissionView = null;
    btBangzhuView.setOnClickListener(null);
    btBangzhuView = null;
    btTijiaoView.setOnClickListener(null);
    btTijiaoView = null;
  }
}
