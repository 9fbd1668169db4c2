/*
 * Looks up the container, image and delete-icon views of an image cell under the source view and
 * stores them in the holder's fields. unbind nulls the fields and the holder reference. A lookup
 * throws when an id is missing or the view has another type. A second unbind throws because target
 * is already null.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ImageListAdapter$ImageItemViewHolder_ViewBinding implements Unbinder {
  private ImageListAdapter.ImageItemViewHolder target;

  @UiThread
  public ImageListAdapter$ImageItemViewHolder_ViewBinding(ImageListAdapter.ImageItemViewHolder target,
      View source) {
    this.target = target;

    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageListAdapter.ImageItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.ivImg = null;
    target.ivDel = null;
  }
}
