/*
 * Fills FinanceSiteActivity's search field and clear icon from the view tree and nulls them on
 * unbind. The target reference is dropped at unbind, so an instance can be unbound only once; a
 * second call throws IllegalStateException.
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

public class FinanceSiteActivity_ViewBinding implements Unbinder {
  private FinanceSiteActivity target;

  @UiThread
  public FinanceSiteActivity_ViewBinding(FinanceSiteActivity target) {
    // Uses the decor view as the search root, which only holds the two ids once the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceSiteActivity_ViewBinding(FinanceSiteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // contain both.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
  }
}
