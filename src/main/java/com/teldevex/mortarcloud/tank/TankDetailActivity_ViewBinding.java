/*
 * Wires TankDetailActivity's views and click handlers to its layout, and undoes that in unbind.
 * The constructor looks up each required view by id, casting where a typed field is wanted. It
 * attaches debounced listeners that call changePlaceOnclick, materilOnclick and onAddressLook. The
 * three clicked views are kept so unbind can detach their listeners after the activity's fields
 * are nulled. The commit button is only bound as a field here; the activity sets its listener
 * itself.
 */
package com.teldevex.mortarcloud.tank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class TankDetailActivity_ViewBinding implements Unbinder {
    private TankDetailActivity target;

    private View view2131296902;
    private View view2131296952;
    private View view2131296879;

    @UiThread
    public TankDetailActivity_ViewBinding(TankDetailActivity target) {
        // Searches the window's decor view, so it must run after the content view is set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TankDetailActivity_ViewBinding(final TankDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
        // The same view serves as both field and click target, so it is looked up once and then
        // cast to the field's type.
        view = Utils.findRequiredView(source, R.id.ll_choose_place, "field 'llChoosePlace' and method 'changePlaceOnclick'");
        target.llChoosePlace = Utils.castView(view, R.id.ll_choose_place, "field 'llChoosePlace'", LinearLayoutCompat.class);
        view2131296902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePlaceOnclick(p0);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view = Utils.findRequiredView(source, R.id.ll_material, "field 'mLinearLayout' and method 'materilOnclick'");
        target.mLinearLayout = Utils.castView(view, R.id.ll_material, "field 'mLinearLayout'", LinearLayoutCompat.class);
        view2131296952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.materilOnclick(p0);
            }
        });
        // ll_address has a click handler but no field, so only the listener is attached.
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onAddressLook'");
        view2131296879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddressLook(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TankDetailActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCode = null;
        target.tvSite = null;
        target.llChoosePlace = null;
        target.tvAddress = null;
        target.tvWeight = null;
        target.btnCommit = null;
        target.mLinearLayout = null;

        // Listeners are removed so these views no longer reach the activity through them.
        view2131296902.setOnClickListener(null);
        view2131296902 = null;
        view2131296952.setOnClickListener(null);
        view2131296952 = null;
        view2131296879.setOnClickListener(null);
        view2131296879 = null;
    }
}
