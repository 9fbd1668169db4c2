/*
 * Binds PriceChangeActivity's add button into its btnAdd field and routes clicks on it to
 * onAddClicked; unbind undoes both. The one-argument constructor searches the activity window's
 * decor view.
 */
package com.teldevex.mortarcloud.priceletter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PriceChangeActivity_ViewBinding implements Unbinder {
  private PriceChangeActivity target;

  private View btnAddView;

  @UiThread
  public PriceChangeActivity_ViewBinding(PriceChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceChangeActivity_ViewBinding(final PriceChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_add is absent, and castView throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onAddClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // quick double tap calls onAddClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;

    // Removing the listener drops its captured reference to target. btnAddView is held as a field
    // so that unbind can reach the button here.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
