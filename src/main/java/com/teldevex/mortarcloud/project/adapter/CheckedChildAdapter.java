package com.teldevex.mortarcloud.project.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Rows of a picked stage or category, each with a check mark; a tap toggles it. The first row,
 * "全部" (put there by RatioManager), checks or clears all rows, and it is checked whenever all
 * the others are.
 */
abstract class CheckedChildAdapter<T> extends BaseRecyclerAdapter<T, CheckedChildAdapter.ChildHolder> {

    CheckedChildAdapter(Context context) {
        super(context);
        // A tap flips the tapped row's own state. On row 0 that flips every row to match.
        setOnItemClickListener((view, position) -> select(position, !isSelect(getItem(position))));
    }

    abstract boolean isSelect(T bean);

    abstract void setSelect(T bean, boolean select);

    abstract String name(T bean);

    /**
     * Checks the row at position by the same rule as a tap.
     */
    public void setSelectPosition(int position) {
        // Passing 0 checks every row.
        select(position, true);
    }

    private void select(int position, boolean select) {
        List<T> list = getData();
        // An empty list or an out-of-range position, such as one that no longer exists, changes
        // nothing.
        if (position < 0 || position >= list.size()) {
            return;
        }
        // Row 0 sets every row, itself included, to the same state.
        if (position == 0) {
            for (T bean : list) {
                setSelect(bean, select);
            }
        } else {
            setSelect(list.get(position), select);
            boolean all = true;
            // Starts at 1 so that row 0's own flag does not count. With 全部, A and B where A is
            // checked, checking B checks 全部, and clearing A later clears it again.
            for (int i = 1; i < list.size(); i++) {
                all &= isSelect(list.get(i));
            }
            setSelect(list.get(0), all);
        }
        // The whole list is redrawn because row 0 may change along with the tapped row.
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
        T bean = getItem(position);
        holder.tvName.setText(context.getString(R.string.format_string, name(bean)));
        holder.ivCheck.setImageResource(isSelect(bean) ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    static class ChildHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivCheck;

        public ChildHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
