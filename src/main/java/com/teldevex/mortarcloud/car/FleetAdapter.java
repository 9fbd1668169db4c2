/*
 * Lists fleet records in a load-more RecyclerView. Each row inflates item_company_management,
 * FactoryViewHolder fills its view fields through ButterKnife, and onBindViewHolderCustom writes
 * the name, phone, principal name and car count from the row's FleetDto. The isEdit flag decides
 * whether each row's checkbox image is shown, and each item's check flag picks the drawable it
 * shows. isEdit(boolean) only stores the flag, so rows already on screen keep their old state
 * until they are bound again.
 */
package com.teldevex.mortarcloud.car;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.FleetDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class FleetAdapter extends BaseLoadMoreRecyclerAdapter<FleetDto> {

    /**
     * Read during binding only; it starts false, so checkboxes are hidden until isEdit(true) is
     * called and the rows are rebound.
     */
    private boolean isEdit;

    public FleetAdapter(Context context) {
        super(context);
        // Sets the inflater used by onCreateViewHolderCustom, built from the same context that was
        // passed to the base adapter.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving attachment to the RecyclerView itself.
        View view = inflater.inflate(R.layout.item_company_management, parent, false);
        return new FactoryViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        FleetDto item = getItem(position);
        FactoryViewHolder holder1 = (FactoryViewHolder) holder;
        holder1.itemTvName.setText(item.getFleetName());
        // Each label is a string resource with the DTO value substituted through String.format,
        // which uses the default locale.
        holder1.itemTvPhone.setText(String.format(context.getString(R.string.format_contact_phone), item.getPrincipalPhone()));
        holder1.itemTvPersion.setText(String.format(context.getString(R.string.format_prical_name), item.getPrincipalName()));
        holder1.itemTvSite.setText(String.format(context.getString(R.string.format_car_num_pro), item.getCarSum()));
        // GONE rather than INVISIBLE, so outside edit mode the checkbox takes up no room in the
        // row.
        holder1.itemIvCb.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Both drawables are set whether or not the box is visible, so a recycled row never keeps
        // the previous item's checked state.
        holder1.itemIvCb.setImageResource(item.isCheck() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    public void isEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public class FactoryViewHolder extends RecyclerView.ViewHolder {

        LayoutInflater inflater;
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

        public FactoryViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; this has to happen before
            // onBindViewHolderCustom reads them.
            ButterKnife.bind(this, itemView);
        }
    }

}
