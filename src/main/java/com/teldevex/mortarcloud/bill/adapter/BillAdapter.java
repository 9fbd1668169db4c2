/*
 * Adapts a paged list of sales bill items to RecyclerView rows with a load-more footer. Each row
 * is inflated from item_bill_layout and wrapped in ChooseProViewHolder, whose fields ButterKnife
 * fills. Binding then writes company, state, amount, site, payment type and date range, and wires
 * two text views to the OnHandleClickListener. The listener may be set or replaced at any time,
 * since each click reads the field when it fires and a null listener simply ignores the click.
 */
package com.teldevex.mortarcloud.bill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.SalesBillListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.selsatra.model.base.utils.DateFormats;

public class BillAdapter extends BaseLoadMoreRecyclerAdapter<SalesBillListItemDto> {
    private OnHandleClickListener listener;
    private LayoutInflater inflater;

    public BillAdapter(Context context) {
        super(context);
        // Enables the base class's footer helper for this list.
        footerHelper.enable = true;

        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup viewGroup, int type) {
        View item = inflater.inflate(R.layout.item_bill_layout, viewGroup, false);
        return new ChooseProViewHolder(item);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolderCustom(holder, position);
        final SalesBillListItemDto item = getItem(position);
        ChooseProViewHolder chooseHolder = (ChooseProViewHolder) holder;
        chooseHolder.tvName.setText(context.getString(R.string.format_string, item.getCompanyName()));
        // State codes 0 through 4 each get their own fixed label; any other value writes no status
        // text here.
        int status = item.getState();
        if (status == 0) {
            chooseHolder.tvStatus.setText("待发送");
        } else if (status == 1) {
            chooseHolder.tvStatus.setText("工地待确认");
        } else if (status == 2) {
            chooseHolder.tvStatus.setText("工地已确认");
        } else if (status == 3) {
            chooseHolder.tvStatus.setText("财务待确认");
        } else if (status == 4) {
            chooseHolder.tvStatus.setText("财务已确认");
        }
        chooseHolder.tvAmount.setText(context.getString(R.string.format_s_point_2, item.getAmount()));
        chooseHolder.tvSite.setText(context.getString(R.string.format_string, item.getSiteName()));
        // Payment type falls through to the third label for every value other than 0 and 1, so for
        // example 2 and -1 both show the agent advance label.
        if (item.getCurrentMent() == 0) {
            chooseHolder.tvType.setText("预付款");
        } else if (item.getCurrentMent() == 1) {
            chooseHolder.tvType.setText("账期");
        } else  {
            chooseHolder.tvType.setText("代理商垫资");
        }

        // Both dates go through the same YMD_FORMAT3 pattern and fill the bill_time string, start
        // date first and end date second.
        chooseHolder.tvTime.setText(context.getString(R.string.bill_time, DateFormats.YMD_FORMAT3.format(item.getStartTime()), DateFormats.YMD_FORMAT3.format(item.getEndTime())));

        // The position is captured at bind time, so the listener receives the index this row had
        // when it was last bound.
        chooseHolder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDetailsClicked(view, position);
                }
            }
        });
        chooseHolder.tvDetailsPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDetailsPdfClicked(view, position);
                }
            }
        });

    }

    public class ChooseProViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_amount)
        TextView tvAmount;//总金额
        @BindView(R.id.tv_site)
        TextView tvSite;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_details)
        TextView tvDetails;//对账单详情
        @BindView(R.id.tv_details_pdf)
        TextView tvDetailsPdf;//PDF文件
        @BindView(R.id.tv_type)
        TextView tvType;//付款类型
        public ChooseProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }

    public void setOnHandleClickListener(OnHandleClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two links of a row; the view argument is the clicked TextView and position
     * is the adapter index of the row.
     */
    public interface OnHandleClickListener {
        void onDetailsClicked(View view, int position);
        void onDetailsPdfClicked(View view, int position);

    }
}
