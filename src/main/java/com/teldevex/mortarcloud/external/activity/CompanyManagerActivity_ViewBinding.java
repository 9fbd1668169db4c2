/*
 * Binds an activity's views and click handlers to it, then releases them again. A constructor
 * finds each required view under a root view, stores it in the activity's fields, and attaches
 * debounced click listeners that forward to the activity's handler methods. The four views that
 * get listeners are also kept here, so that unbind can detach those listeners. The binding must be
 * built after the layout exists, and unbind may run only once.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CompanyManagerActivity_ViewBinding implements Unbinder {
    private CompanyManagerActivity target;

    /**
     * Holds each view given a listener, so unbind can clear it without looking it up again.
     */
    private View view2131755417;
    private View view2131755418;
    private View view2131755347;
    private View view2131755349;

    @UiThread
    public CompanyManagerActivity_ViewBinding(CompanyManagerActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyManagerActivity_ViewBinding(final CompanyManagerActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the view is missing or of another type, and the quoted text names
        // the field in that error.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.ivLimit = Utils.findRequiredViewAsType(source, R.id.iv_limit, "field 'ivLimit'", ImageView.class);
        // Fetched as a plain View first, so the same instance serves both the typed field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst' and method 'onShowDelete'");
        target.tvBottomFirst = Utils.castView(view, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst'", TextView.class);
        view2131755417 = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowDelete(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvBottomSed' and method 'onAddClick'");
        target.tvBottomSed = Utils.castView(view, R.id.tv_add, "field 'tvBottomSed'", TextView.class);
        view2131755418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClick(p0);
            }
        });
        target.llDelete = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        target.llBehavior = Utils.findRequiredView(source, R.id.ll_bottom_behavior, "field 'llBehavior'");
        // Cancel and delete only need handlers, so no field on the activity receives these views.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelDelete'");
        view2131755347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelDelete(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
        view2131755349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyManagerActivity target = this.target;
        // Clearing target before the other work makes any second call fail here rather than act on
        // stale bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.etSearch = null;
        target.ivClear = null;
        target.ivLimit = null;
        target.tvBottomFirst = null;
        target.tvBottomSed = null;
        target.llDelete = null;
        target.ivCheck = null;
        target.llCheck = null;
        target.llBehavior = null;

        // Detaching each listener releases the views' references to the anonymous listeners, which
        // still point at the old target.
        view2131755417.setOnClickListener(null);
        view2131755417 = null;
        view2131755418.setOnClickListener(null);
        view2131755418 = null;
        view2131755347.setOnClickListener(null);
        view2131755347 = null;
        view2131755349.setOnClickListener(null);
        view2131755349 = null;
    }
}
