/*
 * Builds personnel rows, each with an avatar, name, role and separator, for PersonnelActivity's
 * paged list. The load-more base adapter calls two custom hooks. onCreateViewHolderCustom inflates
 * item_personnel_layout into a holder that ButterKnife fills. onBindViewHolderCustom fills that
 * holder from the PersonDto at the given position.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.content.Context;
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
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class PersonnelAdapter extends BaseLoadMoreRecyclerAdapter<PersonDto> {

    private LayoutInflater inflater;

    public PersonnelAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup viewGroup, int i) {
        // The parent is passed for layout params with attachToRoot false, since RecyclerView adds
        // the row view itself.
        View view = inflater.inflate(R.layout.item_personnel_layout, viewGroup, false);
        return new BaseLoadMoreViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolderCustom(viewHolder, i);
        // The cast is valid because onCreateViewHolderCustom returns only this holder type.
        BaseLoadMoreViewHolder baseLoadMoreViewHolder = (BaseLoadMoreViewHolder)viewHolder;
        PersonDto personDto = getItem(i);
        // Loads the head image URL into the avatar, with R.mipmap.icon_default_user passed as the
        // default image.
        GlideUtils.loadImage(context, personDto.getHeadImgUrl(), R.mipmap.icon_default_user, baseLoadMoreViewHolder.itemIvPic);
        baseLoadMoreViewHolder.itemTvName.setText(personDto.getName());
        baseLoadMoreViewHolder.itemTvPosition.setText(personDto.getRoleName());
        // Hides the separator on the position equal to getItemCount minus 1; with a count of 5,
        // index 4 is GONE. Both states are set because holders are recycled.
        baseLoadMoreViewHolder.bottomLine.setVisibility(i == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    public class BaseLoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;

        @BindView(R.id.item_tv_name)
        TextView itemTvName;

        @BindView(R.id.item_tv_position)
        TextView itemTvPosition;

        @BindView(R.id.item_bottom_line)
        View bottomLine;

        /**
         * ButterKnife.bind fills the annotated fields here, so they are ready before any bind
         * call.
         */
        public BaseLoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
