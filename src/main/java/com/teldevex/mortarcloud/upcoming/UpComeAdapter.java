/*
 * Recycler adapter that draws one flat list of waiting-task entries as two kinds of rows: section
 * headers and task rows. The entry's own type picks the row kind. getItemViewType returns that
 * type, onCreateViewHolder turns 0 into an ItemViewHolder and any other value into a
 * TitleViewHolder, and onBindViewHolder switches on the same value. The casts there therefore hold
 * only while an entry's type is the same at create and bind time. Task rows get an icon chosen
 * from the entry's model string, and completed tasks get a faded look.
 */
package com.teldevex.mortarcloud.upcoming;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.WaitTaskDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class UpComeAdapter extends BaseRecyclerAdapter<WaitTaskDto.WaitTaskItemDto, RecyclerView.ViewHolder> {

    public UpComeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder iTemViewHolder;
        View view;
        // Type 0 is a task row with picture, arrow and title; 1, 2 or any other value gets the
        // header layout, which has a title and a date.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.item_up_come_layout, parent, false);
            iTemViewHolder = new ItemViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_up_come_title_layout, parent, false);
            iTemViewHolder = new TitleViewHolder(view);
        }
        return iTemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        WaitTaskDto.WaitTaskItemDto dto = getItem(position);
        int viewType = dto.getType();
        if (viewType == 0) {
            setItemData(dto, holder);
        } else {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // Type 1 is the pending-tasks header in color_FF5000, and every other non-zero type is
            // shown as the completed header in color_333333; both format strings receive the
            // entry's num as their argument.
            if (viewType == 1) {
                titleViewHolder.itemTvTitle.setText(String.format(context.getString(R.string.format_task_wait), dto.getNum()));
                titleViewHolder.itemTvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_FF5000));
            } else {
                titleViewHolder.itemTvTitle.setText(String.format(context.getString(R.string.format_task_done), dto.getNum()));
                titleViewHolder.itemTvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            }
            // The date text comes from the entry's time, which UpComingActivity sets to the
            // response's selected time on both headers.
            titleViewHolder.itemTvDate.setText(dto.getTime());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    /**
     * 此处的数据一定是0
     */
    private void setItemData(WaitTaskDto.WaitTaskItemDto dto, RecyclerView.ViewHolder holder) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        boolean isDone = dto.isComplete();
        viewHolder.itemTvTitle.setText(dto.getTitle());
        setImageSrcByModel(viewHolder.itemIvPic, dto.getModel());
        // Completed tasks show grey text, a half-transparent icon and no arrow, and pending ones
        // get full color, full opacity and the arrow back. Both branches set all three properties
        // because a recycled holder still carries the previous row's settings.
        if (isDone) {
            viewHolder.itemTvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            viewHolder.itemIvPic.setAlpha(0.5f);
            viewHolder.itemIvArrow.setVisibility(View.GONE);
        } else {
            viewHolder.itemTvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            viewHolder.itemIvPic.setAlpha(1f);
            viewHolder.itemIvArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each known model code maps to its own icon by exact, case-sensitive match, tested in order,
     * and the first match sets the resource and returns. A null or unknown model matches nothing,
     * so the ImageView keeps whatever image it already showed.
     */
    public void setImageSrcByModel(ImageView imageView, String model) {
        if ("SCSCD".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task1);
            return;
        }
        if ("SCDSC".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task2);
            return;
        }
        if ("SCSCWC".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task3);
            return;
        }
        if ("JJDCL".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task4);
            return;
        }
        if ("CLZHCL".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task5);
            return;
        }
        if ("CLHCZ".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task6);
            return;
        }
        if ("LSDDXX".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task7);
            return;
        }
        if ("ZRTXD".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task8);
            return;
        }
        if ("JHDSC".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task9);
            return;
        }
        if ("SCJCJG".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task10);
            return;
        }
        if ("CGJCSC".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task11);
            return;
        }
        if ("CWQRHK".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task12);
            return;
        }
        if ("QRTJXX".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task13);
            return;
        }
        if ("TJCGBD".equals(model)) {
            imageView.setImageResource(R.mipmap.icon_wait_task14);
            return;
        }
    }

    /**
     * Header row holding a title and a date, bound by ButterKnife when it is constructed.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_tv_date)
        TextView itemTvDate;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Task row with an icon, a title and an arrow that is hidden once the task is complete.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_iv_arrow)
        ImageView itemIvArrow;
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
