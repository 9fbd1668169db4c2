/*
 * Lists contracts, one row per ContactDto, showing the contract name, the owning site, the
 * contract number, a status label and the sign time. Binding turns the numeric status into a fixed
 * text and color, and it formats the sign time through DateUtils, or shows a placeholder when the
 * sign time is empty. The texts go through string resources, except the contract-number label,
 * which is written inline.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ContactDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.teldevex.mortarcloud.utils.EmptyValueUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class ContractManagementAdapter extends BaseLoadMoreRecyclerAdapter<ContactDto> {

    public ContractManagementAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_contract_management, parent, false);
        return new ContractManagementViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolderCustom(holder, position);
        ContactDto item = getItem(position);
        ContractManagementViewHolder inQRCodeViewHolder = (ContractManagementViewHolder) holder;

        // The contract name is set as-is, and the site name is formatted through
        // format_site_belong.
        inQRCodeViewHolder.itemTvName.setText(item.getPactName());
        inQRCodeViewHolder.itemTvSite.setText(String.format(context.getString(R.string.format_site_belong), item.getSiteName()));
        // EmptyValueUtils.noValueStr supplies the number text, and the label 合同编号 (contract
        // number) is hard-coded here instead of coming from resources.
        inQRCodeViewHolder.itemTvPactNum.setText(String.format("合同编号：%s", EmptyValueUtils.noValueStr(item.getPactNum())));
        int status = item.getStatus();
        // Status codes 0 to 3 map to pending confirmation, confirmed awaiting generation,
        // generated and rejected, and each has its own text color. For example, status 2 shows 已生成
        // in color_2cb.
        if (status == 0) {
            inQRCodeViewHolder.itemTvStatus.setText(context.getString(R.string.format_string, "待确认"));
            inQRCodeViewHolder.itemTvStatus.setTextColor(context.getResources().getColor(R.color.color_FF5000));
        } else if (status == 1) {
            inQRCodeViewHolder.itemTvStatus.setText(context.getString(R.string.format_string, "已确认,待生成"));
            inQRCodeViewHolder.itemTvStatus.setTextColor(context.getResources().getColor(R.color.color_2B92E2));
        } else if (status == 2) {
            inQRCodeViewHolder.itemTvStatus.setText(context.getString(R.string.format_string, "已生成"));
            inQRCodeViewHolder.itemTvStatus.setTextColor(context.getResources().getColor(R.color.color_2cb));
        } else if (status == 3) {
            inQRCodeViewHolder.itemTvStatus.setText(context.getString(R.string.format_string, "已拒绝"));
            inQRCodeViewHolder.itemTvStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            // Any other code shows 未知状态 (unknown status), and this branch sets no text color.
            inQRCodeViewHolder.itemTvStatus.setText(context.getString(R.string.format_string, "未知状态"));
        }
        // TextUtils.isEmpty treats null and "" alike, and both show 暂无 (none yet) in
        // format_sign_time. Any other value is converted by DateUtils.getStrTime before
        // formatting.
        inQRCodeViewHolder.itemTvTime.setText(TextUtils.isEmpty(item.getSignTime()) ? context.getString(R.string.format_sign_time, "暂无") : context.getString(R.string.format_sign_time, DateUtils.getStrTime(item.getSignTime())));
    }

    /**
     * Row views, filled by ButterKnife in the constructor through the binding class for this
     * holder.
     */
    public class ContractManagementViewHolder extends RecyclerView.ViewHolder {
        LayoutInflater inflater;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_site)
        TextView itemTvSite;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_tv_status)
        TextView itemTvStatus;
        @BindView(R.id.item_tv_pact_num)
        TextView itemTvPactNum;


        public ContractManagementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
