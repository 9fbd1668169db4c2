/*
 * Binds the ten view fields of a ProjectTransActionAdapter.ViewHolder to views found under its
 * item view, and clears them again on unbind. The constructor looks each view up by resource ID
 * and casts it to the field's type. unbind nulls every field and then drops the holder reference,
 * so a binding can be cleared only once.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * 项目交易概览
 */

public class ProjectTransActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectTransActionAdapter.ViewHolder target;

  @UiThread
  public ProjectTransActionAdapter$ViewHolder_ViewBinding(ProjectTransActionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the layout or the view is not of the requested
    // class. The quoted field name only appears in that error message.
    target.itemTvSite = Utils.findRequiredViewAsType(source, R.id.item_tv_site, "field 'itemTvSite'", TextView.class);
    target.itemTvFirst = Utils.findRequiredViewAsType(source, R.id.item_tv_first, "field 'itemTvFirst'", TextView.class);
    target.itemTvSed = Utils.findRequiredViewAsType(source, R.id.item_tv_sed, "field 'itemTvSed'", TextView.class);
    target.itemTvThd = Utils.findRequiredViewAsType(source, R.id.item_tv_thd, "field 'itemTvThd'", TextView.class);
    target.itemTvFourth = Utils.findRequiredViewAsType(source, R.id.item_tv_fourth, "field 'itemTvFourth'", TextView.class);
    target.itemTvFifth = Utils.findRequiredViewAsType(source, R.id.item_tv_fifth, "field 'itemTvFifth'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvFourthTip = Utils.findRequiredViewAsType(source, R.id.item_tv_fourth_tip, "field 'itemTvFourthTip'", TextView.class);
    target.itemSedTip = Utils.findRequiredViewAsType(source, R.id.item_sed_tip, "field 'itemSedTip'", TextView.class);
    target.itemLlHeader = Utils.findRequiredViewAsType(source, R.id.item_ll_header, "field 'itemLlHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectTransActionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTvSite = null;
    target.itemTvFirst = null;
    target.itemTvSed = null;
    target.itemTvThd = null;
    target.itemTvFourth = null;
    target.itemTvFifth = null;
    target.itemTvTime = null;
    target.itemTvFourthTip = null;
    target.itemSedTip = null;
    target.itemLlHeader = null;

    // This is cleared last so that the null check above can detect repeated calls.
    this.target = null;
  }
}
