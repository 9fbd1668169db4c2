/*
 * Shows the purchasing-management popup as a dialog using the app's dialog theme. The dialog is
 * stretched to full width and pinned near the top of the screen, 400 pixels down. On API 19 and
 * later it also gets a translucent status bar. onCreate sets the style before the dialog exists,
 * onCreateDialog adds the window flag, and onCreateView sizes and places the window before it
 * inflates the content.
 */
package com.teldevex.mortarcloud.ui.fragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.teldevex.mortarcloud.R;

public class PurchasingManagementDialogFragment extends AppCompatDialogFragment {

    /**
     * The caller's bundle is attached unchanged as the fragment's arguments.
     */
    public static PurchasingManagementDialogFragment newInstance(Bundle bundle) {

        PurchasingManagementDialogFragment fragment = new PurchasingManagementDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before onCreateDialog builds the dialog, or the theme would
        // not apply.
        int style = STYLE_NORMAL, theme = R.style.dialog;
        setStyle(style, theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Full-width dialog anchored to the top, shifted down by 400px
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // With TOP gravity, y is an offset in pixels down from the top edge, so the dialog's top
        // sits 400 pixels below it on every screen density.
        params.y = 400;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
        window.setAttributes(params);

        // attachToRoot is false because the dialog fragment adds the returned view to its window
        // itself.
        View view = inflater.inflate(R.layout.pop_for_purchasing_management, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
