/*
 * Lists sales contracts in a load-more RecyclerView, each row showing the contract name, the site
 * name and the sign time. Rows are inflated from item_sales_contract_management and filled through
 * ContractManagementViewHolder, whose fields ButterKnife binds in its constructor. A sign time of
 * zero counts as unset and shows fixed placeholder text instead of a date.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.SalesPactListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.util.Dates;

import java.util.Date;

public class SalesContractManagementAdapter extends BaseLoadMoreRecyclerAdapter<SalesPactListItemDto> {

    public SalesContractManagementAdapter(Context context) {
        super(context);
        // Sets the base-class inflater field that onCreateViewHolderCustom uses.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sales_contract_management, parent, false);
        return new ContractManagementViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        SalesPactListItemDto item = getItem(position);
        ContractManagementViewHolder _holder = (ContractManagementViewHolder) holder;
        _holder.itemTvName.setText(item.getPactName());
        // The site name is formatted into the contact_site_name string rather than shown bare.
        _holder.itemTvSite.setText(context.getString(R.string.contact_site_name, item.getSiteName()));

        long signTime = item.getSignTime();
        // Zero means no sign time; without this check it would format as the start of the epoch.
        if (signTime == 0) {
            _holder.itemTvTime.setText("暂无");
        } else {
            // new Date reads signTime as milliseconds since the epoch, and Dates.yMdHms formats
            // it.
            String time = Dates.yMdHms(new Date(signTime));
            _holder.itemTvTime.setText(time);
        }
    }

    public class ContractManagementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_site)
        TextView itemTvSite;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;

        /**
         * ButterKnife.bind fills the three text fields before any bind reads them.
         */
        public ContractManagementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
