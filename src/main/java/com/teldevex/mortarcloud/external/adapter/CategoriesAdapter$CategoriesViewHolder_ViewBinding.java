/*
 * Binds the four views of a CategoriesViewHolder row, namely image, name, remark text and delete
 * icon, by id from a root view, and releases them on unbind. Binding happens once in the
 * constructor. unbind nulls the fields and may only be called once.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CategoriesAdapter$CategoriesViewHolder_ViewBinding implements Unbinder {
  private CategoriesAdapter.CategoriesViewHolder target;

  @UiThread
  public CategoriesAdapter$CategoriesViewHolder_ViewBinding(
      CategoriesAdapter.CategoriesViewHolder target, View source) {
    this.target = target;

    // This lookup and each one after it throw if the id is absent from source or the view is not
    // of the stated class, and the quoted string names the field in that error.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tvEnglish'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesAdapter.CategoriesViewHolder target = this.target;
    // The first unbind sets target to null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvEnglish = null;
    target.ivDel = null;
  }
}
