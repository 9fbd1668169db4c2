/*
 * Lists attendants with a checkbox next to each one, so the user can pick personnel for a line.
 * onCreateViewHolder inflates item_sms_personnel_layout into a BaseLoadMoreViewHolder.
 * onBindViewHolder then loads the avatar, sets the name and draws the check state from the
 * AttendantsBean. The check mark is only a view of entity.isCheck(). To change a selection, flip
 * that flag and rebind the row.
 */
package com.teldevex.mortarcloud.line.adapter;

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

import com.teldevex.model.oem.domain.AttendantsBean;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class LinePersonnelSelectAdapter extends BaseRecyclerAdapter<AttendantsBean, LinePersonnelSelectAdapter.BaseLoadMoreViewHolder> {

    private LayoutInflater inflater;

    public LinePersonnelSelectAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(BaseLoadMoreViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AttendantsBean entity = getItem(position);
        // GlideUtils receives icon_default_user as the default image for the head image URL.
        GlideUtils.loadImage(context, entity.getHeadImgUrl(), R.mipmap.icon_default_user, holder.itemIvPic);
        holder.itemTvName.setText(entity.getName());

        // Hides the divider only on the last row. With 3 items, position 2 gets GONE and positions
        // 0 and 1 stay VISIBLE. When a row is added or removed, the old last row must be rebound
        // to update its divider.
        holder.bottomLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        // The checkbox drawable is chosen only from entity.isCheck(), so tapping the image alone
        // changes nothing.
        holder.itemIvCheck.setImageResource(entity.isCheck() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);

    }

    @NonNull
    @Override
    public BaseLoadMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sms_personnel_layout, parent, false);
        return new BaseLoadMoreViewHolder(view);
    }

    public class BaseLoadMoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_bottom_line)
        View bottomLine;
        @BindView(R.id.item_iv_check)
        ImageView itemIvCheck;

        public BaseLoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
