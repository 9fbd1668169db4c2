/*
 * Finds the material picker's commit button under a root view and assigns it to the activity.
 * unbind clears it again.
 */
package com.teldevex.mortarcloud.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class MaterialListActivity_ViewBinding implements Unbinder {
  private MaterialListActivity target;

  @UiThread
  public MaterialListActivity_ViewBinding(MaterialListActivity target) {
    // This constructor searches the window's whole decor view, so the activity's content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialListActivity_ViewBinding(MaterialListActivity target, View source) {
    this.target = target;

    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialListActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
  }
}
