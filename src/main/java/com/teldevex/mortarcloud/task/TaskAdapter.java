/*
 * Shows a paged list of TaskListDto items as task cards. onCreateViewHolderCustom inflates one
 * card per holder, and the holder's views are bound through ButterKnife. onBindViewHolderCustom
 * then fills the card with its 1-based number, site name, planned production time, outflow check
 * status and one goods row per detail entry. Colours are picked from the item's time and check
 * fields. The inflater set in the constructor serves both the cards and the goods rows.
 */
package com.teldevex.mortarcloud.task;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.TaskListDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class TaskAdapter extends BaseLoadMoreRecyclerAdapter<TaskListDto> {
    private Context mContext;

    /**
     * 构造方法
     *
     * @param context the context
     */
    public TaskAdapter(Context context) {
        super(context);
        mContext = context;
        // This assigns the inherited inflater field, which both onCreateViewHolderCustom and the
        // goods loop in onBindViewHolderCustom read.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_task_content,parent,false);
        return new TaskViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        TaskListDto taskListDto = getItem(position);
        TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
        // The adapter position starts at 0, so the badge shows position + 1: the first card reads
        // "1".
        taskViewHolder.tvOval.setText((position+1)+"");
        taskViewHolder.tvSiteName.setText(taskListDto.getSiteName());
        // A reckonTime of 0 means no time has been scheduled and shows the placeholder text. Any
        // other value is formatted by DateUtils.getHM and compared with System.currentTimeMillis
        // below.
        taskViewHolder.tvTime.setText(taskListDto.getReckonTime()==0 ? "暂未安排时间" : "预计"+ DateUtils.getHM(taskListDto.getReckonTime()) +"生产");
        taskViewHolder.tvTime.setTextColor(taskListDto.getReckonTime()==0 ? mContext.getResources().getColor(R.color.color_FF5000) : mContext.getResources().getColor(R.color.color_FB9500));
        // This runs after the colour set above and overwrites it. A scheduled time already earlier
        // than now turns grey, while 0 keeps the FF5000 colour because zero is excluded.
        if (taskListDto.getReckonTime()!=0 && taskListDto.getReckonTime()<System.currentTimeMillis()){
            taskViewHolder.tvTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        // An allDetailCheck of 0 shows "not done" in red. Any other value, including negatives,
        // counts as done.
        taskViewHolder.tvCheckStatus.setText(taskListDto.getAllDetailCheck()==0 ? "出料检测:未完成" : "出料检测:已完成");
        taskViewHolder.tvCheckStatus.setTextColor(taskListDto.getAllDetailCheck()==0 ? mContext.getResources().getColor(R.color.color_f0281e) : mContext.getResources().getColor(R.color.color_2cb));

        // Holders are recycled, so goods rows from an earlier item must be removed first. Without
        // this, rows would pile up across binds.
        taskViewHolder.llGoods.removeAllViews();
        // The detail list must not be null, because the for-each loop dereferences it. An empty
        // list leaves llGoods with no children.
        for (TaskListDto.ProductionOrderManagementDetailVoListBean item : taskListDto.getProductionOrderManagementDetailVoList()){
            // The row is inflated against llGoods only for its layout params (attachToRoot false)
            // and is attached by the addView call at the end of the loop.
            View convertView = inflater.inflate(R.layout.item_task_ll_tv,taskViewHolder.llGoods,false);
            AppCompatTextView tvName = convertView.findViewById(R.id.tv_name);
            AppCompatTextView tvCar = convertView.findViewById(R.id.tv_car);
            AppCompatTextView tvWeight = convertView.findViewById(R.id.tv_weight);
            AppCompatImageView iv = convertView.findViewById(R.id.iv_image);
            // A warehouseDelivery of 0 selects icon_tash_gc, and any other value selects
            // icon_task_ck.
            iv.setImageResource(item.getWarehouseDelivery()==0 ? R.mipmap.icon_tash_gc :R.mipmap.icon_task_ck);
            tvName.setText(item.getGoodsName()+item.getGoodsModel());
            // A blank car number shows the "no vehicle" text in place of an empty label.
            tvCar.setText(Strings.isBlank(item.getCarNo()) ? "暂无车辆": item.getCarNo());
            // The format_ton_task string receives the ordered tonnage and the produced tonnage as
            // its two format arguments, in that order.
            tvWeight.setText(mContext.getString(R.string.format_ton_task,item.getTon(),item.getProduceTon()));
            taskViewHolder.llGoods.addView(convertView);
        }
    }

    /**
     * ButterKnife fills the annotated fields from the row view when the constructor calls bind.
     * The holder's own inflater field is not the one the adapter uses.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder{
        LayoutInflater inflater;
        @BindView(R.id.tv_oval)
        AppCompatTextView tvOval;
        @BindView(R.id.tv_site_name)
        AppCompatTextView tvSiteName;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_time)
        AppCompatTextView tvTime;
        @BindView(R.id.tv_status)
        AppCompatTextView tvStatus;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.tv_check_status)
        AppCompatTextView tvCheckStatus;

        public TaskViewHolder(View itemView) {
            super(itemView);

            // This creates TaskAdapter$TaskViewHolder_ViewBinding for this holder, which throws if
            // any of the eight ids is missing from item_task_content. The returned Unbinder is not
            // kept.
            ButterKnife.bind(this,itemView);
        }
    }
}
