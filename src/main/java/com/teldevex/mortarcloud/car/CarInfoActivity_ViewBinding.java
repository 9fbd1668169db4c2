/*
 * Connects a CarInfoActivity to its layout and later disconnects it. The constructor looks up each
 * required view by id under a root view, casts it to the declared widget type and stores it in the
 * matching activity field. Tappable rows, the commit button and the weight tip get debounced click
 * listeners that call onSelectClick, onCommitClick or showOffsetTip on the activity. Each view
 * that got a listener is also kept here so that unbind can detach it. unbind clears every field
 * and listener and may be called only once; a second call throws IllegalStateException.
 */
package com.teldevex.mortarcloud.car;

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

public class CarInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this object fills; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private CarInfoActivity target;

    /**
     * Each of these holds one view that was given a click listener, kept only so unbind can reset
     * that listener to null.
     */
    private View view2131296386;
    private View view2131296529;
    private View view2131296578;
    private View view2131296574;
    private View view2131296437;
    private View view2131296472;
    private View view2131296580;
    private View view2131296399;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity window; the layout must already be set, or the required lookups fail.
     */
    @UiThread
    public CarInfoActivity_ViewBinding(CarInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarInfoActivity_ViewBinding(final CarInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvFleet = Utils.findRequiredViewAsType(source, R.id.tv_fleet, "field 'tvFleet'", TextView.class);
        // This view is both a field and a click target, so it is fetched once as a plain View. It
        // is cast for the field, and the plain reference is kept for the listener.
        view = Utils.findRequiredView(source, R.id.ll_fleet, "field 'llFleet' and method 'onSelectClick'");
        target.llFleet = Utils.castView(view, R.id.ll_fleet, "field 'llFleet'", LinearLayout.class);
        view2131296529 = view;
        // A debouncing listener ignores further clicks on any debounced view until its re-enable
        // runs on the main thread, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Several rows share onSelectClick, and the clicked view is passed so the handler
                // can tell which row was tapped.
                target.onSelectClick(p0);
            }
        });
        target.etPlate = Utils.findRequiredViewAsType(source, R.id.et_plate, "field 'etPlate'", EditText.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // The type row is bound as a field but gets no listener here, unlike the fleet, driver,
        // status and repair rows.
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_driver, "field 'llDriver' and method 'onSelectClick'");
        target.llDriver = Utils.castView(view, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
        view2131296578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectClick(p0);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus' and method 'onSelectClick'");
        target.llStatus = Utils.castView(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        view2131296574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectClick(p0);
            }
        });
        target.tvRepair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tvRepair'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_repair, "field 'llRepair' and method 'onSelectClick'");
        target.llRepair = Utils.castView(view, R.id.ll_repair, "field 'llRepair'", LinearLayout.class);
        view2131296580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectClick(p0);
            }
        });
        // The commit button is the only view routed to onCommitClick.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommitClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommitClick(p0);
            }
        });
        target.etVehicle = Utils.findRequiredViewAsType(source, R.id.et_vehicle, "field 'etVehicle'", EditText.class);
        target.etVehicleLoad = Utils.findRequiredViewAsType(source, R.id.et_vehicle_load, "field 'etVehicleLoad'", EditText.class);
        target.etVehicleWeight = Utils.findRequiredViewAsType(source, R.id.et_vehicle_weight, "field 'etVehicleWeight'", EditText.class);
        target.etVehicleLength = Utils.findRequiredViewAsType(source, R.id.et_vehicle_length, "field 'etVehicleLength'", EditText.class);
        target.etVehicleWidth = Utils.findRequiredViewAsType(source, R.id.et_vehicle_width, "field 'etVehicleWidth'", EditText.class);
        target.etVehicleHeight = Utils.findRequiredViewAsType(source, R.id.et_vehicle_height, "field 'etVehicleHeight'", EditText.class);
        target.etVehicleAxis = Utils.findRequiredViewAsType(source, R.id.et_vehicle_axis, "field 'etVehicleAxis'", EditText.class);
        // tv_Load_switch keeps its mixed-case id as it is in the layout; using any other spelling
        // here would fail to compile.
        target.tvLoadSwitch = Utils.findRequiredViewAsType(source, R.id.tv_Load_switch, "field 'tvLoadSwitch'", TextView.class);
        target.tvRestriction = Utils.findRequiredViewAsType(source, R.id.tv_restriction, "field 'tvRestriction'", TextView.class);
        target.ivFleetArrow = Utils.findRequiredViewAsType(source, R.id.iv_fleet_arrow, "field 'ivFleetArrow'", ImageView.class);
        target.ivDriverArrow = Utils.findRequiredViewAsType(source, R.id.iv_driver_arrow, "field 'ivDriverArrow'", ImageView.class);
        target.ivTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_type_arrow, "field 'ivTypeArrow'", ImageView.class);
        target.ivSwitchArrow = Utils.findRequiredViewAsType(source, R.id.iv_switch_arrow, "field 'ivSwitchArrow'", ImageView.class);
        target.ivRestrictionArrow = Utils.findRequiredViewAsType(source, R.id.iv_restriction_arrow, "field 'ivRestrictionArrow'", ImageView.class);
        target.ivRepairArrow = Utils.findRequiredViewAsType(source, R.id.iv_repair_arrow, "field 'ivRepairArrow'", ImageView.class);
        // The load-switch and restriction rows have listeners but no activity field, so only the
        // plain view reference is stored.
        view = Utils.findRequiredView(source, R.id.ll_load_switch, "method 'onSelectClick'");
        view2131296437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_restriction, "method 'onSelectClick'");
        view2131296472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectClick(p0);
            }
        });
        // The weight-tip view is the only one that calls showOffsetTip.
        view = Utils.findRequiredView(source, R.id.ll_weight_tip, "method 'showOffsetTip'");
        view2131296399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showOffsetTip(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clearing, so a second
        // call fails at the check instead of clearing twice.
        CarInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding view references after unbind.
        target.tvFleet = null;
        target.llFleet = null;
        target.etPlate = null;
        target.tvType = null;
        target.llType = null;
        target.tvDriver = null;
        target.llDriver = null;
        target.tvStatus = null;
        target.llStatus = null;
        target.tvRepair = null;
        target.llRepair = null;
        target.btnCommit = null;
        target.etVehicle = null;
        target.etVehicleLoad = null;
        target.etVehicleWeight = null;
        target.etVehicleLength = null;
        target.etVehicleWidth = null;
        target.etVehicleHeight = null;
        target.etVehicleAxis = null;
        target.tvLoadSwitch = null;
        target.tvRestriction = null;
        target.ivFleetArrow = null;
        target.ivDriverArrow = null;
        target.ivTypeArrow = null;
        target.ivSwitchArrow = null;
        target.ivRestrictionArrow = null;
        target.ivRepairArrow = null;

        // Each anonymous listener captures the final target, so the listeners are removed from
        // their views to drop that reference as well; the order of these removals does not matter.
        view2131296529.setOnClickListener(null);
        view2131296529 = null;
        view2131296578.setOnClickListener(null);
        view2131296578 = null;
        view2131296574.setOnClickListener(null);
        view2131296574 = null;
        view2131296580.setOnClickListener(null);
        view2131296580 = null;
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131296437.setOnClickListener(null);
        view2131296437 = null;
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
        view2131296399.setOnClickListener(null);
        view2131296399 = null;
    }
}
