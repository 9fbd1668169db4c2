/*
 * Looks up the preview fragment's image view and empty-state view in the inflated layout and
 * assigns them to its fields, then nulls them again in unbind. The constructor must run before the
 * fragment uses either field.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SalesContractDetailPreviewFragment_ViewBinding implements Unbinder {
  private SalesContractDetailPreviewFragment target;

  @UiThread
  public SalesContractDetailPreviewFragment_ViewBinding(SalesContractDetailPreviewFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted string names the field in that error.
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesContractDetailPreviewFragment target = this.target;
    // Because target is nulled after the first call, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreview = null;
    target.ll_empty = null;
  }
}
