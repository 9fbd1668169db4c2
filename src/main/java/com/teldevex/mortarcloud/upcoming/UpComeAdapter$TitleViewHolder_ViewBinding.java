/*
 * Butter Knife view binding for UpComeAdapter.TitleViewHolder. It fills the header row's title and
 * date fields from the inflated view and nulls them again in unbind.
 */
package com.teldevex.mortarcloud.upcoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class UpComeAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private UpComeAdapter.TitleViewHolder target;

  @UiThread
  public UpComeAdapter$TitleViewHolder_ViewBinding(UpComeAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, reporting the quoted field name, when the layout lacks the id or the view
    // found is not a TextView.
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemTvDate = Utils.findRequiredViewAsType(source, R.id.item_tv_date, "field 'itemTvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpComeAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvTitle = null;
    target.itemTvDate = null;
  }
}
