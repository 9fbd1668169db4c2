/*
 * Binds the activity's view fields by id from a root view and routes clicks on four views to its
 * handler methods, each through a DebouncingOnClickListener. The one-argument constructor uses the
 * window's decor view as its root, so it has to run after the content view is set. unbind clears
 * those fields, detaches the four listeners and can succeed only once.
 */
package com.teldevex.mortarcloud.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class FleetManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FleetManagerActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View bottomFirstView;
  private View bottomSedView;
  private View cancelView;
  private View deleteView;

  @UiThread
  public FleetManagerActivity_ViewBinding(FleetManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FleetManagerActivity_ViewBinding(final FleetManagerActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time if the id is missing from the layout, instead of
    // leaving a null field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.ivLimit = Utils.findRequiredViewAsType(source, R.id.iv_limit, "field 'ivLimit'", ImageView.class);
    // This view serves both as a field and as a click target, so it is found once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst' and method 'onShowDelete'");
    target.tvBottomFirst = Utils.castView(view, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst'", TextView.class);
    bottomFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvBottomSed' and method 'onAddClick'");
    target.tvBottomSed = Utils.castView(view, R.id.tv_add, "field 'tvBottomSed'", TextView.class);
    bottomSedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
    target.llDelete = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.llBehavior = Utils.findRequiredView(source, R.id.ll_bottom_behavior, "field 'llBehavior'");
    // tv_cancel has only a click handler and no field, so the view is held just for unbinding;
    // btn_delete below is handled the same way.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelDelete'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetManagerActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.ivLimit = null;
    target.tvBottomFirst = null;
    target.tvBottomSed = null;
    target.llDelete = null;
    target.ivCheck = null;
    target.llCheck = null;
    target.llBehavior = null;

    // Removing the listeners drops their captured references to the activity.
    bottomFirstView.setOnClickListener(null);
    bottomFirstView = null;
    bottomSedView.setOnClickListener(null);
    bottomSedView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
