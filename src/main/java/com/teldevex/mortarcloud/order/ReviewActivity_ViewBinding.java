/*
 * Binds ReviewActivity's annotated fields and click handlers to the views with matching ids, and
 * clears them again. The constructor looks up each required view under the source view, which by
 * default is the activity's decor view. It assigns each view to its field and attaches debounced
 * click listeners that call onTvSelectFactoryClicked and onTvCheckClicked. unbind nulls the fields
 * and detaches both listeners, and it can succeed only once.
 */
package com.teldevex.mortarcloud.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ReviewActivity_ViewBinding implements Unbinder {
  private ReviewActivity target;

  /**
   * Holds the factory selector view so unbind can remove its click listener.
   */
  private View view2131297578;

  /**
   * Holds the check button view so unbind can remove its click listener.
   */
  private View view2131297326;

  @UiThread
  public ReviewActivity_ViewBinding(ReviewActivity target) {
    // Every id lookup then searches the activity's whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, with a message naming the field and the method bound to
    // it.
    view = Utils.findRequiredView(source, R.id.tv_select_factory, "field 'tvSelectFactory' and method 'onTvSelectFactoryClicked'");
    target.tvSelectFactory = Utils.castView(view, R.id.tv_select_factory, "field 'tvSelectFactory'", TextView.class);
    view2131297578 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, which
    // keeps repeated taps from starting the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectFactoryClicked();
      }
    });
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    target.etFare = Utils.findRequiredViewAsType(source, R.id.et_fare, "field 'etFare'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onTvCheckClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    view2131297326 = view;
    // The same debouncing applies to the check button, so quick double taps do not each submit a
    // review.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCheckClicked();
      }
    });
    target.llFare = Utils.findRequiredViewAsType(source, R.id.ll_fare, "field 'llFare'", LinearLayoutCompat.class);
    target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectFactory = null;
    target.etCarNum = null;
    target.etFare = null;
    target.etRemark = null;
    target.tvCheck = null;
    target.llFare = null;
    target.llCar = null;

    // The listeners are detached so the views stop calling back into the activity after unbinding.
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
  }
}
