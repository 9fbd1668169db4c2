/*
 * Connects a DriverManagerActivity's view fields and four click handlers to views found by id
 * under a root view, and clears them on unbind. Views that both fill a field and handle clicks are
 * looked up once, cast for the field, and given a debounced listener. Every view with a listener
 * is also kept here, so unbind can detach it; a second unbind throws.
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

public class DriverManagerActivity_ViewBinding implements Unbinder {
  private DriverManagerActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove them. The cancel and
   * delete buttons have no activity field.
   */
  private View bottomFirstView;
  private View bottomSecondView;
  private View cancelView;
  private View deleteView;

  @UiThread
  public DriverManagerActivity_ViewBinding(DriverManagerActivity target) {
    // Searches the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverManagerActivity_ViewBinding(final DriverManagerActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.ivLimit = Utils.findRequiredViewAsType(source, R.id.iv_limit, "field 'ivLimit'", ImageView.class);
    // tv_shelf_or_obtained both fills tvBottomFirst and triggers onShowDelete, which puts the list
    // into edit mode.
    view = Utils.findRequiredView(source, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst' and method 'onShowDelete'");
    target.tvBottomFirst = Utils.castView(view, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst'", TextView.class);
    bottomFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowDelete(p0);
      }
    });
    // tv_add fills tvBottomSed and, through onAddClick, opens the details screen to add a driver.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvBottomSed' and method 'onAddClick'");
    target.tvBottomSed = Utils.castView(view, R.id.tv_add, "field 'tvBottomSed'", TextView.class);
    bottomSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
    // llDelete and llBehavior are plain View fields, so the untyped lookup needs no cast.
    target.llDelete = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    // llCheck is bound as a field only. Its click listener is set by the activity, not here, so
    // unbind leaves it in place.
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.llBehavior = Utils.findRequiredView(source, R.id.ll_bottom_behavior, "field 'llBehavior'");
    // tv_cancel and btn_delete are bound only for clicks, for leaving edit mode and confirming
    // deletion.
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
    DriverManagerActivity target = this.target;
    // target is nulled on the next line, so a repeated call reaches null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each activity field so the activity no longer holds the layout's views.
    target.etSearch = null;
    target.ivClear = null;
    target.ivLimit = null;
    target.tvBottomFirst = null;
    target.tvBottomSed = null;
    target.llDelete = null;
    target.ivCheck = null;
    target.llCheck = null;
    target.llBehavior = null;

    // Detaches each listener, because each one captures target and would otherwise keep the
    // activity reachable from its view.
    bottomFirstView.setOnClickListener(null);
    bottomFirstView = null;
    bottomSecondView.setOnClickListener(null);
    bottomSecondView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
