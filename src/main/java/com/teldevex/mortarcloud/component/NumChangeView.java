/*
 * The view inflates its layout into itself and wires the minus and plus clicks to the single
 * private setAmount. setAmount stores the count, shows it and notifies the callback. Nothing
 * outside the view can set the count, so it changes only through these clicks.
 */
package com.teldevex.mortarcloud.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldevex.mortarcloud.R;

/**
 * A count with minus and plus buttons and a unit label. The count starts at 0 and does not go
 * below it; every change is reported to the callback.
 */
public class NumChangeView extends LinearLayout {

    public interface OnChangeCallBack {
        void OnChangeResult(int amount);
    }

    private final TextView tvNum;
    private final TextView tvUnit;
    private int amount;
    private OnChangeCallBack callBack;

    public NumChangeView(Context context) {
        this(context, null);
    }

    public NumChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_num_change, this);
        tvNum = findViewById(R.id.tv_num);
        tvUnit = findViewById(R.id.tv_unit);
        findViewById(R.id.tv_minus).setOnClickListener(v -> {
            // Tapping minus at 0 changes nothing and sends no callback.
            if (amount > 0) {
                setAmount(amount - 1);
            }
        });
        // Plus has no upper limit in this view.
        findViewById(R.id.tv_add).setOnClickListener(v -> setAmount(amount + 1));
        // The initial 0 is shown here without notifying anyone, because no callback can be set
        // yet.
        tvNum.setText(String.valueOf(amount));
    }

    public void setmUnitStr(String unit) {
        tvUnit.setText(unit);
    }

    /**
     * Only one listener is held: a new one replaces the old, and null stops the reports.
     */
    public void setOnChangeCallBackListener(OnChangeCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Text is updated before the callback runs, so a listener sees the screen already showing the
     * new amount.
     */
    private void setAmount(int amount) {
        this.amount = amount;
        tvNum.setText(String.valueOf(amount));
        if (callBack != null) {
            callBack.OnChangeResult(amount);
        }
    }
}
