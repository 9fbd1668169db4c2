/*
 * Shows a paged list of FundChangeDetailsDto records as cards inside the shared load-more adapter.
 * onCreateViewHolderCustom inflates each card. onBindViewHolderCustom fills it: it turns the
 * record's numeric type into a label and formats account, amount, site and time through string
 * resources. Only records of type 1 show a payment entry. Tapping that entry passes the record's
 * certificate to the listener most recently stored by setOnPaymentClickListener.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.FundChangeDetailsDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.selsatra.model.base.utils.DateFormats;

public class SalesFundChangeDetailsAdapter extends BaseLoadMoreRecyclerAdapter<FundChangeDetailsDto> {

    /**
     * Read when the user taps, not when the card is bound, so a listener set after cards are shown
     * still receives taps. If it is null, taps do nothing.
     */
    private OnPaymentClickListener listener;

    public SalesFundChangeDetailsAdapter(Context context) {super(context);}

    /**
     * A host uses this callback to react to a payment-entry tap. It gets the tapped view and the
     * certificate string of that card's record.
     */
    public interface OnPaymentClickListener{
        void onPaymentClick(View v,String certificate);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sales_fund_change_details, parent, false);
        return new SalesFundChangeDetailsViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base class's bind step runs first. The cast below assumes every holder came from
        // onCreateViewHolderCustom in this class.
        super.onBindViewHolderCustom(holder, position);
        FundChangeDetailsDto item = getItem(position);
        SalesFundChangeDetailsViewHolder viewHolder = (SalesFundChangeDetailsViewHolder) holder;
        viewHolder.tvNum.setText(context.getString(R.string.fund_number,item.getAccount()));
        // Type codes 1 to 5 each map to a fixed label. Any other value, 0 included, gets the
        // fallback label. The code also decides below whether the payment entry is shown.
        int status = item.getType();
        if(status == 1){
            viewHolder.tvStatus.setText(context.getString(R.string.format_string, "预付款充值"));
        }else if(status == 2){
            viewHolder.tvStatus.setText(context.getString(R.string.format_string, "账期还款"));
        }else if(status == 3){
            viewHolder.tvStatus.setText(context.getString(R.string.format_string, "对账平账"));
        }else if(status ==4){
            viewHolder.tvStatus.setText(context.getString(R.string.format_string, "购买砂浆"));
        }else if(status ==5){
            viewHolder.tvStatus.setText(context.getString(R.string.format_string, "异常调度费用"));
        }else{
            viewHolder.tvStatus.setText(context.getString(R.string.format_string, "位置状态"));
        }
        viewHolder.tvAmount.setText(context.getString(R.string.in_sale_rmb, item.getAmount()));
        viewHolder.tvSite.setText(context.getString(R.string.affiliated_site, item.getSiteName()));
        // createTime is formatted with the shared INCOME_TIME_FORMAT before it is inserted into
        // the create-time template.
        viewHolder.tvTime.setText(context.getString(R.string.format_s_create_time, DateFormats.INCOME_TIME_FORMAT.format(item.getCreateTime())));
        // Visibility is set in both branches because holders are recycled. A holder last used for
        // a type-1 record and reused for, say, a type-3 record would otherwise still show the
        // payment entry.
        if(status != 1){
            viewHolder.tvPayment.setVisibility(View.GONE);
        }else{
            viewHolder.tvPayment.setVisibility(View.VISIBLE);
            // A new click handler replaces the old one on each bind. It captures this bind's item,
            // so a recycled view reports the certificate of the record bound most recently.
            viewHolder.tvPayment.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPaymentClick(v, item.getCertificate());
                }
            });
        }
    }

    /**
     * Replaces any earlier listener. Because the field is read at tap time, the new listener
     * applies at once to cards already on screen.
     */
    public void setOnPaymentClickListener(OnPaymentClickListener listener) {
        this.listener = listener;
    }

    /**
     * This is an inner class, so each holder keeps a reference to the adapter. Its fields are
     * filled by ButterKnife.bind through the matching generated binding class.
     */
    public class SalesFundChangeDetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_site)
        TextView tvSite;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_payment)
        TextView tvPayment;

        public SalesFundChangeDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
