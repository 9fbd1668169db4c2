/*
 * Binds the four text views of a ProjectAdapter row. The constructor looks up each view by id in
 * the row and assigns it to the holder; unbind nulls the fields and clears the target, and throws
 * IllegalStateException on a second call. ButterKnife.bind in the ViewHolder constructor reaches
 * this class.
 */
package com.teldevex.mortarcloud.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectAdapter.ViewHolder target;

  @UiThread
  public ProjectAdapter$ViewHolder_ViewBinding(ProjectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in item_prj_layout as a TextView, or construction throws.
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemTvTag = Utils.findRequiredViewAsType(source, R.id.item_tv_tag, "field 'itemTvTag'", TextView.class);
    target.itemTvTag1 = Utils.findRequiredViewAsType(source, R.id.item_tv_tag1, "field 'itemTvTag1'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvTitle = null;
    target.itemTvTag = null;
    target.itemTvTag1 = null;
    target.itemTvTime = null;
  }
}
