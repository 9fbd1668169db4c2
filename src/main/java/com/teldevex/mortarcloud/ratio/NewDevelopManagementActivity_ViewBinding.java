/*
 * Looks up the search box, its clear icon and the add icon of a NewDevelopManagementActivity by id
 * and stores them in its fields. unbind clears those three fields. The one-argument constructor
 * searches the window's decor view, so the content view must be set first.
 */
package com.teldevex.mortarcloud.ratio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class NewDevelopManagementActivity_ViewBinding implements Unbinder {
  private NewDevelopManagementActivity target;

  @UiThread
  public NewDevelopManagementActivity_ViewBinding(NewDevelopManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDevelopManagementActivity_ViewBinding(NewDevelopManagementActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDevelopManagementActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.ivAdd = null;
  }
}
