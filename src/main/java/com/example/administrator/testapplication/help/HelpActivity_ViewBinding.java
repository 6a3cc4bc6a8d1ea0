/*
 * Binds HelpActivity's ivBrack and rvHelpDoc from a root view and sends ivBrack taps to
 * onViewClicked. unbind may run only once; it nulls both fields and removes the listener through
 * the view kept in ivBrackView.
 */
package com.example.administrator.testapplication.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

/** Binds HelpActivity's views and click handlers, and releases them again in unbind. */
public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View ivBrackView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the window's decor view, so this must follow setContentView or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_brack, "field 'ivBrack' and method 'onViewClicked'");
    target.ivBrack = Utils.castView(view, R.id.iv_brack, "field 'ivBrack'", ImageView.class);
    ivBrackView = view;
    // The listener holds the final target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHelpDoc = Utils.findRequiredViewAsType(source, R.id.rv_helpDoc, "field 'rvHelpDoc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // Repeated unbind calls throw here, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrack = null;
    target.rvHelpDoc = null;

    ivBrackView.setOnClickListener(null);
    ivBrackView = null;
  }
}
