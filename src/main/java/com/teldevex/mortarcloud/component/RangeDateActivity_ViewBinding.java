/*
 * Binds RangeDateActivity's view fields by looking up each required id under a source view and
 * casting it to the declared type, and routes clicks on the confirm button to the activity's
 * onConfirmClick. The constructor fills the fields. unbind reverses this by nulling every field
 * and detaching the click listener, and it may run only once per binding.
 */
package com.teldevex.mortarcloud.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.teldevex.mortarcloud.R;

public class RangeDateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private RangeDateActivity target;

  /**
   * Keeps the confirm button itself so unbind can remove its listener after the activity's fields
   * are nulled.
   */
  private View view7f090061;

  @UiThread
  public RangeDateActivity_ViewBinding(RangeDateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RangeDateActivity_ViewBinding(final RangeDateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, putting the
    // quoted field description in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvLeftWeek = Utils.findRequiredViewAsType(source, R.id.tv_left_week, "field 'tvLeftWeek'", TextView.class);
    target.tvLeftDate = Utils.findRequiredViewAsType(source, R.id.tv_left_date, "field 'tvLeftDate'", TextView.class);
    target.tvRightWeek = Utils.findRequiredViewAsType(source, R.id.tv_right_week, "field 'tvRightWeek'", TextView.class);
    target.tvRightDate = Utils.findRequiredViewAsType(source, R.id.tv_right_date, "field 'tvRightDate'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // One lookup serves both the field and the click handler, so the described name covers both
    // uses.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f090061 = view;
    // The debouncing listener suppresses rapid repeat taps, so onConfirmClick is not triggered
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirmClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RangeDateActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on a target that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClear = null;
    target.calendarView = null;
    target.tvLeftWeek = null;
    target.tvLeftDate = null;
    target.tvRightWeek = null;
    target.tvRightDate = null;
    target.tvMonth = null;
    target.btnConfirm = null;

    // Removing the listener drops the anonymous class that captures target, so the button no
    // longer keeps the activity reachable.
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
