/*
 * Bottom-sheet dialog where the user enters a price increase or a price decrease as a whole number
 * and passes it to a registered OnSaveClickListener. Typing in one field disables the other, and
 * clearing it enables the other again, so normally only one value is filled. On save, the increase
 * is passed unchanged and the decrease is passed negated, so the listener receives one signed
 * amount. Views are bound in onViewCreated and released in onDestroyView, and newInstance attaches
 * the argument Bundle.
 */
package com.teldevex.mortarcloud.priceletter;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;

/**
 * 销售调价--新调价弹窗
 */
public class UpdatePriceDialog extends BottomSheetDialogFragment {
    public static final int COLLECTION_PAYMENT = 0;
    public static final int INVOICE_WITHDRAWAL = 1;

    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(R.id.et_plus)
    EditText etPlus;
    @BindView(R.id.et_minus)
    EditText etMinus;
    @BindView(R.id.tv_save)
    TextView tvSave;
    Unbinder unbinder;

    private OnSaveClickListener listener;

    /**
     * Holds the instance most recently made by newInstance; each call replaces it.
     */
    private static UpdatePriceDialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = super.onCreateDialog(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 19) {// android4.4
            mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return mDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before onCreateDialog builds the dialog, so that
        // CustomBottomSheetDialogTheme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    public static UpdatePriceDialog newInstance(Bundle args) {
        dialog = new UpdatePriceDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_update_price, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding after inflation fills the @BindView fields and wires up the text and click
        // handlers. The returned Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        getArguments();
    }

    /**
     * 监听加价输入框，有输入时禁用降价输入框
     */
    @OnTextChanged(value = R.id.et_plus, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void OnEtPlusTextChanged(CharSequence sequence) {
        // Text that Strings.isBlank judges blank enables the minus field again; any other text
        // disables it.
        if (!Strings.isBlank(sequence)) {
            if (sequence.length() > 0) {
                etMinus.setEnabled(false);
            } else {
                etMinus.setEnabled(true);
            }
        } else {
            etMinus.setEnabled(true);
        }

    }

    /**
     * 监听降价输入框，有输入时禁用加价输入框
     */
    @OnTextChanged(value = R.id.et_minus, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void OnEtMinusTextChanged(CharSequence sequence) {
        // Same rule as the plus field: non-blank text here disables the plus field.
        if (!Strings.isBlank(sequence)) {
            if (sequence.length() > 0) {
                etPlus.setEnabled(false);
            } else {
                etPlus.setEnabled(true);
            }
        } else {
            etPlus.setEnabled(true);
        }
    }
    @OnClick(R.id.iv_dismiss)
    public void onIvDismissClicked() {
        dismiss();
    }

    @OnClick(R.id.tv_save)
    public void onTvSaveClicked() {
        // Text that is not a whole number, for example "1.5" or a number past int range, saves
        // nothing.
        String plus = etPlus.getText().toString().trim();
        String minus = etMinus.getText().toString().trim();
        Integer plusValue;
        Integer minusValue;
        try {
            // For example, plus "20" with minus empty gives plusValue 20 and minusValue null, so
            // the listener is called once with 20. Minus "5" alone gives -5.
            plusValue = Strings.isBlank(plus) ? null : Integer.valueOf(plus);
            minusValue = Strings.isBlank(minus) ? null : Integer.valueOf(minus);
        } catch (NumberFormatException e) {
            return;
        }
        // With no listener the input is dropped silently, and this method does not dismiss the
        // dialog either way.
        if (listener != null) {
            if (plusValue != null) {
                listener.onSaveClick(plusValue);
            }
            if (minusValue != null) {
                listener.onSaveClick(-minusValue);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setOnSaveClickListener(OnSaveClickListener listener) {
        this.listener = listener;
    }

    public interface OnSaveClickListener {
        void onSaveClick(int price);
    }
}
