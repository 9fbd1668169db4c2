/*
 * Connects ExceptionApplyList to its layout. It finds the four action rows in the given root view
 * and stores the cancel-quantity row in the activity's field. Clicks on all four rows go to
 * onBtnClick through DebouncingOnClickListener. Each row is also kept in a field here, so that
 * unbind can remove its listener. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ExceptionApplyList_ViewBinding implements Unbinder {
  private ExceptionApplyList target;

  private View view2131296891;

  private View view2131296872;

  private View view2131296894;

  private View view2131296967;

  @UiThread
  public ExceptionApplyList_ViewBinding(ExceptionApplyList target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionApplyList_ViewBinding(final ExceptionApplyList target, View source) {
    this.target = target;

    View view;
    // The description text names the field and the method, and findRequiredView uses it in its
    // error when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_cancel_production_quantity, "field 'llCancelProductionQuantity' and method 'onBtnClick'");
    target.llCancelProductionQuantity = Utils.castView(view, R.id.ll_cancel_production_quantity, "field 'llCancelProductionQuantity'", LinearLayoutCompat.class);
    view2131296891 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not
    // start the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_abnormal_recall, "method 'onBtnClick'");
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_exception, "method 'onBtnClick'");
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_downgrade, "method 'onBtnClick'");
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionApplyList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the null check above catches any repeat call.
    this.target = null;

    target.llCancelProductionQuantity = null;

    // Listeners are removed and the row references dropped, so the binding no longer holds the
    // activity's views.
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
  }
}
