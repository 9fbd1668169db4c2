/*
 * Load-more list of MaterialListItemDto tanks with the base class's footer switched on. Each row
 * shows the tank number, the raw surplus, and a state label for low surplus. It also shows a fill
 * bar, the rate, an address line, the last update time and an alarm icon. It inflates the same row
 * layout as SiteTankAdapter but shows time and state, and hides the right arrow.
 */
package com.teldevex.mortarcloud.tank.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.MaterialListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class TankManagerAdapter extends BaseLoadMoreRecyclerAdapter<MaterialListItemDto> {

    /**
     * Built from the constructor's context and used only for item rows.
     */
    private LayoutInflater inflater;

    public TankManagerAdapter(Context context) {
        super(context);
        // Switches on the base class's footer helper for this list.
        footerHelper.enable = true;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_tank_manager_layout, parent, false);
        return new ChooseProViewHolder(view);
    }


    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        MaterialListItemDto dto = getItem(position);
        ChooseProViewHolder vHolder = (ChooseProViewHolder) holder;
        vHolder.itemTvName.setText(dto.getMaterialTankNo());//罐子编号
        Double outVolume = dto.getCapacity();//总容量
        Double inVolume = dto.getSurplus();//余量
        // The state label appears when surplus is below 5: 4.9 shows it, 5.0 hides it. Surplus
        // must be non-null, since it is unboxed here.
        vHolder.itemTvState.setVisibility(inVolume < 5 ? View.VISIBLE : View.GONE);
        // Unformatted double text: a surplus of 12 shows as 12.0.
        vHolder.itemTvNum.setText(String.valueOf(inVolume));
        // Unlike SiteTankAdapter there is no zero guard before dividing. Example: capacity 20 and
        // surplus 7.5 give floor(37.5) = 37.
        double progress = Math.floor((inVolume / outVolume) * 100);
        // A negative surplus gives a negative percent, which is raised to 0 here.
        if (progress <= 0) {
            progress = 0;
        }
        // The text shows the server's rate, not the computed percent, so text and bar can differ.
        vHolder.itemTvRatio.setText(String.valueOf(dto.getRate()));
        vHolder.pbProductProgress.setProgress((int) progress);
        // Hidden on every row of this list.
        vHolder.itemIvRight.setVisibility(View.GONE);
        // The address uses the tank_site_address resource for every tank, with no type
        // distinction.
        vHolder.tvAddress.setText(context.getString(R.string.tank_site_address, dto.getSiteName()));
        // updateTime is turned into text by DateUtils.getStrTime and inserted into the
        // format_new_time resource.
        vHolder.tvTime.setText(context.getString(R.string.format_new_time, DateUtils.getStrTime(dto.getUpdateTime())));
        // Set visible on every bind.
        vHolder.tvTime.setVisibility(View.VISIBLE);
        //如果有报警则显示报警，没有则隐藏
        vHolder.ivError.setVisibility(dto.getAlarmStatus() == 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * Fields are package-private so the companion ViewBinding class can set and clear them.
     */
    public class ChooseProViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_num)
        TextView itemTvNum;
        @BindView(R.id.item_tv_unit)
        TextView itemTvUnit;
        @BindView(R.id.item_left)
        RelativeLayout itemLeft;
        @BindView(R.id.item_tv_ratio)
        TextView itemTvRatio;
        @BindView(R.id.item_ll_ratio)
        LinearLayout itemLlRatio;
        @BindView(R.id.pb_product_progress)
        ProgressBar pbProductProgress;
        @BindView(R.id.item_ll_center)
        ConstraintLayout itemLlCenter;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.item_tv_state)
        TextView itemTvState;
        @BindView(R.id.item_iv_right)
        View itemIvRight;
        @BindView(R.id.iv_error)
        ImageView ivError;

        public ChooseProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
