/*
 * Sets PicViewerAct's ivPic and llRoot from a view tree and nulls them on unbind. The
 * single-argument constructor searches the window's decor view, which needs the layout already
 * set. unbind works once; after it, the cleared target reference makes any further call throw.
 */
package com.teldevex.mortarcloud.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * Binds the picture viewer's image and root views, and releases them on unbind.
 */
public class PicViewerAct_ViewBinding implements Unbinder {
  private PicViewerAct target;

  @UiThread
  public PicViewerAct_ViewBinding(PicViewerAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicViewerAct_ViewBinding(PicViewerAct target, View source) {
    this.target = target;

    // Both lookups also check the view's class, ImageView and LinearLayout, against the field's
    // type.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicViewerAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind sees null here and throws instead of clearing twice.
    this.target = null;

    target.ivPic = null;
    target.llRoot = null;
  }
}
