/*
 * Shows task-type rows, each with a name, a checkbox image and a separator, for
 * PersonTaskTypeActivity's list. onCreateViewHolder inflates item_factory_choose into a holder
 * whose fields ButterKnife fills. onBindViewHolder reads each PersonTaskTypeDto's check flag, so
 * the image follows whatever the activity toggles once it notifies a change.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.PersonTaskTypeDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class PersonTaskAdapter extends BaseRecyclerAdapter<PersonTaskTypeDto, PersonTaskAdapter.BaseLoadMoreViewHolder> {

    private LayoutInflater inflater;

    public PersonTaskAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(BaseLoadMoreViewHolder baseLoadMoreViewHolder, int i) {
        // Runs the base adapter's binding first, then fills this row's own views.
        super.onBindViewHolder(baseLoadMoreViewHolder, i);
        PersonTaskTypeDto dto = getItem(i);
        baseLoadMoreViewHolder.itemTvName.setText(dto.getName());
        // Both states are set on every bind because recycled holders keep the image from their
        // previous row.
        baseLoadMoreViewHolder.itemIvCheck.setImageResource(dto.isCheck() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
        // Hides the separator only on the last row; with 4 items, index 3 is GONE and indexes 0 to
        // 2 are VISIBLE.
        baseLoadMoreViewHolder.itemBottomLine.setVisibility(i == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    @NonNull
    public BaseLoadMoreViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed for layout params with attachToRoot false, since RecyclerView adds
        // the row view itself.
        View view = inflater.inflate(R.layout.item_factory_choose, viewGroup, false);
        return new BaseLoadMoreViewHolder(view);
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields, so they are usable from
     * onBindViewHolder on.
     */
    public class BaseLoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_name)
        TextView itemTvName;

        @BindView(R.id.item_iv_check)
        ImageView itemIvCheck;

        @BindView(R.id.item_bottom_line)
        View itemBottomLine;

        public BaseLoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
