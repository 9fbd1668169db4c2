/*
 * Binds AddCashierActivity's annotated fields to views found under a root view and routes clicks
 * on six views to onViewClick. unbind then nulls those fields and detaches the listeners. Lookups
 * happen once, in the constructor, and unbind may be called only once.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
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
 * The target reference is cleared by unbind, and that null is also how a second unbind call is
 * detected.
 */
public class AddCashierActivity_ViewBinding implements Unbinder {
    private AddCashierActivity target;

    @UiThread
    public AddCashierActivity_ViewBinding(AddCashierActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCashierActivity_ViewBinding(final AddCashierActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field when the id is missing or the
        // view has the wrong type.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        View view;
        // The description names both the field and the click method, so a failed lookup reports
        // both uses of this view.
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClick'");
        target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayoutCompat.class);
        // Kept so that unbind can remove this listener later.
        llTypeView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after another one, so a quick
        // double tap calls onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_detail_type, "field 'llDetailType' and method 'onViewClick'");
        target.llDetailType = Utils.castView(view, R.id.ll_detail_type, "field 'llDetailType'", LinearLayoutCompat.class);
        llDetailTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_site_layout, "field 'llSiteLayout' and method 'onViewClick'");
        target.llSiteLayout = Utils.castView(view, R.id.ll_site_layout, "field 'llSiteLayout'", LinearLayoutCompat.class);
        llSiteLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.tvNameType = Utils.findRequiredViewAsType(source, R.id.tv_name_type, "field 'tvNameType'", TextView.class);
        target.tvSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_supply_layout, "field 'llSupplyLayout' and method 'onViewClick'");
        target.llSupplyLayout = Utils.castView(view, R.id.ll_supply_layout, "field 'llSupplyLayout'", LinearLayoutCompat.class);
        llSupplyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        // The EditText field etRemark is bound to the tv_remark id and cast to EditText.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'etRemark'", EditText.class);
        target.etOtherName = Utils.findRequiredViewAsType(source, R.id.et_other_name, "field 'etOtherName'", EditText.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
        target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
        target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
        target.llOtherName = Utils.findRequiredViewAsType(source, R.id.ll_other_name, "field 'llOtherName'", LinearLayoutCompat.class);
        target.llBankInfo = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'llBankInfo'", LinearLayoutCompat.class);
        // ll_cover and btn_commit have no field in the activity; only their views are kept here,
        // for listener removal.
        view = Utils.findRequiredView(source, R.id.ll_cover, "method 'onViewClick'");

        this.llCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClick'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * The six clickable views, held only so that unbind can detach their listeners.
     */
    private View llCoverView;

    private View btnCommitView;

    private View llTypeView;

    private View llDetailTypeView;

    private View llSiteLayoutView;

    private View llSupplyLayoutView;

    @Override
    @CallSuper
    public void unbind() {
        AddCashierActivity target = this.target;
        // A second call finds target already null and throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the binding is marked spent even
        // if a later step throws.
        this.target = null;

        target.tvType = null;
        target.llType = null;

        target.tvDetailType = null;
        target.llDetailType = null;

        target.tvSiteName = null;
        target.llSiteLayout = null;

        target.tvNameType = null;
        target.tvSupplyName = null;
        target.llSupplyLayout = null;

        target.etAccount = null;
        target.etRemark = null;
        target.etOtherName = null;
        target.etBank = null;
        target.ivPreview = null;
        target.llPic = null;
        target.llOtherName = null;
        target.llBankInfo = null;

        // Removing the listeners drops the anonymous listeners' references to the activity held by
        // these views.
        this.llTypeView.setOnClickListener(null);
        this.llTypeView = null;

        this.llDetailTypeView.setOnClickListener(null);
        this.llDetailTypeView = null;

        this.llSiteLayoutView.setOnClickListener(null);
        this.llSiteLayoutView = null;

        this.llSupplyLayoutView.setOnClickListener(null);
        this.llSupplyLayoutView = null;
        this.llCoverView.setOnClickListener(null);
        this.llCoverView = null;

        this.btnCommitView.setOnClickListener(null);
        this.btnCommitView = null;
    }
}
