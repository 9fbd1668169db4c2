/*
 * Assigns SupplyActivity's annotated fields to views found under a root view and attaches its
 * click handlers. unbind undoes both. A view that has a handler is also kept in a field of its own
 * so unbind can remove the listener; tv_cancel and btn_delete are kept only for this and have no
 * activity field. Each listener is a DebouncingOnClickListener that forwards to the matching
 * activity method.
 */
package com.teldevex.mortarcloud.supply;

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

public class SupplyActivity_ViewBinding implements Unbinder {
  private SupplyActivity target;

  /**
   * Held only so unbind can detach the listener on this view.
   */
  private View tvShelfOrObtainedView;

  private View tvAddView;

  private View tvCancelView;

  private View btnDeleteView;

  @UiThread
  public SupplyActivity_ViewBinding(SupplyActivity target) {
    // Searches the whole decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyActivity_ViewBinding(final SupplyActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.ivLimit = Utils.findRequiredViewAsType(source, R.id.iv_limit, "field 'ivLimit'", ImageView.class);
    // The view is fetched once and then used for two things: cast to TextView for the field and
    // given the click handler. The error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst' and method 'onShowDelete'");
    target.tvBottomFirst = Utils.castView(view, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst'", TextView.class);
    tvShelfOrObtainedView = view;
    // ButterKnife's debouncing drops further clicks on bound views until the current click has
    // been posted back to the main thread, so a quick double tap runs onShowDelete only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvBottomSed' and method 'onAddClick'");
    target.tvBottomSed = Utils.castView(view, R.id.tv_add, "field 'tvBottomSed'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
    // llDelete and llBehavior are typed View, so no cast is needed.
    target.llDelete = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.llBehavior = Utils.findRequiredView(source, R.id.ll_bottom_behavior, "field 'llBehavior'");
    // tv_cancel only gets a click handler and sets no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelDelete'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
    btnDeleteView = view;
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
    SupplyActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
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

    // The listeners hold target, so removing them keeps the views from referring to the activity
    // after unbind.
    tvShelfOrObtainedView.setOnClickListener(null);
    tvShelfOrObtainedView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
