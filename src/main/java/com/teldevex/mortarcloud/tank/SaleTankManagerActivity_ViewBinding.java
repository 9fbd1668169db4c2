/*
 * Connects SaleTankManagerActivity's belowView field to the tool bar layout in its view tree, and
 * clears it again in unbind. The one-argument constructor searches the window's decor view. If the
 * id is absent, findRequiredView fails instead of leaving the field null.
 */
package com.teldevex.mortarcloud.tank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SaleTankManagerActivity_ViewBinding implements Unbinder {
    private SaleTankManagerActivity target;

    @UiThread
    public SaleTankManagerActivity_ViewBinding(SaleTankManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleTankManagerActivity_ViewBinding(SaleTankManagerActivity target, View source) {
        this.target = target;

        target.belowView = Utils.findRequiredView(source, R.id.tool_bar_layout, "field 'belowView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleTankManagerActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.belowView = null;
    }
}
