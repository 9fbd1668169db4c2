/*
 * Turns a list of SupplyDto items into RecyclerView rows for a load-more list.
 * onCreateViewHolderCustom inflates each row, and its holder binds the row views through
 * ButterKnife. onBindViewHolderCustom then fills those views from the item at that position. The
 * isEdit flag is set from outside and is read on each bind to decide whether a checkbox image is
 * shown.
 */
package com.teldevex.mortarcloud.supply;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.SupplyDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class SupplyAdapter extends BaseLoadMoreRecyclerAdapter<SupplyDto> {

    /**
     * Read only inside onBindViewHolderCustom, so a change made through isEdit reaches rows as
     * they are next bound; nothing here asks the list to redraw.
     */
    private boolean isEdit;
    public SupplyAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_company_management, parent, false);
        return new SupplyViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        SupplyDto dto = getItem(position);
        SupplyViewHolder viewHolder = (SupplyViewHolder) holder;
        viewHolder.itemTvName.setText(dto.getName());
        viewHolder.itemTvPhone.setText(String.format(context.getString(R.string.format_contact_phone), dto.getResponPhone()));
        viewHolder.itemTvPersion.setText(String.format(context.getString(R.string.format_prical_name), dto.getResponName()));
        // The site view shows the amount placed into its format string; the two lines above do the
        // same with the phone and the contact name.
        viewHolder.itemTvSite.setText(String.format(context.getString(R.string.format_supply_money), dto.getAmount()));
        viewHolder.itemIvCb.setVisibility(isEdit ?View.VISIBLE: View.GONE);
        // The image follows dto.isCheck() even while the checkbox is hidden, so turning edit mode
        // on shows the current checked state.
        viewHolder.itemIvCb.setImageResource(dto.isCheck()? R.drawable.checkbox_sel: R.drawable.checkbox_normal);
    }

    public void isEdit(boolean isShow) {
        isEdit = isShow;
    }

    public class SupplyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_site)
        TextView itemTvSite;
        @BindView(R.id.item_tv_phone)
        TextView itemTvPhone;
        @BindView(R.id.item_tv_person)
        TextView itemTvPersion;
        @BindView(R.id.item_iv_cb)
        ImageView itemIvCb;

        LayoutInflater inflater;

        public SupplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
