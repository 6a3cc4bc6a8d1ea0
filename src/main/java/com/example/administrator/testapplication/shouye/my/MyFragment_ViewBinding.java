/*
 * Wires the profile screen. The constructor finds twelve views in the fragment's inflated layout,
 * assigns them to the fragment's fields, and routes clicks on eight of them to the fragment's one
 * onViewClicked method, which tells them apart by the View it receives. Every lookup is required,
 * so the constructor may run only after the layout holds all these ids with the expected widget
 * types. unbind, called once when the fragment drops its views, nulls the same twelve fields and
 * detaches the eight listeners.
 */
package com.example.administrator.testapplication.shouye.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

/** Binds MyFragment's views and click handlers, and releases them again in unbind. */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; the null doubles as the marker that blocks a second unbind.
   */
  private MyFragment target;

  /**
   * One field per clickable view, because unbind needs them to detach the listeners after the
   * fragment's own fields are already null.
   */
  private View ivTouxiang1View;
  private View ivChongzhiView;
  private View llQiandaoView;
  private View bangzhuView;
  private View btTuichuView;
  private View yaoqingView;
  private View lishiView;
  private View jifenView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast into the fragment
    // field, remembered in its own field, and then given a listener.
    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing, and castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_touxiang1, "field 'ivTouxiang1' and method 'onViewClicked'");
    target.ivTouxiang1 = Utils.castView(view, R.id.iv_touxiang1, "field 'ivTouxiang1'", ImageView.class);
    ivTouxiang1View = view;
    // The debouncing listener ignores a tap that follows another too closely, so one quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as userName are not remembered by the binding, since they carry no
    // listener to remove.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_chongzhi, "field 'ivChongzhi' and method 'onViewClicked'");
    target.ivChongzhi = Utils.castView(view, R.id.iv_chongzhi, "field 'ivChongzhi'", ImageView.class);
    ivChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shengyuTime = Utils.findRequiredViewAsType(source, R.id.shengyu_time, "field 'shengyuTime'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    // qiandaoIv gets no listener; only llQiandao, bound next, reports clicks to onViewClicked.
    target.qiandaoIv = Utils.findRequiredViewAsType(source, R.id.qiandao_iv, "field 'qiandaoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_qiandao, "field 'llQiandao' and method 'onViewClicked'");
    target.llQiandao = Utils.castView(view, R.id.ll_qiandao, "field 'llQiandao'", LinearLayout.class);
    llQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bangzhu, "field 'bangzhu' and method 'onViewClicked'");
    target.bangzhu = Utils.castView(view, R.id.bangzhu, "field 'bangzhu'", LinearLayout.class);
    bangzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tuichu, "field 'btTuichu' and method 'onViewClicked'");
    target.btTuichu = Utils.castView(view, R.id.bt_tuichu, "field 'btTuichu'", Button.class);
    btTuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaoqing, "field 'yaoqing' and method 'onViewClicked'");
    target.yaoqing = Utils.castView(view, R.id.yaoqing, "field 'yaoqing'", LinearLayout.class);
    yaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lishi, "field 'lishi' and method 'onViewClicked'");
    target.lishi = Utils.castView(view, R.id.lishi, "field 'lishi'", LinearLayout.class);
    lishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifen, "field 'jifen' and method 'onViewClicked'");
    target.jifen = Utils.castView(view, R.id.jifen, "field 'jifen'", LinearLayout.class);
    jifenView = view;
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
    MyFragment target = this.target;
    // Throws on a second call rather than nulling twice, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    // After this the fragment's fields are null, and fragment code that still touches them hits
    // NullPointerException.
    target.ivTouxiang1 = null;
    target.userName = null;
    target.ivChongzhi = null;
    target.shengyuTime = null;
    target.llCard = null;
    target.qiandaoIv = null;
    target.llQiandao = null;
    target.bangzhu = null;
    target.btTuichu = null;
    target.yaoqing = null;
    target.lishi = null;
    target.jifen = null;

    // The anonymous listeners capture target; removing them breaks the link from each view back to
    // the fragment.
    ivTouxiang1View.setOnClickListener(null);
    ivTouxiang1View = null;
    ivChongzhiView.setOnClickListener(null);
    ivChongzhiView = null;
    llQiandaoView.setOnClickListener(null);
    llQiandaoView = null;
    bangzhuView.setOnClickListener(null);
    bangzhuView = null;
    btTuichuView.setOnClickListener(null);
    btTuichuView = null;
    yaoqingView.setOnClickListener(null);
    yaoqingView = null;
    lishiView.setOnClickListener(null);
    lishiView = null;
    jifenView.setOnClickListener(null);
    jifenView = null;
  }
}
