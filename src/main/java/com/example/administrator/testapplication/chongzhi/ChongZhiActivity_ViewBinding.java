/*
 * Binds the reset screen's views to its fields by looking each id up in a root view. Both buttons
 * get debounced click listeners that forward to onViewClicked. unbind reverses this by clearing
 * the fields and detaching both listeners, and only one unbind call is allowed.
 */
package com.example.administrator.testapplication.chongzhi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.testapplication.R;

public class ChongZhiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ChongZhiActivity target;

  /**
   * Keeps the code button so unbind can remove its click listener.
   */
  private View view2131230785;

  private View view2131230782;

  @UiThread
  public ChongZhiActivity_ViewBinding(ChongZhiActivity target) {
    // The window's decor view serves as the root that every id is looked up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongZhiActivity_ViewBinding(final ChongZhiActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted description when the id is absent or the view has the
    // wrong type.
    target.etShoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'etShoujihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_huquyanzheng, "field 'btHuquyanzheng' and method 'onViewClicked'");
    target.btHuquyanzheng = Utils.castView(view, R.id.bt_huquyanzheng, "field 'btHuquyanzheng'", Button.class);
    view2131230785 = view;
    // Debouncing drops a click that arrives right after another, so a double tap cannot fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    target.etMima1 = Utils.findRequiredViewAsType(source, R.id.et_mima1, "field 'etMima1'", EditText.class);
    target.etXinmima = Utils.findRequiredViewAsType(source, R.id.et_xinmima, "field 'etXinmima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_chongzhi, "field 'btChongzhi' and method 'onViewClicked'");
    target.btChongzhi = Utils.castView(view, R.id.bt_chongzhi, "field 'btChongzhi'", Button.class);
    view2131230782 = view;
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
    ChongZhiActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShoujihao = null;
    target.btHuquyanzheng = null;
    target.etYanzhengma = null;
    target.etMima1 = null;
    target.etXinmima = null;
    target.btChongzhi = null;

    // Removing the listeners stops the buttons from holding references back to the activity.
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
  }
}
