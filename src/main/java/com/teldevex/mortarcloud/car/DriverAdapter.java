/*
 * Shows a pageable list of DriverDto rows, each with name and sex, a formatted phone line and a
 * checkbox image. The checkbox appears only while edit mode is on, set through isEdit(boolean),
 * and its image follows each item's check flag. Callers must refresh the list after switching the
 * mode, because the flag is read only when rows are bound.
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

import com.teldevex.model.oem.domain.DriverDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class DriverAdapter extends BaseLoadMoreRecyclerAdapter<DriverDto> {

    public DriverAdapter(Context context) {
        super(context);
        // Assigns the inflater field held by the base adapter, which onCreateViewHolderCustom uses
        // for every row.
        inflater = LayoutInflater.from(context);
    }

    private boolean isEdit;

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_drive_management, parent, false);

        return new FactoryViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int pos) {
        // The base adapter's binding runs first, then the driver fields are filled in.
        super.onBindViewHolderCustom(holder, pos);
        DriverDto model = getItem(pos);

        FactoryViewHolder viewHolder = (FactoryViewHolder) holder;
        // Name and sex string are joined by two spaces on one line.
        viewHolder.itemTvName.setText(model.getName() + "  " + model.getSexStr());
        // The phone number is the format resource's single argument.
        viewHolder.itemTvPhone.setText(String.format(context.getString(R.string.format_contact_phone), model.getTel()));
        viewHolder.itemIvCb.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The image is set even while the checkbox is hidden, so a recycled row never shows a
        // stale check state when edit mode returns.
        viewHolder.itemIvCb.setImageResource(model.isCheck() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    public class FactoryViewHolder extends RecyclerView.ViewHolder {

        LayoutInflater inflater;

        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_phone)
        TextView itemTvPhone;
        @BindView(R.id.item_iv_cb)
        ImageView itemIvCb;

        public FactoryViewHolder(View v) {
            super(v);
            // ButterKnife fills the three annotated fields from v through the matching ViewBinding
            // class.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Only stores the flag. Already bound rows keep their old checkbox visibility until they are
     * rebound.
     */
    public void isEdit(boolean edit) {
        isEdit = edit;
    }

}
