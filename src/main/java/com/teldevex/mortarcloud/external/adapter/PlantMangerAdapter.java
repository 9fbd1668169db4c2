/*
 * Lists plants in a load-more list. Each row shows name, contact phone, responsible person and
 * address, plus a checkbox icon while in edit mode. The bind hook fills a FactoryViewHolder from
 * the item: isEdit decides whether the checkbox shows, and each item's isCheck flag picks its
 * icon.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.PlantDtn;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class PlantMangerAdapter extends BaseLoadMoreRecyclerAdapter<PlantDtn> {

    private boolean isEdit;

    public PlantMangerAdapter(Context context) {
        super(context);
        // Sets the base class's inflater, which onCreateViewHolderCustom uses for every row. This
        // is not the holder's own inflater field.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_company_management, parent, false);
        return new FactoryViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);

        PlantDtn item = getItem(position);
        FactoryViewHolder viewHolder = (FactoryViewHolder) holder;
        viewHolder.itemTvName.setText(item.getName());
        //联系电话
        viewHolder.itemTvPhone.setText(String.format(context.getString(R.string.format_contact_phone), item.getPrincipalPhone()));
        //负责人
        viewHolder.itemTvPersion.setText(String.format(context.getString(R.string.format_prical_name),item.getPrincipal()));
        //详细地址
        viewHolder.itemTvSite.setText(item.getAddress());

        // Visibility and icon are set on every bind, so a recycled row never keeps the previous
        // item's state. The icon is set even while the checkbox is hidden.
        viewHolder.itemIvCb.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        viewHolder.itemIvCb.setImageResource(item.isCheck() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);

    }

    /**
     * Only stores the flag. Rows already on screen change only once they are bound again, for
     * example after notifyDataSetChanged.
     */
    public void isEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public class FactoryViewHolder extends RecyclerView.ViewHolder {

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

        public FactoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
