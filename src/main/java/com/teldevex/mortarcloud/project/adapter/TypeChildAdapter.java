package com.teldevex.mortarcloud.project.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevex.model.oem.domain.ProjectCategoryDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Sub-categories of the category picked in TypeAdapter, each with a check mark; a tap toggles it.
 * The first row, "全部" (put there by RatioManager), checks or clears all rows of the category, and
 * it is checked whenever all the others are.
 */
public class TypeChildAdapter extends BaseRecyclerAdapter<ProjectCategoryDto.SubMaterialCategoryForTgListBean, TypeChildAdapter.ChildHolder> {

    public TypeChildAdapter(Context context) {
        super(context);
        setOnItemClickListener((view, position) -> select(position, !getItem(position).isSelect()));
    }

    /**
     * Checks the row at position by the same rule as a tap.
     */
    public void setSelectPosition(int position) {
        select(position, true);
    }

    private void select(int position, boolean select) {
        List<ProjectCategoryDto.SubMaterialCategoryForTgListBean> list = getData();
        if (position < 0 || position >= list.size()) {
            return;
        }
        if (position == 0) {
            for (ProjectCategoryDto.SubMaterialCategoryForTgListBean bean : list) {
                bean.setSelect(select);
            }
        } else {
            list.get(position).setSelect(select);
            boolean all = true;
            for (int i = 1; i < list.size(); i++) {
                all &= list.get(i).isSelect();
            }
            list.get(0).setSelect(all);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChildHolder(inflater.inflate(R.layout.item_filter_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChildHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ProjectCategoryDto.SubMaterialCategoryForTgListBean bean = getItem(position);
        holder.tvName.setText(context.getString(R.string.format_string, bean.getName()));
        holder.ivCheck.setImageResource(bean.isSelect() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    public class ChildHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivCheck;

        public ChildHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
