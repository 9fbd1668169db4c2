/*
 * Load-more list of MaterialListItemDto tanks with the base class's footer switched on. Each row
 * shows the tank number, the formatted surplus, an alarm icon, a fill bar with a rate text, and a
 * location line. The fill bar comes from surplus over capacity, floored to a whole percent. The
 * location wording depends on the tank type.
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
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class SiteTankAdapter extends BaseLoadMoreRecyclerAdapter<MaterialListItemDto> {

    /**
     * Built from the constructor's context and used only for item rows.
     */
    private LayoutInflater inflater;

    public SiteTankAdapter(Context context) {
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
        vHolder.itemTvName.setText(dto.getMaterialTankNo());

        // Both values are unboxed in the comparison below, so capacity and surplus must be
        // non-null.
        Double outVolume = dto.getCapacity();//总容量
        Double inVolume = dto.getSurplus();//余量

        // The surplus text goes through the format_s_point_2 resource, whatever its sign.
        vHolder.itemTvNum.setText(String.format(context.getString(R.string.format_s_point_2), dto.getSurplus()));
        //如果有报警则显示报警，没有则隐藏
        vHolder.ivError.setVisibility(dto.getAlarmStatus() == 0 ? View.GONE : View.VISIBLE);

        double progress;
        // If capacity or surplus is zero or negative, the bar is 0 and the ratio text is the
        // literal 0; the item's rate is then not shown.
        if (outVolume <= 0 || inVolume <= 0) {
            vHolder.pbProductProgress.setProgress(0);
            vHolder.itemTvRatio.setText("0");

        } else {
            // Example: capacity 20 and surplus 7.5 give floor(37.5) = 37.
            progress = Math.floor((inVolume/outVolume) * 100);

            if (progress < 0) {
                progress = 0;
            }
            // The text shows the server's rate, not the computed percent, so text and bar can
            // differ.
            vHolder.itemTvRatio.setText(String.format(context.getString(R.string.format_s_point_2), dto.getRate()));
            vHolder.pbProductProgress.setProgress((int) progress);
        }

        // Type 1 uses the site_name resource, type 2 a fixed warehouse label, and any other type
        // the tank_site_of_ resource; all but type 2 insert the site name.
        int tankType = dto.getType();
        if (tankType == 1){
            vHolder.tvAddress.setText(context.getString(R.string.site_name, dto.getSiteName()));
        } else if (tankType == 2){
            vHolder.tvAddress.setText("仓库");
        } else {
            vHolder.tvAddress.setText(context.getString(R.string.tank_site_of_,dto.getSiteName()));
        }

    }

    /**
     * Fields are package-private so the companion ViewBinding class can set and clear them.
     * itemTvUnit, itemLeft, itemLlRatio and itemLlCenter are bound but not changed while binding.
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
        @BindView(R.id.iv_error)
        ImageView ivError;

        public ChooseProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
