/*
 * Looks up the four annotated views of StockRecordActivity and writes them into its
 * package-visible fields, then clears those fields on unbind. The one-argument constructor
 * searches the window's decor view, so the activity's content view must be set first.
 */
package com.teldevex.mortarcloud.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class StockRecordActivity_ViewBinding implements Unbinder {
    private StockRecordActivity target;

    @UiThread
    public StockRecordActivity_ViewBinding(StockRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StockRecordActivity_ViewBinding(StockRecordActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.belowView = Utils.findRequiredView(source, R.id.tool_bar, "field 'belowView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StockRecordActivity target = this.target;
        // Because target is nulled on the first unbind, a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearch = null;
        target.ivClear = null;
        target.ivAdd = null;
        target.belowView = null;
    }
}
