/*
 * Shows the enclosure image of one sales contract, or an empty-state view when the contract has no
 * enclosure. initBundle reads the contract from the argument bundle, and initViewsAndEvents then
 * reads its enclosure, so the contract must already be set when the views are set up.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.teldevex.model.oem.domain.SalesPactListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.liji.imagezoom.util.ImageZoom;
import com.ray.common.ui.fragment.BaseFragment;

public class SalesContractDetailPreviewFragment extends BaseFragment {

    private SalesPactListItemDto salesPactListItemDto;

    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * The returned fragment has an empty argument bundle. The caller must add the contract under
     * the key "SalesPactListItemDto", because initViewsAndEvents dereferences the field without a
     * null check.
     */
    public static SalesContractDetailPreviewFragment newInstance() {
        SalesContractDetailPreviewFragment fragment = new SalesContractDetailPreviewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // If the key is missing, the field stays null.
        salesPactListItemDto = bundle.getParcelable("SalesPactListItemDto");
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        String enclosure = salesPactListItemDto.getEnclosure();
        // A null or empty enclosure leaves the image unloaded and without a click listener.
        if (TextUtils.isEmpty(enclosure)) {
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }
        GlideUtils.loadImage(mActivity, enclosure, ivPreview);
        ll_empty.setVisibility(View.GONE);
        // A tap opens a zoomable view of the same enclosure string that was loaded into the
        // preview.
        ivPreview.setOnClickListener(view1 -> ImageZoom.show(mActivity, enclosure));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_contract_detail_preview;
    }
}
