/*
 * Binds ProductInfoEditActivity's view fields to views found under a root view and connects the
 * price field's text changes to OnPriceTextChanged, then undoes both in unbind(). The price view
 * and its TextWatcher are kept in fields because removing a TextWatcher needs the same instance
 * that was added. unbind() nulls the activity's fields, removes the watcher and may run only once;
 * a second call throws.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * 产品详情界面
 */

public class ProductInfoEditActivity_ViewBinding implements Unbinder {
    private ProductInfoEditActivity target;
    /**
     * The exact watcher instance that was added, kept so unbind() can remove it.
     */
    private TextWatcher etPriceTextWatcher;
    /**
     * Kept separately because the activity's etPrice field is nulled before the watcher is
     * removed.
     */
    private View etPriceView;

    @UiThread
    public ProductInfoEditActivity_ViewBinding(ProductInfoEditActivity activity) {
        // The whole window's view tree is searched for the ids.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ProductInfoEditActivity_ViewBinding(ProductInfoEditActivity target, View source) {
        this.target = target;

        View view;
        target.tvSelectProduct = Utils.findRequiredViewAsType(source, R.id.tv_select_product, "field 'tvSelectProduct'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTon = Utils.findRequiredViewAsType(source, R.id.tv_ton, "field 'tvTon'", TextView.class);
        target.etError = Utils.findRequiredViewAsType(source, R.id.et_error, "field 'etError'", TextView.class);
        // One lookup gives both the etPrice field and the view that receives the text watcher.
        view = Utils.findRequiredView(source, R.id.et_price, "field 'etPrice' and method 'OnPriceTextChanged'");
        target.etPrice = Utils.castView(view, R.id.et_price, "field 'etPrice'", EditText.class);
        etPriceView = view;
        etPriceTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.OnPriceTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etPriceTextWatcher);
        // tvContractPrice is bound after the watcher is added; the watcher does not fire during
        // binding, only on later text changes.
        target.tvContractPrice = Utils.findRequiredViewAsType(source, R.id.tv_contract_price, "field 'tvContractPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductInfoEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectProduct = null;
        target.tvType = null;
        target.tvTon = null;
        target.etError = null;
        target.etPrice = null;
        target.tvContractPrice = null;

        ((TextView) etPriceView).removeTextChangedListener(etPriceTextWatcher);
        // Drops the watcher, which refers to the activity, once it has been removed from the
        // field.
        etPriceTextWatcher = null;
        etPriceView = null;
    }
}
