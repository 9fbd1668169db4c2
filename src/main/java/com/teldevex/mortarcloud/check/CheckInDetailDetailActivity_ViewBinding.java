/*
 * Binds the detail activity's two tab text views and its pager by id, taken either from the
 * activity's decor view or from a supplied root. unbind nulls them again and may be called only
 * once.
 */
package com.teldevex.mortarcloud.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CheckInDetailDetailActivity_ViewBinding implements Unbinder {
  private CheckInDetailDetailActivity target;

  @UiThread
  public CheckInDetailDetailActivity_ViewBinding(CheckInDetailDetailActivity target) {
    // The one-argument form searches the whole window through its decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInDetailDetailActivity_ViewBinding(CheckInDetailDetailActivity target, View source) {
    this.target = target;

    target.tbWeight = Utils.findRequiredViewAsType(source, R.id.tb_weight, "field 'tbWeight'", TextView.class);
    target.tbResult = Utils.findRequiredViewAsType(source, R.id.tb_result, "field 'tbResult'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInDetailDetailActivity target = this.target;
    // Guards against a second unbind, because target is null once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbWeight = null;
    target.tbResult = null;
    target.viewPager = null;
  }
}
