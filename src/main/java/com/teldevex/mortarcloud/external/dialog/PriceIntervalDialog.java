package com.teldevex.mortarcloud.external.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.fragment.BaseDialogFragment;
import com.ray.common.util.Toasts;
import com.selsatra.model.base.event.ModelEventBus;

/**
 * Asks for a goods price range, or for "price by phone" instead; the choice is posted as a
 * PriceEvent and the dialog closes.
 */
public class PriceIntervalDialog extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_price_interval;
    }

    @Override
    protected void initViewsAndEvents(View root, @Nullable Bundle savedInstanceState) {
        EditText etMin = root.findViewById(R.id.et_min);
        EditText etMax = root.findViewById(R.id.et_max);
        CheckBox cbTelInquiry = root.findViewById(R.id.cb_tel_inquiry);
        // Cancel closes the dialog without posting anything.
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Trimmed, so input made only of spaces counts as blank.
            String min = etMin.getText().toString().trim();
            String max = etMax.getText().toString().trim();
            // Without "price by phone" both ends of the range are needed.
            if (!cbTelInquiry.isChecked() && (Strings.isBlank(min) || Strings.isBlank(max))) {
                // Returning keeps the dialog open so the range can be completed.
                Toasts.show(mActivity, "请输入价格区间");
                return;
            }
            // With price by phone checked, the range is posted as typed, even if blank.
            ModelEventBus.post(new PriceEvent(min, max, cbTelInquiry.isChecked()));
            dismiss();
        });
    }
}
