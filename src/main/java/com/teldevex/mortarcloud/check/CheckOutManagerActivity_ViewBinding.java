/*
 * Finds the search field, clear icon and add icon in the activity's view tree and assigns them to
 * the activity's fields. `unbind` sets those fields back to null, and it can run only once per
 * binding.
 */
package com.teldevex.mortarcloud.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CheckOutManagerActivity_ViewBinding implements Unbinder {
    private com.teldevex.mortarcloud.check.CheckOutManagerActivity target;


    @UiThread
    public CheckOutManagerActivity_ViewBinding(com.teldevex.mortarcloud.check.CheckOutManagerActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());

    }


    @UiThread
    public CheckOutManagerActivity_ViewBinding(com.teldevex.mortarcloud.check.CheckOutManagerActivity target, View source) {
        this.target = target;
        // ButterKnife's `findRequiredViewAsType` fails when the id is missing from the layout or
        // the view has another type. The quoted text names the field in that error.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.teldevex.mortarcloud.check.CheckOutManagerActivity target = this.target;
        // A second call to `unbind` throws, because `target` was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etSearch = null;
        target.ivClear = null;
        target.ivAdd = null;
    }
}
