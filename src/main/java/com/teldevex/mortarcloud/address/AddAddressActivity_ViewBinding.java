/*
 * Looks up the activity's five views by id in the given source view and assigns them to its
 * fields. It also attaches debouncing click listeners that forward taps on the location and
 * restricted-zone labels to their handler methods. unbind releases these references a single time.
 */
package com.teldevex.mortarcloud.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View view7f09052b;

  private View view7f090530;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field, and where present the method, for the error raised
    // when the id is missing or the view has another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_location, "field 'tvSelectLocation' and method 'onTvSelectLocationClicked'");
    target.tvSelectLocation = Utils.castView(view, R.id.tv_select_location, "field 'tvSelectLocation'", TextView.class);
    // The view is kept so unbind can detach its listener later.
    view7f09052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectLocationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_prohibition, "field 'tvSelectProhibition' and method 'onTvSelectProhibitionClicked'");
    target.tvSelectProhibition = Utils.castView(view, R.id.tv_select_prohibition, "field 'tvSelectProhibition'", TextView.class);
    view7f090530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectProhibitionClicked();
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // Nulling target first means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvSelectLocation = null;
    target.tvSelectProhibition = null;
    target.etAddress = null;

    // The listeners are removed so these views stop calling back into the released activity.
    view7f09052b.setOnClickListener(null);
    view7f09052b = null;
    view7f090530.setOnClickListener(null);
    view7f090530 = null;
  }
}
