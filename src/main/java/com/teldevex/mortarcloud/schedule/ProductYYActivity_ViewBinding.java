/*
 * Binds the four views of ProductYYActivity that the activity reads (two title texts, an add
 * button text and a RecyclerView) into its fields, and clears them again. The constructor looks
 * each view up by id and stores it in the matching field. unbind() nulls those fields and may run
 * only once per binding.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProductYYActivity_ViewBinding implements Unbinder {
  private ProductYYActivity target;

  @UiThread
  public ProductYYActivity_ViewBinding(ProductYYActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found; the window content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductYYActivity_ViewBinding(ProductYYActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // type; the quoted text names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", AppCompatTextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and then nulling target makes a second unbind() hit the null check and throw, rather
    // than clearing fields twice.
    ProductYYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleRightTv = null;
    target.tvAdd = null;
    target.recycler = null;
  }
}
