/*
 * Bottom-sheet dialog fragment for entering a production requirement: a planned tonnage and a
 * production line. ButterKnife binds the four text views and routes their clicks to onClick. The
 * tonnage row opens a numeric text-input dialog, and the line row opens a fixed single-choice
 * list. Each of those writes its result back into the tapped row's text. onStart resizes the
 * window on every start, so the bottom, full-width placement holds after the fragment is restored.
 */
package com.teldevex.mortarcloud.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.mortarcloud.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ray.common.ui.fragment.BaseDialogFragment;

public class ProductionRequireDialog extends BaseDialogFragment {
    @BindView(R.id.tv_set_num)
    AppCompatTextView tvSetNum;
    @BindView(R.id.tv_line_name)
    AppCompatTextView tvLineName;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private String editNum;

    /**
     * Runs after super.onStart() because the dialog window exists by then; gravity BOTTOM and a
     * width equal to the screen width in pixels pin the dialog to the bottom edge across the whole
     * screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        params.width = metrics.widthPixels;
        mWindow.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_production_require;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        // Applies a full-screen, no-title theme through the DialogFragment style.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }


    /**
     * One handler serves every bound view, and the view id picks the action.
     */
    @OnClick({R.id.tv_set_num, R.id.tv_line_name, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_set_num:
                showEditTextDialog();
                break;
            case R.id.tv_line_name:
                showSingleChoiceDialog();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * The input type only accepts digits. Pressing confirm with empty text shows a message and
     * leaves the dialog open, so tvSetNum only ever receives non-empty text.
     */
    private void showEditTextDialog() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getContext());
        builder.setTitle("请输入计划生产（吨）")
                .setPlaceholder("在此输入计划生产（吨）")
                .setInputType(InputType.TYPE_CLASS_NUMBER);

        builder.addAction("取消", (dialog, index) -> {
            dialog.dismiss();
        });
        builder.addAction("确定", (dialog, index) -> {
            final String text = builder.getEditText().getText().toString();
            if (!TextUtils.isEmpty(text)) {
                tvSetNum.setText(text);
                dialog.dismiss();
            } else {
                showMsg("请输入计划生产（吨）");
            }
        });

        builder.create().show();
    }

    /**
     * The list is the three hard-coded line names. setCheckedIndex(1) pre-checks the second entry.
     * The picked index `which` indexes straight into items, so choosing the first row writes
     * items[0] into tvLineName.
     */
    private void showSingleChoiceDialog() {
        final String[] items = new String[]{"1号线", "2号线", "3号线"};

        new QMUIDialog.CheckableDialogBuilder(getContext())
                .addItems(items, (dialog, which) -> {
                    tvLineName.setText(items[which]);
                    dialog.dismiss();
                })
                .setCheckedIndex(1)
                .create()
                .show();
    }

}
