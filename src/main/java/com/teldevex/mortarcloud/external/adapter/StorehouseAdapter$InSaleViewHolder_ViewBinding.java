/*
 * Finds the in-sale row's views inside the inflated item view, stores them in the holder's fields,
 * and routes clicks on the delete, obtained and edit text views to the holder's matching handler
 * methods. The constructor does every lookup at once and throws if a required id is absent or has
 * the wrong type. unbind reverses this by clearing the holder's fields and detaching the three
 * click listeners, and it may run only once per binding object.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class StorehouseAdapter$InSaleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private StorehouseAdapter.InSaleViewHolder target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View tvDeleteView;

  private View tvObtainedView;

  private View tvEditView;

  @UiThread
  public StorehouseAdapter$InSaleViewHolder_ViewBinding(
      final StorehouseAdapter.InSaleViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The description names both the field and the method, so the error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onTvDeleteClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // A debouncing listener ignores a second click arriving right after the first, so a quick
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_obtained, "field 'tvObtained' and method 'onTvObtainedClicked'");
    target.tvObtained = Utils.castView(view, R.id.tv_obtained, "field 'tvObtained'", TextView.class);
    tvObtainedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvObtainedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onTvEditClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEditClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StorehouseAdapter.InSaleViewHolder target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCar = null;
    target.tvName = null;
    target.tvType = null;
    target.tvAmount = null;
    target.tvDelete = null;
    target.tvObtained = null;
    target.tvEdit = null;

    // Removing the listeners drops the anonymous classes that capture the holder, so the views no
    // longer keep it reachable.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvObtainedView.setOnClickListener(null);
    tvObtainedView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
