/*
 * Binds the search field, the clear icon and the toolbar view of the price-change list, and nulls
 * them on unbind, which throws if repeated. Each id must exist in the layout, or binding throws.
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

public class ChangePriceDocActivity_ViewBinding implements Unbinder {
  private ChangePriceDocActivity target;

  @UiThread
  public ChangePriceDocActivity_ViewBinding(ChangePriceDocActivity target) {
    // The decor view is used as the root, so the toolbar and the search views are found anywhere
    // in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePriceDocActivity_ViewBinding(ChangePriceDocActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    // rootView is a plain View, so this lookup checks only that the id exists, not its view type.
    target.rootView = Utils.findRequiredView(source, R.id.tool_bar, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePriceDocActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.rootView = null;
  }
}
