/*
 * Fills the avatar, name, role and separator fields of PersonnelAdapter's row holder from a row
 * view, and sets them back to null on unbind. Unbind may run only once; a second call throws
 * IllegalStateException.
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

public class PersonnelAdapter$BaseLoadMoreViewHolder_ViewBinding implements Unbinder {
  private PersonnelAdapter.BaseLoadMoreViewHolder target;

  @UiThread
  public PersonnelAdapter$BaseLoadMoreViewHolder_ViewBinding(PersonnelAdapter.BaseLoadMoreViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws when its id is missing or the view has the wrong class, and names
    // the field in the message.
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvPosition = Utils.findRequiredViewAsType(source, R.id.item_tv_position, "field 'itemTvPosition'", TextView.class);
    // The separator uses the untyped lookup, so any View subclass fits.
    target.bottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelAdapter.BaseLoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind call is detected at the null check
    // above.
    this.target = null;

    target.itemIvPic = null;
    target.itemTvName = null;
    target.itemTvPosition = null;
    target.bottomLine = null;
  }
}
