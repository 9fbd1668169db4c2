/*
 * Binds the one ImageView of SalesFundChangeDetailsPayImgActivity into ivImg and sets it back to
 * null on unbind. Unbind may be called once per instance; the second call finds target null and
 * throws.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SalesFundChangeDetailsPayImgActivity_ViewBinding implements Unbinder {
  private SalesFundChangeDetailsPayImgActivity target;

  @UiThread
  public SalesFundChangeDetailsPayImgActivity_ViewBinding(SalesFundChangeDetailsPayImgActivity target) {
    // Searches from the activity's decor view, which holds iv_img only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesFundChangeDetailsPayImgActivity_ViewBinding(SalesFundChangeDetailsPayImgActivity target, View source) {
    this.target = target;

    // Throws naming field ivImg if iv_img is absent or is not an ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesFundChangeDetailsPayImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
