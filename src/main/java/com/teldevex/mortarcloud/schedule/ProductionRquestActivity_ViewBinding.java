/*
 * Binds ProductionRquestActivity's title text, RecyclerView, empty view and commit button into its
 * fields, and clears them on unbind. Each view is looked up by id within the decor view or a given
 * source view. The lookups fail at construction if a view is missing or has the wrong type.
 * unbind() nulls the four fields and throws if called twice.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.empty_view.EmptyView;

public class ProductionRquestActivity_ViewBinding implements Unbinder {
  private ProductionRquestActivity target;

  @UiThread
  public ProductionRquestActivity_ViewBinding(ProductionRquestActivity target) {
    // The decor view is the root of the whole window, so it must already hold the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductionRquestActivity_ViewBinding(ProductionRquestActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises an exception that names the field, so
    // layout mismatches surface when binding.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionRquestActivity target = this.target;
    // Guards against a double unbind; target is copied before being cleared so the fields can
    // still be nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.btnCommit = null;
  }
}
