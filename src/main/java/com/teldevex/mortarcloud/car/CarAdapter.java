/*
 * Shows a paged car list in which each row displays a plate, a type, a formatted driver line and,
 * in edit mode, a checkbox icon. Rows are inflated from one layout and wrapped in a holder whose
 * fields ButterKnife fills. Binding then reads the item at each position and writes its values
 * into those fields. The edit flag is shared by all rows and is read only while binding.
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

import com.teldevex.model.oem.domain.ScmCarListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class CarAdapter extends BaseLoadMoreRecyclerAdapter<ScmCarListItemDto> {

    private boolean isEdit;

    public CarAdapter(Context context) {
        super(context);
        // Set here because onCreateViewHolderCustom uses it to inflate every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_drive_management, parent, false);
        return new FactoryViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        ScmCarListItemDto item = getItem(position);
        FactoryViewHolder viewHolder = (FactoryViewHolder) holder;
        viewHolder.itemTvName.setText(item.getPlate());
        viewHolder.itemTvType.setText(item.getType());
        // The driver name is substituted into the string resource, so that resource must hold
        // exactly one placeholder that fits a name value.
        viewHolder.itemTvResponse.setText(String.format(context.getString(R.string.format_driver_current), item.getName()));

        // Holders are reused for other items, so visibility is set again on every bind rather than
        // kept from whatever the row showed before.
        viewHolder.itemTvType.setVisibility(View.VISIBLE);
        viewHolder.itemTvResponse.setVisibility(View.VISIBLE);
        // The checkbox is only shown while the list is in edit mode
        viewHolder.itemIvCb.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The icon follows the item's check flag even while it is hidden, so it is already correct
        // when edit mode makes it visible.
        viewHolder.itemIvCb.setImageResource(item.isCheck() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    /**
     * Only stores the flag; rows that are already bound keep their old checkbox visibility until
     * they are bound again.
     */
    public void isEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }


    public class FactoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_type)
        TextView itemTvType;
        @BindView(R.id.item_tv_response)
        TextView itemTvResponse;
        @BindView(R.id.item_tv_phone)
        TextView itemTvPhone;
        @BindView(R.id.item_iv_cb)
        ImageView itemIvCb;

        LayoutInflater inflater;

        public FactoryViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding, which must happen before
            // onBindViewHolderCustom reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
