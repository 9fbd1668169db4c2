/*
 * Binds the search box, the clear icon and the toolbar of CapitalChangeActivity to its fields, and
 * nulls them on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one accepts any root view.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CapitalChangeActivity_ViewBinding implements Unbinder {
  private CapitalChangeActivity target;

  @UiThread
  public CapitalChangeActivity_ViewBinding(CapitalChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapitalChangeActivity_ViewBinding(CapitalChangeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.belowView = Utils.findRequiredView(source, R.id.tool_bar, "field 'belowView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalChangeActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.belowView = null;
  }
}
