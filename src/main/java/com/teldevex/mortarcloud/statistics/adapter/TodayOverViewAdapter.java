/*
 * Lists a mixed feed of TodayOverViewDto items in which each item's getType picks one of three row
 * kinds. NORMAL_TYPE is a site row with a varying list of text lines and a state line. BEFORE_TYPE
 * is a raw material row with an image, a percentage and a weight. TITLE_TYPE is a fixed title row.
 * getItemViewType and onBindViewHolder read the same type from the item, so the holder class built
 * in onCreateViewHolder matches the cast made when binding.
 */
package com.teldevex.mortarcloud.statistics.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.TodayOverViewOutDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.circle_image.CircleImageView;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.DensityUtil;
import com.ray.common.util.CollectionVerify;

import java.util.List;

public class TodayOverViewAdapter extends BaseRecyclerAdapter<TodayOverViewOutDto.TodayOverViewDto, RecyclerView.ViewHolder> {
    /**
     * These are view type codes, compared directly with the int that each item's getType returns.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BEFORE_TYPE = 1;
    private static final int TITLE_TYPE = 2;


    public TodayOverViewAdapter(Context context) {
        super(context);
    }

    /**
     *
     * @param viewGroup 父控件
     * @param i type
     * @return 返回viewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each type inflates its own layout. BEFORE_TYPE reuses item_material_statistics, the same
        // layout as SalesInvoiceSummaryReportAdapter, which is why BeforeViewHolder has the same
        // ids.
        if (i == NORMAL_TYPE){
            View view = inflater.inflate(R.layout.item_today_overview_send, viewGroup, false);
            return new NormalViewHolder(view);
        }else if (i == TITLE_TYPE){
            //采购情况的标题
            View view = inflater.inflate(R.layout.item_affect_title_layout, viewGroup, false);
            return new TitleViewHolder(view);
        }else if (i == BEFORE_TYPE){
            //原料图片

            View view = inflater.inflate(R.layout.item_material_statistics, viewGroup, false);
            return new BeforeViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView uses this value to pick or create a holder, so it has to agree with the
        // type onBindViewHolder reads for the same position.
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TodayOverViewOutDto.TodayOverViewDto dto = getItem(position);
        int viewType = dto.getType();
        // The casts depend on RecyclerView passing in a holder created for this position's type.
        // For example, an item of type 1 always arrives with a BeforeViewHolder.
        if (viewType == NORMAL_TYPE) {
            setNormalData(dto, (NormalViewHolder) holder);
        }else if (viewType == BEFORE_TYPE){
            setBeforeData(dto, (BeforeViewHolder) holder);
        }else if (viewType == TITLE_TYPE){
            setTitleData(dto, (TitleViewHolder) holder);
        }
    }

    private void setTitleData(TodayOverViewOutDto.TodayOverViewDto dto, TitleViewHolder holder) {
        // The top divider is hidden on every title row, and the title text is fixed rather than
        // read from dto.
        holder.itemTopLine.setVisibility(View.GONE);
        holder.itemTvTitle.setText("采购情况");
    }

    private void setBeforeData(TodayOverViewOutDto.TodayOverViewDto dto, BeforeViewHolder holder) {
        GlideUtils.loadRoundImage(context, dto.getRawMaterialPic(), holder.ivLeft);
        // The text is built by concatenation. For example, raw material "Sand" with percentage
        // "40" gives "Sand   40%".
        holder.tvNamePer.setText(dto.getRawMaterial() + "   " + dto.getPercentage() + "%");
        holder.tvTon.setText(String.format(context.getString(R.string.format_s_unit_2), dto.getTotalTon()));
        // The percentage arrives as a String and is parsed here. It has to be a whole number such
        // as "40", because parseInt throws NumberFormatException on "40.5" or null.
        holder.progressBar.setProgress(Integer.parseInt(dto.getPercentage()));
    }

    private void setNormalData(TodayOverViewOutDto.TodayOverViewDto dto, NormalViewHolder holder) {
        holder.itemTvSite.setText(dto.getSiteName());
        // Holders are recycled, so the lines added for a previous site are removed first. Without
        // this, lines from earlier rows would pile up.
        holder.itemLlContainer.removeAllViews();
        // This converts 5 dp to pixels once per bind and uses the result as the top and bottom
        // padding of every line.
        int padding = DensityUtil.dip2px(context, 5);
        List<TodayOverViewOutDto.TodayOverVieSendwDto> list = dto.getList();
        // When CollectionVerify rejects the list, the container stays empty, but the site name and
        // state are still set below.
        if (CollectionVerify.isEffective(list)){
            for (TodayOverViewOutDto.TodayOverVieSendwDto info : list) {
                // Each entry gets its own single-line TextView in grey at 15sp, cut with an
                // ellipsis at the end when too long.
                TextView textView = new TextView(context);
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                textView.setLines(1);
                textView.setPadding(0, padding, 0, padding);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                textView.setText(info.getShowInfo());
                holder.itemLlContainer.addView(textView);
            }
        }

        // scNum and fhNum fill the placeholders of format_today_overview_state in that order.
        holder.itemTvState.setText(String.format(context.getString(R.string.format_today_overview_state), dto.getScNum(), dto.getFhNum()));
        // The image shows only when isComplete is exactly the string "1", and any other value,
        // including null, hides it. Calling equals on the literal avoids a null pointer.
        holder.itemIvState.setVisibility("1".equals(dto.getIsComplete()) ? View.VISIBLE : View.GONE);
    }

    /**
     * The constructor's ButterKnife.bind fills all four fields, so setNormalData can use them
     * directly.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_tv_site)
        TextView itemTvSite;
        @BindView(R.id.item_ll_container)
        LinearLayout itemLlContainer;
        @BindView(R.id.item_iv_state)
        ImageView itemIvState;
        @BindView(R.id.item_tv_state)
        TextView itemTvState;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_top_line)
        View itemTopLine;
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder has the same field names and ids as MaterialsHolder because it inflates the same
     * layout.
     */
    public class BeforeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_left)
        CircleImageView ivLeft;
        @BindView(R.id.tv_name_per)
        TextView tvNamePer;
        @BindView(R.id.tv_ton)
        TextView tvTon;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        public BeforeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
