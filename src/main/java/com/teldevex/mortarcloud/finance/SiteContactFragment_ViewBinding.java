/*
 * Finds the fragment's ivPreview in the given root view and assigns it, then clears it on unbind.
 * The binder holds the fragment only until unbind.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SiteContactFragment_ViewBinding implements Unbinder {
  private SiteContactFragment target;

  @UiThread
  public SiteContactFragment_ViewBinding(SiteContactFragment target, View source) {
    this.target = target;

    // Throws if iv_preview is missing from the layout or is not an ImageView, and names the field
    // in the message.
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteContactFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreview = null;
  }
}
