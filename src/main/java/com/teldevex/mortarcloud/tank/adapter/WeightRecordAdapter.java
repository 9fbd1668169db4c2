/*
 * Lists weight change records in a load-more list. Every data row uses the same layout and
 * ChooseProViewHolder, created and filled through the Custom hooks of BaseLoadMoreRecyclerAdapter.
 * Binding writes the formatted time, weight, tank number and site of the MaterialTankDto at that
 * position into the holder's four text views.
 */
package com.teldevex.mortarcloud.tank.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.MaterialTankDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.teldevex.mortarcloud.utils.EmptyValueUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class WeightRecordAdapter extends BaseLoadMoreRecyclerAdapter<MaterialTankDto> {

    private LayoutInflater inflater;

    public WeightRecordAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_weight_change, parent, false);
        return new ChooseProViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base hook runs first so its own binding happens before this row's text is set.
        super.onBindViewHolderCustom(holder, position);
        MaterialTankDto dto = getItem(position);
        ChooseProViewHolder mHolder = ((ChooseProViewHolder) holder);
        // Xval is parsed as a long before DateUtils.getYMDHMS formats it. Long.parseLong throws
        // NumberFormatException on a null, empty or non-numeric value, so one such record breaks
        // binding of its row.
        mHolder.itemTvName.setText(DateUtils.getYMDHMS(Long.parseLong(dto.getXval())));
        // Yval is shown with the ton unit appended, so "3.5" displays as 3.5吨. The next two lines
        // add fixed labels, and a missing site name goes through EmptyValueUtils.noValueStr first.
        mHolder.itemTvState.setText(String.format("%s吨", dto.getYval()));
        mHolder.itemTvType.setText(String.format("料罐编号：%s", dto.getMaterialTankNo()));
        mHolder.itemTvMoney.setText(String.format("所属工地：%s", EmptyValueUtils.noValueStr(dto.getSiteName())));
    }

    public class ChooseProViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_state)
        TextView itemTvState;
        @BindView(R.id.item_tv_type)
        TextView itemTvType;
        @BindView(R.id.item_tv_money)
        TextView itemTvMoney;

        /**
         * ButterKnife fills the four fields here, before any bind call reads them.
         */
        public ChooseProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
