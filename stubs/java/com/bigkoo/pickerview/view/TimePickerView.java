// Replacement for Android-PickerView's TimePickerView (not served in a fitting version): the
// members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date and time picker: NumberPickers tagged "year", "month" (1-12), "day", "hour", "min" and
 * "second", those not in the type hidden. The date starts at the set date (else now) and stays
 * within the range; each change goes to the change listener, confirm hands the date to the select
 * listener.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Wheel[] mWheels = new Wheel[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());
        // Only the year wheel follows the start and end dates here; the library also limits
        // months, days and times at the range's ends, while this stub only clamps the reported
        // date.
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        LinearLayout row = new LinearLayout(mContext);
        for (int i = 0; i < 6; i++) {
            Wheel wheel = newWheel();
            wheel.setTag(TAGS[i]);
            wheel.setMaxValue(max[i]);
            wheel.setMinValue(min[i]);
            wheel.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            String label = options.labels[i] == null ? "" : options.labels[i];
            boolean plain = i == 0;
            wheel.setFormatter(v -> (plain ? String.valueOf(v) : String.format(Locale.US, "%02d", v)) + label);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheel;
        }
        updateDays();
        for (Wheel wheel : mWheels) {
            wheel.onChange = this::onWheelChanged;
        }
        mWheelParent.addView(row, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, 1);
        mWheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void onWheelChanged() {
        updateDays();
        if (mOptions.timeSelectChangeListener != null) {
            mOptions.timeSelectChangeListener.onTimeSelectChanged(currentDate());
        }
    }

    /** The date the wheels show, brought into the range. */
    private Date currentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, mWheels[2].getValue(),
                mWheels[3].getValue(), mWheels[4].getValue(), mWheels[5].getValue());
        return clamp(c).getTime();
    }

    private Calendar clamp(Calendar c) {
        if (mOptions.startDate != null && c.before(mOptions.startDate)) {
            return (Calendar) mOptions.startDate.clone();
        }
        if (mOptions.endDate != null && c.after(mOptions.endDate)) {
            return (Calendar) mOptions.endDate.clone();
        }
        return c;
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(currentDate(), v);
        }
    }
}
