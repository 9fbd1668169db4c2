/*
 * Connects SmsPersonSelectActivity's commit button to the btn_commit view under a root view, which
 * defaults to the window's decor view. It clears the button on unbind.
 */
package com.teldevex.mortarcloud.sysytem.sms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SmsPersonSelectActivity_ViewBinding implements Unbinder {
    private SmsPersonSelectActivity target;

    @UiThread public SmsPersonSelectActivity_ViewBinding(SmsPersonSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread public SmsPersonSelectActivity_ViewBinding(SmsPersonSelectActivity target, View source) {
        this.target = target;

        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    }

    @CallSuper @Override public void unbind() {
        SmsPersonSelectActivity target = this.target;
        // A second unbind throws, because the target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCommit = null;
    }
}
