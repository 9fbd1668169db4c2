/*
 * Binds CompanyInfoActivity's views and click handlers in the ButterKnife binding pattern. The
 * constructor looks up each required view under the source view and assigns it to the activity's
 * package-visible fields. It also attaches debouncing click listeners that call chooseTime and
 * onCommit. unbind reverses all of this and can run once only.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the guard against a second call.
     */
    private CompanyInfoActivity target;

    /**
     * These keep the two clickable views so that unbind can detach their listeners.
     */
    private View view2131296905;
    private View view2131296352;

    @UiThread
    public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
        // The activity form uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout mismatch fails here at bind time.
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        target.etLeader = Utils.findRequiredViewAsType(source, R.id.et_leader, "field 'etLeader'", EditText.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.tvEditTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tvEditTime'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // The row is looked up once, cast for the field and then given the listener, so both the
        // field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.ll_chose_time, "field 'llChoseTime' and method 'chooseTime'");
        target.llChoseTime = Utils.castView(view, R.id.ll_chose_time, "field 'llChoseTime'", LinearLayout.class);
        view2131296905 = view;
        // The debouncing listener drops repeated rapid clicks, so one burst of taps opens the
        // picker or commits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseTime(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommit'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view2131296352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommit(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyInfoActivity target = this.target;
        // A second unbind throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCompanyName = null;
        target.etLeader = null;
        target.etMoney = null;
        target.etCode = null;
        target.tvEditTime = null;
        target.ivArrow = null;
        target.llChoseTime = null;
        target.btnCommit = null;

        // The listeners are removed so the views no longer hold references back to the activity.
        view2131296905.setOnClickListener(null);
        view2131296905 = null;
        view2131296352.setOnClickListener(null);
        view2131296352 = null;
    }
}
