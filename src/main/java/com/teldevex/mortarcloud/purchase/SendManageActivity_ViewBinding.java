/*
 * Looks up the activity's search field, clear icon, add icon and toolbar by id and puts them in
 * its fields, and nulls those fields again on unbind.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SendManageActivity_ViewBinding implements Unbinder {
    private SendManageActivity target;

    @UiThread
    public SendManageActivity_ViewBinding(SendManageActivity target) {
        // With no explicit root, the views are found under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendManageActivity_ViewBinding(SendManageActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.belowView = Utils.findRequiredView(source, R.id.tool_bar, "field 'belowView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SendManageActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbound.
        target.etSearch = null;
        target.ivClear = null;
        target.ivAdd = null;
        target.belowView = null;
    }
}
