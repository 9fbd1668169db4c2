/*
 * Binds FactoryManagerActivity's view fields and four click handlers to views found under a root
 * view, and undoes that binding in unbind(). Views that carry a listener are found once, their
 * click listener is set to a debouncing wrapper that calls the matching activity method, and they
 * are kept in fields here so unbind() can remove the listeners. The remaining views are only
 * assigned to activity fields, cast to the declared type where one is given. unbind() clears the
 * activity's fields and then the listeners; a second call throws.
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

/**
 * 资源管理界面
 */
public class FactoryManagerActivity_ViewBinding implements Unbinder {
    private FactoryManagerActivity target;
    /**
     * Each of these four views holds a listener that calls back into the activity; unbind() clears
     * them.
     */
    private View tvBottomFirstView;
    private View tvBottomSedView;
    private View btnDeleteView;
    private View tvCancelView;


    @UiThread
    public FactoryManagerActivity_ViewBinding(FactoryManagerActivity activity) {
        // Uses the window's decor view as root, so the ids may be found anywhere in the activity's
        // view tree.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FactoryManagerActivity_ViewBinding(final FactoryManagerActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call looks up an id and casts it to the given class, naming
        // the field in its message.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.ivLimit = Utils.findRequiredViewAsType(source, R.id.iv_limit, "field 'ivLimit'", ImageView.class);
        // The same view becomes both the tvBottomFirst field and the source of onShowDelete
        // clicks.
        view = Utils.findRequiredView(source, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst' and method 'onShowDelete'");
        target.tvBottomFirst = Utils.castView(view, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst'", TextView.class);
        tvBottomFirstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowDelete(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvBottomSed' and method 'onAddClick'");
        target.tvBottomSed = Utils.castView(view, R.id.tv_add, "field 'tvBottomSed'", TextView.class);
        tvBottomSedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClick(p0);
            }
        });
        // llDelete and llBehavior are declared as plain View in the activity, so they are assigned
        // without a cast.
        target.llDelete = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        target.llBehavior = Utils.findRequiredView(source, R.id.ll_bottom_behavior, "field 'llBehavior'");
        // Cancel and delete buttons have no field on the activity; they are looked up only to
        // attach listeners.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelDelete'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelDelete(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
        btnDeleteView = view;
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
        FactoryManagerActivity target = this.target;
        // A null target means unbind() already ran; throwing keeps it from clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.ivClear = null;
        target.ivLimit = null;
        target.tvBottomFirst = null;
        target.tvBottomSed = null;
        target.llDelete = null;
        target.ivCheck = null;
        target.llCheck = null;
        target.llBehavior = null;

        // Listeners are removed after the activity fields are nulled; each saved view reference is
        // then dropped.
        tvBottomFirstView.setOnClickListener(null);
        tvBottomFirstView = null;
        tvBottomSedView.setOnClickListener(null);
        tvBottomSedView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
    }
}
