/*
 * Shows a paged list of sales sites through the base load-more adapter: each row is inflated from
 * item_sale_site_management and bound through a ButterKnife holder. Binding writes name, run
 * account, address, responsible info, company and a status label taken from the item's state.
 */
package com.teldevex.mortarcloud.site.in;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.SalesSiteListDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class SalesSiteAdapter extends BaseLoadMoreRecyclerAdapter<SalesSiteListDto> {

    /**
     * Created once in the constructor so every new row reuses the same inflater.
     */
    private LayoutInflater inflater;

    public SalesSiteAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false keeps the parent's layout params without
        // adding the row to it.
        View convertView = inflater.inflate(R.layout.item_sale_site_management, parent, false);
        return new SalesSiteViewHolder(convertView);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first; this method then fills only the site fields.
        super.onBindViewHolderCustom(holder, position);
        SalesSiteListDto item = getItem(position);
        SalesSiteViewHolder salesSiteViewHolder = (SalesSiteViewHolder) holder;
        salesSiteViewHolder.tvSite.setText(item.getSiteName());
        salesSiteViewHolder.tvAmount.setText(context.getString(R.string.sales_site_yuan, item.getRunAccount()));
        salesSiteViewHolder.tvAddress.setText(item.getFullAddress());
        salesSiteViewHolder.tvInfo.setText(context.getString(R.string.format_prical_name, item.getResponseInfo()));
        // Formatting the fetched string with String.format gives the same text as getString with
        // an argument.
        salesSiteViewHolder.tvCompany.setText(String.format(context.getString(R.string.format_company_belong), item.getCompanyName()));
        // State 0 and state 1 each get their own fixed label; any other value, such as 2 or -1,
        // falls through to the third label.
        if (item.getState() == 0)
            salesSiteViewHolder.tvStatus.setText("已删除");
        else if (item.getState() == 1)
            salesSiteViewHolder.tvStatus.setText("正常");
        else
            salesSiteViewHolder.tvStatus.setText("停供");
    }

    public class SalesSiteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_site)
        TextView tvSite;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_info)
        TextView tvInfo;

        public SalesSiteViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so they can be used from the first bind
            // on.
            ButterKnife.bind(this, itemView);
        }
    }
}
