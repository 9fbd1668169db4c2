/*
 * Binds the four views of a price-adjustment goods row into the fields of
 * ModifyPriceChildContentViewHolder by id, and clears them again in unbind. The constructor looks
 * up each view in the given source view. unbind may run only once per binding.
 */
package com.teldevex.mortarcloud.priceletter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ExpandableModifyPriceChildAdapter$ModifyPriceChildContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a later
   * unbind call knows the bindings are already cleared.
   */
  private ExpandableModifyPriceChildAdapter.ModifyPriceChildContentViewHolder target;

  @UiThread
  public ExpandableModifyPriceChildAdapter$ModifyPriceChildContentViewHolder_ViewBinding(
      ExpandableModifyPriceChildAdapter.ModifyPriceChildContentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the source view or the view has the wrong type. The layout and the holder fields must
    // therefore stay in step.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableModifyPriceChildAdapter.ModifyPriceChildContentViewHolder target = this.target;
    // A second unbind call reaches this check and throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelect = null;
    target.tvName = null;
    target.tvBefore = null;
    target.tvAfter = null;
  }
}
