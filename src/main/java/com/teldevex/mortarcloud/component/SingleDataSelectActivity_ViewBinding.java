/*
 * Assigns SingleDataSelectActivity's bound view fields from the view tree, and unbind sets them
 * back to null. The one-argument constructor searches the activity window's decor view. After
 * unbind the binding holds no target, so a second unbind throws IllegalStateException.
 */
package com.teldevex.mortarcloud.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.teldevex.mortarcloud.R;

public class SingleDataSelectActivity_ViewBinding implements Unbinder {
    private SingleDataSelectActivity target;

    @UiThread
    public SingleDataSelectActivity_ViewBinding(SingleDataSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleDataSelectActivity_ViewBinding(SingleDataSelectActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing view, or one of the wrong type, fails here with the
        // quoted field name in the message.
        target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
        target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
        target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
        target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        // btnCommit is typed only as View, so no type cast is checked for it.
        target.btnCommit = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleDataSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields so that a repeated unbind hits the check above.
        this.target = null;

        target.mTextMonthDay = null;
        target.mTextYear = null;
        target.mTextLunar = null;
        target.mTextCurrentDay = null;
        target.mCalendarView = null;
        target.btnCommit = null;
    }
}
