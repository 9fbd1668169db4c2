/*
 * Shows a paged list of delivery addresses; each row has the receiver's name, phone and address, a
 * default-address checkbox, and edit and delete actions. The base load-more adapter supplies the
 * items and a footer. onCreateViewHolderCustom inflates a row and wraps it in ChooseProViewHolder,
 * whose views ButterKnife binds. onBindViewHolderCustom then fills that holder from the item at
 * its position. Row taps are not handled here but forwarded by position to the
 * OnHandleItemClickListener the host sets, so the host decides what default, edit and delete do.
 */
package com.teldevex.mortarcloud.address;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.SalesSiteAddressListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class AddressAdapter extends BaseLoadMoreRecyclerAdapter<SalesSiteAddressListItemDto> {
    /**
     * Callbacks for the three row actions; each receives the adapter position the row was bound
     * at.
     */
    public interface OnHandleItemClickListener {
        void onDefaultAddressClick(int position);

        void onEditClick(int position);
        void onDelClick(int position);
    }

    private LayoutInflater inflater;
    private OnHandleItemClickListener onHandleItemClickListener;


    public AddressAdapter(Context context) {
        super(context);
        // Turns on the footer helper inherited from the base adapter.
        footerHelper.enable = true;
        inflater = LayoutInflater.from(context);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.item_addresss_layout, viewGroup, false);
        return new ChooseProViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder viewHolder, final int position) {
        super.onBindViewHolderCustom(viewHolder, position);
        final SalesSiteAddressListItemDto data = getItem(position);
        ChooseProViewHolder holder = (ChooseProViewHolder) viewHolder;
        holder.itemTvName.setText(context.getString(R.string.format_string, data.getReceivingOneName()));
        holder.itemTvPhone.setText(context.getString(R.string.format_string, data.getReceivingOnePhone()));
        // Address and site name are joined with no separator, so "Road 1" and "Site A" become
        // "Road 1Site A".
        holder.itemTvAddress.setText(context.getString(R.string.format_string, data.getAddress() + data.getSiteName()));
        // Only a value of 1 marks the default address; any other value shows the unchecked box.
        if (data.getDefAddress() == 1) {
            holder.itemIvCheck.setBackgroundResource(R.drawable.checkbox_sel);
        } else {
            holder.itemIvCheck.setBackgroundResource(R.drawable.checkbox_normal);
        }
        // Listeners are replaced on every bind, so a recycled row reports the position captured at
        // its latest bind. Clicks do nothing until a listener has been set.
        holder.llDefaultAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHandleItemClickListener != null) {
                    onHandleItemClickListener.onDefaultAddressClick(position);
                }
            }
        });

        holder.itemTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHandleItemClickListener != null) {
                    onHandleItemClickListener.onEditClick(position);
                }
            }
        });

        holder.itemTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHandleItemClickListener != null) {
                    onHandleItemClickListener.onDelClick(position);
                }
            }
        });
    }


    /**
     * Holds the views of one row. The fields are package-visible so the binding class in this
     * package can assign them.
     */
    public class ChooseProViewHolder extends RecyclerView.ViewHolder {
        //bind
        @BindView(R.id.item_bottom_line)
        View itemBottomLine;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_phone)
        TextView itemTvPhone;
        @BindView(R.id.item_tv_address)
        TextView itemTvAddress;
        @BindView(R.id.item_top_line)
        View itemTopLine;
        @BindView(R.id.item_iv_check)
        ImageView itemIvCheck;
        @BindView(R.id.item_tv_check)
        TextView itemTvCheck;
        @BindView(R.id.item_tv_edit)
        TextView itemTvEdit;
        @BindView(R.id.item_tv_delete)
        TextView itemTvDelete;
        @BindView(R.id.ll_default_address)
        LinearLayout llDefaultAddress;

        public ChooseProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void setOnHandleItemClickListener(OnHandleItemClickListener onHandleItemClickListener) {
        this.onHandleItemClickListener = onHandleItemClickListener;
    }

}
