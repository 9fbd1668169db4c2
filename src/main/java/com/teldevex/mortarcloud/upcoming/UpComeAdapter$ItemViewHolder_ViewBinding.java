/*
 * Butter Knife view binding for UpComeAdapter.ItemViewHolder. The constructor looks up the
 * picture, arrow and title views in the inflated row and stores them in the holder's fields, and
 * unbind sets them back to null. ButterKnife.bind in the holder's constructor reaches this class,
 * and unbind works only once because it drops the target reference.
 */
package com.teldevex.mortarcloud.upcoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class UpComeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private UpComeAdapter.ItemViewHolder target;

  @UiThread
  public UpComeAdapter$ItemViewHolder_ViewBinding(UpComeAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemIvArrow = Utils.findRequiredViewAsType(source, R.id.item_iv_arrow, "field 'itemIvArrow'", ImageView.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpComeAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvPic = null;
    target.itemIvArrow = null;
    target.itemTvTitle = null;
  }
}
