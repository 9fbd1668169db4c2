/*
 * Binds FactoryInfoActivity's view fields and two click handlers to views found under a root view,
 * and undoes that binding in unbind(). The one-argument constructor uses the activity window's
 * decor view as the root. The two-argument constructor looks up each view by id, casts it to its
 * field's type, and attaches debouncing click listeners that call onCommit and onAddressClick. The
 * views that carry listeners are kept in fields so that unbind() can detach those listeners after
 * it nulls the activity's fields; a second unbind() call throws.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * 工厂信息界面
 */

public class FactoryInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind(), which is how a repeated unbind is detected.
     */
    private FactoryInfoActivity target;
    /**
     * Kept only so unbind() can remove the click listener from the commit button.
     */
    private View btnCommitView;
    private View llChoseAreaView;

    @UiThread
    public FactoryInfoActivity_ViewBinding(FactoryInfoActivity activity) {
        // The whole window is searched, so every id below must exist somewhere in the activity's
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FactoryInfoActivity_ViewBinding(final FactoryInfoActivity target, View source) {
        this.target = target;

        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
        // One lookup serves two purposes: the raw view becomes the click source, and the cast
        // result fills the btnCommit field.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommit'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommit(p0);
            }
        });
        // The area row has no field on the activity; it is looked up only to receive the
        // onAddressClick listener.
        view = Utils.findRequiredView(source, R.id.ll_chose_area, "method 'onAddressClick'");
        llChoseAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddressClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FactoryInfoActivity target = this.target;
        // Clearing target first means a second call fails here instead of touching views that are
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etUserName = null;
        target.etPhone = null;
        target.tvAddress = null;
        target.ivArrow = null;
        target.etAddressDetail = null;
        target.btnCommit = null;

        // Detaching the listeners releases the anonymous classes, which hold a reference to the
        // activity.
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        llChoseAreaView.setOnClickListener(null);
        llChoseAreaView = null;
    }
}
