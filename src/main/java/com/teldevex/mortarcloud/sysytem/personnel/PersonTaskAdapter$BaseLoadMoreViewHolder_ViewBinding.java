/*
 * Fills the three view fields of PersonTaskAdapter's row holder from a row view and sets them back
 * to null on unbind. Unbind may run only once; a later call throws IllegalStateException.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PersonTaskAdapter$BaseLoadMoreViewHolder_ViewBinding implements Unbinder {
  private PersonTaskAdapter.BaseLoadMoreViewHolder target;

  @UiThread
  public PersonTaskAdapter$BaseLoadMoreViewHolder_ViewBinding(PersonTaskAdapter.BaseLoadMoreViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when its id is missing or the view has the wrong class, and
    // names the field in the message.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemIvCheck = Utils.findRequiredViewAsType(source, R.id.item_iv_check, "field 'itemIvCheck'", ImageView.class);
    // Uses the untyped lookup, so the separator can be any View subclass.
    target.itemBottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'itemBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonTaskAdapter.BaseLoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind call is detected at the null check
    // above.
    this.target = null;

    target.itemTvName = null;
    target.itemIvCheck = null;
    target.itemBottomLine = null;
  }
}
