/*
 * Connects SiteManagerActivity's layout views to its fields and routes four buttons to its
 * handlers. The constructor finds every required id under a root view and assigns the fields. It
 * then attaches debounced click listeners for showing delete mode, adding, cancelling and
 * deleting. Views with listeners are also held here so that unbind can detach them, and unbind
 * clears the target's fields. Construction is marked for the UI thread, and unbinding may happen
 * only once.
 */
package com.teldevex.mortarcloud.site.out;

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

public class SiteManagerActivity_ViewBinding implements Unbinder {
  private SiteManagerActivity target;

  /**
   * These fields keep the views that carry listeners so that unbind can detach them.
   */
  private View view2131297599;

  private View view2131296357;

  private View view2131297280;

  private View view2131297304;

  @UiThread
  public SiteManagerActivity_ViewBinding(SiteManagerActivity target) {
    // Lookups are rooted at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteManagerActivity_ViewBinding(final SiteManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the id is missing or the view
    // class differs.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.ivLimit = Utils.findRequiredViewAsType(source, R.id.iv_limit, "field 'ivLimit'", ImageView.class);
    // Both bottom buttons are fields as well as click targets, so one lookup feeds both the cast
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst' and method 'onShowDelete'");
    target.tvBottomFirst = Utils.castView(view, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst'", TextView.class);
    view2131297599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvBottomSed' and method 'onAddClick'");
    target.tvBottomSed = Utils.castView(view, R.id.tv_add, "field 'tvBottomSed'", TextView.class);
    view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
    // llDelete and llBehavior stay plain View, so any view class fits.
    target.llDelete = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.llBehavior = Utils.findRequiredView(source, R.id.ll_bottom_behavior, "field 'llBehavior'");
    // The cancel and delete buttons are click-only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelDelete'");
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
    view2131296357 = view;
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
    SiteManagerActivity target = this.target;
    // A second unbind throws; the local copy lets clearing continue after the target field is
    // nulled.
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

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // classes.
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
