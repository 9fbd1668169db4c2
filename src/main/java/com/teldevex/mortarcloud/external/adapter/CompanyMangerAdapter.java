/*
 * Lists companies, one row per CompanyDto, showing its name, a line built from the legal person
 * through format_company_leader, and a checkbox icon. The checkbox is visible only while edit mode
 * is on, which isEdit(boolean) sets, and its image follows each item's isCheck flag. Changing edit
 * mode does not refresh rows by itself. Rows show the new value the next time they are bound.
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

import com.teldevex.model.oem.domain.CompanyDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

/**
 * 企业管理列表的数据适配器
 */

public class CompanyMangerAdapter extends BaseLoadMoreRecyclerAdapter<CompanyDto> {

    /**
     * Edit-mode flag, read at bind time. It stays false until isEdit(true) is called.
     */
    private boolean isEdit;


    public CompanyMangerAdapter(Context context) {
        super(context);
        // Assigns the inflater field inherited from the base adapter. The context used during
        // binding also comes from there.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_drive_management, parent, false);
        return new CompanyViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        CompanyDto item = getItem(position);
        CompanyViewHolder companyViewHolder = (CompanyViewHolder) holder;
        companyViewHolder.itemTvName.setText(item.getName());
        // String.format fills the placeholder in format_company_leader with getLegalPerson, and
        // the result goes into the view bound as itemTvSite.
        companyViewHolder.itemTvSite.setText(String.format(context.getString(R.string.format_company_leader), item.getLegalPerson()));

        companyViewHolder.itemIvCb.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Both visibility and image are set on every bind, so a recycled row always reflects the
        // current item and mode.
        companyViewHolder.itemIvCb.setImageResource(item.isCheck() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    /**
     * Only stores the flag. Rows already on screen change when they are next bound.
     */
    public void isEdit(boolean edit) {
        isEdit = edit;
    }

    public class CompanyViewHolder extends RecyclerView.ViewHolder {


        /**
         * Bound to the item_tv_phone view and filled with the legal-person line.
         */
        @BindView(R.id.item_tv_phone)
        TextView itemTvSite;

        @BindView(R.id.item_tv_name)
        TextView itemTvName;

        @BindView(R.id.item_iv_cb)
        ImageView itemIvCb;

        LayoutInflater inflater;

        public CompanyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
