/*
 * Binds the name field and commit button of ContractCompileNameActivity by resource id and clears
 * them on unbind. No click handler is wired here, because the activity sets its own listener on
 * the button.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

@SuppressWarnings("all")
public class ContractCompileNameActivity_ViewBinding implements Unbinder {
    private ContractCompileNameActivity target;

    @UiThread
    public ContractCompileNameActivity_ViewBinding(ContractCompileNameActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractCompileNameActivity_ViewBinding(ContractCompileNameActivity target, View source) {
        this.target = target;

        // Throws at bind time if either id is missing or has a different view type.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractCompileNameActivity target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etName = null;
        target.btnCommit = null;
    }
}
