/*
 * Connects a MenuAdapter.SectionViewHolder to its tv_section text view in the constructor, and
 * unbind drops that reference again.
 */
package com.teldevex.mortarcloud.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class MenuAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.SectionViewHolder target;

  @UiThread
  public MenuAdapter$SectionViewHolder_ViewBinding(MenuAdapter.SectionViewHolder target,
      View source) {
    this.target = target;

    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAdapter.SectionViewHolder target = this.target;
    // Because target is nulled just below, unbinding the same holder twice throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSection = null;
  }
}
