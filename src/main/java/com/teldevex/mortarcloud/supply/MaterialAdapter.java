/*
 * Shows material entries as rows, each with a checkbox icon and a name. onCreateViewHolder
 * inflates a row, and the holder constructor binds its two views through ButterKnife.
 * onBindViewHolder then fills them from the item's isCheck flag and name. The adapter never
 * changes isCheck itself; code that flips the flag must notify the adapter so the icon is redrawn.
 */
package com.teldevex.mortarcloud.supply;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class MaterialAdapter extends BaseRecyclerAdapter<MaterialDto, MaterialAdapter.ViewHolder>  {

    public MaterialAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MaterialDto materialDto = getItem(position);
        // isCheck is read as a field. true picks the selected checkbox drawable and false the
        // normal one, so each rebind redraws the icon from the item's current state.
        holder.itemIvCheck.setImageResource(materialDto.isCheck?R.drawable.checkbox_sel:R.drawable.checkbox_normal);
        holder.itemTvName.setText(materialDto.getName());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_check)
        ImageView itemIvCheck;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Until this bind runs, itemIvCheck and itemTvName are null. It fills them through
            // MaterialAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // gives the row its layout params.
        View view = inflater.inflate(R.layout.item_material_layout, parent, false);
        return new ViewHolder(view);
    }


}
