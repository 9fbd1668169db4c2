/*
 * Shows people as rows with a picture, a name, a divider and a check icon. It draws the icon from
 * each person's check flag, which the selection screen flips on tap. Holders get their views bound
 * when they are created.
 */
package com.teldevex.mortarcloud.sysytem.sms;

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

import com.teldevex.model.oem.domain.PersonDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class SmsPersonnelSelectAdapter extends BaseRecyclerAdapter<PersonDto, SmsPersonnelSelectAdapter.BaseLoadMoreViewHolder> {

    private LayoutInflater inflater;

    public SmsPersonnelSelectAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(BaseLoadMoreViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PersonDto itemData = getItem(position);
        // Uses the default user icon when the head image is missing or fails to load.
        GlideUtils.loadImage(context, itemData.getHeadImgUrl(), R.mipmap.icon_default_user, holder.itemIvPic);
        holder.itemTvName.setText(itemData.getName());

        // Hides the divider only on the last row. For example, with 3 items, position 2 has no
        // line.
        holder.bottomLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // The icon is reset on every bind, so a recycled row never keeps another person's tick.
        holder.itemIvCheck.setImageResource(itemData.isCheck()?R.drawable.checkbox_sel:R.drawable.checkbox_normal);
    }

    @Override
    @NonNull
    public BaseLoadMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        View inflate = inflater.inflate(R.layout.item_sms_personnel_layout, parent, false);
        return new BaseLoadMoreViewHolder(inflate);
    }

    public class BaseLoadMoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_pic) ImageView itemIvPic;
        @BindView(R.id.item_tv_name) TextView itemTvName;
        @BindView(R.id.item_bottom_line) View bottomLine;
        @BindView(R.id.item_iv_check) ImageView itemIvCheck;

        public BaseLoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
