/*
 * Wires the home screen. The constructor finds twenty-two views in the fragment's inflated layout,
 * stores them in the fragment's fields, and routes clicks on nine of them to the fragment's one
 * onViewClicked method, which tells them apart by the View it receives. Every lookup is required,
 * so the layout must contain each id with the expected widget type or the constructor throws
 * IllegalStateException. unbind, run once when the fragment drops its views, nulls the same
 * twenty-two fields and then detaches the nine listeners.
 */
package com.example.administrator.testapplication.shouye.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;
import com.youth.banner.Banner;

/** Binds StartFragment's views and click handlers, and releases them again in unbind. */
public class StartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private StartFragment target;

  /**
   * Kept only for the views that received a listener, so unbind can reach them after the
   * fragment's fields are gone.
   */
  private View lRemenView;
  private View llZuixinView;
  private View llQuanbuView;
  private View mianfei1View;
  private View mianfei2View;
  private View mianfei3View;
  private View llMianfeiGengduoView;
  private View etSearchView;
  private View llMianfeiView;

  @UiThread
  public StartFragment_ViewBinding(final StartFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast into the fragment field, stored
    // in its own field, then given a listener.
    View view;
    // Three numbered groups of image, name and number views are bound with no listener; the
    // clickable mianfei1 to mianfei3 views are bound further down.
    target.ivMianfei1 = Utils.findRequiredViewAsType(source, R.id.iv_mianfei1, "field 'ivMianfei1'", ImageView.class);
    target.tvMianfeiName1 = Utils.findRequiredViewAsType(source, R.id.tv_mianfei_name1, "field 'tvMianfeiName1'", TextView.class);
    target.tvMianfeiNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_mianfei_number1, "field 'tvMianfeiNumber1'", TextView.class);
    target.ivMianfei2 = Utils.findRequiredViewAsType(source, R.id.iv_mianfei2, "field 'ivMianfei2'", ImageView.class);
    target.tvMianfeiName2 = Utils.findRequiredViewAsType(source, R.id.tv_mianfei_name2, "field 'tvMianfeiName2'", TextView.class);
    target.tvMianfeiNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_mianfei_number2, "field 'tvMianfeiNumber2'", TextView.class);
    target.ivMianfei3 = Utils.findRequiredViewAsType(source, R.id.iv_mianfei3, "field 'ivMianfei3'", ImageView.class);
    target.tvMianfeiName3 = Utils.findRequiredViewAsType(source, R.id.tv_mianfei_name3, "field 'tvMianfeiName3'", TextView.class);
    target.tvMianfeiNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_mianfei_number3, "field 'tvMianfeiNumber3'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The field is mBanner while the id is R.id.banner, so renaming the id in the layout means
    // changing this lookup, not the field.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing, and castView throws when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.l_remen, "field 'lRemen' and method 'onViewClicked'");
    target.lRemen = Utils.castView(view, R.id.l_remen, "field 'lRemen'", LinearLayout.class);
    lRemenView = view;
    // The debouncing listener ignores a tap that follows another too closely, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuixin, "field 'llZuixin' and method 'onViewClicked'");
    target.llZuixin = Utils.castView(view, R.id.ll_zuixin, "field 'llZuixin'", LinearLayout.class);
    llZuixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quanbu, "field 'llQuanbu' and method 'onViewClicked'");
    target.llQuanbu = Utils.castView(view, R.id.ll_quanbu, "field 'llQuanbu'", LinearLayout.class);
    llQuanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are found and cast in one step and are not kept by the binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mianfei1, "field 'mianfei1' and method 'onViewClicked'");
    target.mianfei1 = Utils.castView(view, R.id.mianfei1, "field 'mianfei1'", LinearLayout.class);
    mianfei1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mianfei2, "field 'mianfei2' and method 'onViewClicked'");
    target.mianfei2 = Utils.castView(view, R.id.mianfei2, "field 'mianfei2'", LinearLayout.class);
    mianfei2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mianfei3, "field 'mianfei3' and method 'onViewClicked'");
    target.mianfei3 = Utils.castView(view, R.id.mianfei3, "field 'mianfei3'", LinearLayout.class);
    mianfei3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mianfei_gengduo, "field 'llMianfeiGengduo' and method 'onViewClicked'");
    target.llMianfeiGengduo = Utils.castView(view, R.id.ll_mianfei_gengduo, "field 'llMianfeiGengduo'", LinearLayout.class);
    llMianfeiGengduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etSearch is an EditText yet gets the same click listener as the rows, so a tap on the search
    // field also reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mianfei, "field 'llMianfei' and method 'onViewClicked'");
    target.llMianfei = Utils.castView(view, R.id.ll_mianfei, "field 'llMianfei'", LinearLayout.class);
    llMianfeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mianfeiLl and llMianfei are separate ids; only llMianfei, above, reports clicks.
    target.mianfeiLl = Utils.findRequiredViewAsType(source, R.id.mianfei_ll, "field 'mianfeiLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartFragment target = this.target;
    // Throws on a second call, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    // Once nulled, fragment code that still reads these fields after unbind hits
    // NullPointerException.
    target.ivMianfei1 = null;
    target.tvMianfeiName1 = null;
    target.tvMianfeiNumber1 = null;
    target.ivMianfei2 = null;
    target.tvMianfeiName2 = null;
    target.tvMianfeiNumber2 = null;
    target.ivMianfei3 = null;
    target.tvMianfeiName3 = null;
    target.tvMianfeiNumber3 = null;
    target.mSwipeRefreshLayout = null;
    target.mBanner = null;
    target.lRemen = null;
    target.llZuixin = null;
    target.llQuanbu = null;
    target.mRecyclerView = null;
    target.mianfei1 = null;
    target.mianfei2 = null;
    target.mianfei3 = null;
    target.llMianfeiGengduo = null;
    target.etSearch = null;
    target.llMianfei = null;
    target.mianfeiLl = null;

    // The anonymous listeners capture target; removing them breaks the link from each view back to
    // the fragment.
    lRemenView.setOnClickListener(null);
    lRemenView = null;
    llZuixinView.setOnClickListener(null);
    llZuixinView = null;
    llQuanbuView.setOnClickListener(null);
    llQuanbuView = null;
    mianfei1View.setOnClickListener(null);
    mianfei1View = null;
    mianfei2View.setOnClickListener(null);
    mianfei2View = null;
    mianfei3View.setOnClickListener(null);
    mianfei3View = null;
    llMianfeiGengduoView.setOnClickListener(null);
    llMianfeiGengduoView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    llMianfeiView.setOnClickListener(null);
    llMianfeiView = null;
  }
}
