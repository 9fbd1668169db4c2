/*
 * Renders pages of SiteFinanceDto as rows for FinanceSiteActivity. Each row is inflated from one
 * layout into a CompanyViewHolder, and onBindViewHolderCustom fills it from the item at that
 * position. It shows the name, the state text coloured by state code, the account type, and an
 * amount whose label depends on whether the site is prepaid.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.SiteFinanceDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class FinanceSiteAdapter extends BaseLoadMoreRecyclerAdapter<SiteFinanceDto> {

    public FinanceSiteAdapter(Context context) {
        super(context);
        // Sets the inherited inflater field, which onCreateViewHolderCustom uses for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Inflated with parent but not attached, so the RecyclerView can add the row itself with
        // the parent's layout params.
        View view = inflater.inflate(R.layout.item_site_finance_management, parent, false);
        CompanyViewHolder holder = new CompanyViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        SiteFinanceDto result = getItem(position);
        final CompanyViewHolder viewHolder = (CompanyViewHolder) holder;
        viewHolder.itemTvName.setText(result.getSiteName());
        viewHolder.itemTvState.setText(result.getSiteStateStr());
        // State "2" gets color_333333; any other state, including null, gets color_FF5000.
        viewHolder.itemTvState.setTextColor("2".equals(result.getSiteState())?ContextCompat.getColor(context, R.color.color_333333):ContextCompat.getColor(context, R.color.color_FF5000));

        viewHolder.itemTvType.setText(String.format(context.getString(R.string.format_site_account_type), result.getCurrentMentStr()));
        //0:预付
        viewHolder.itemTvMoneyTip.setText("0".equals(result.getCurrentMent()) ? "余额：" : "累计欠款：");
        viewHolder.itemTvMoney.setText(String.format(context.getString(R.string.format_s_money_2), result.getAmount()));

    }

    public class CompanyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_tv_name)
        TextView itemTvName;

        @BindView(R.id.item_tv_state)
        TextView itemTvState;
        @BindView(R.id.item_rl_header)
        LinearLayout itemRlHeader;

        @BindView(R.id.item_tv_type)
        TextView itemTvType;

        @BindView(R.id.item_tv_money_tip)
        TextView itemTvMoneyTip;

        @BindView(R.id.item_tv_money)
        TextView itemTvMoney;

        public CompanyViewHolder(View itemView) {
            super(itemView);
            // Binds this holder's fields once per inflated row, so onBindViewHolderCustom can
            // reuse them for each item.
            ButterKnife.bind(this, itemView);
        }
    }

}
