/*
 * Connects a CarManagerActivity to its layout and later disconnects it. The constructor finds each
 * required view by id, casts it where a widget type is declared and stores it in the activity's
 * field. It wires debounced clicks on the bottom bar's first button, the add button, the cancel
 * button and the delete button to onShowDelete, onAddClick, onCancelDelete and onDeleteClick.
 * unbind nulls those fields and detaches the listeners, and throws if called twice.
 */
package com.teldevex.mortarcloud.car;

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

public class CarManagerActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which marks the binding as cleared.
     */
    private CarManagerActivity target;

    /**
     * Views that received a click listener, kept only so unbind can reset those listeners.
     */
    private View view2131296386;
    private View view2131296446;
    private View view2131296465;
    private View view2131296472;

    @UiThread
    public CarManagerActivity_ViewBinding(CarManagerActivity target) {
        // The decor view makes every lookup search the whole window, so the content layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarManagerActivity_ViewBinding(final CarManagerActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.ivLimit = Utils.findRequiredViewAsType(source, R.id.iv_limit, "field 'ivLimit'", ImageView.class);
        // The first bottom-bar button is both a field and the trigger for entering delete mode.
        view = Utils.findRequiredView(source, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst' and method 'onShowDelete'");
        target.tvBottomFirst = Utils.castView(view, R.id.tv_shelf_or_obtained, "field 'tvBottomFirst'", TextView.class);
        view2131296446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowDelete(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvBottomSed' and method 'onAddClick'");
        target.tvBottomSed = Utils.castView(view, R.id.tv_add, "field 'tvBottomSed'", TextView.class);
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClick(p0);
            }
        });
        // llDelete and llBehavior are stored as plain Views with no cast, because the activity
        // only changes their visibility.
        target.llDelete = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        // No listener is set on llCheck here; the activity sets its select-all handler itself in
        // initViewsAndEvents.
        target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        target.llBehavior = Utils.findRequiredView(source, R.id.ll_bottom_behavior, "field 'llBehavior'");
        // The cancel and delete buttons have handlers but no activity field.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelDelete'");
        view2131296465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelDelete(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
        view2131296472 = view;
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
        CarManagerActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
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

        // The anonymous listeners capture the final target, so resetting them drops the binding's
        // last reference to the activity.
        view2131296446.setOnClickListener(null);
        view2131296446 = null;
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131296465.setOnClickListener(null);
        view2131296465 = null;
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
    }
}
