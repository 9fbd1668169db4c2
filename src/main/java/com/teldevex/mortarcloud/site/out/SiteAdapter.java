/*
 * Renders SiteDto items as company-management rows in a load-more RecyclerView list. The base
 * adapter supplies the items, the context and the inflater, and calls onCreateViewHolderCustom and
 * onBindViewHolderCustom. Each bind fills the holder's views from getItem(position). The isEdit
 * flag, set through isEdit(boolean), only decides whether each row's checkbox image is shown. The
 * checkbox picture itself follows the item's isCheck().
 */
package com.teldevex.mortarcloud.site.out;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.SiteDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class SiteAdapter extends BaseLoadMoreRecyclerAdapter<SiteDto> {

    private boolean isEdit;

    public SiteAdapter(Context context) {
        super(context);
        // Sets the inherited inflater for this context; onCreateViewHolderCustom inflates every
        // row with it.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {

        View v = inflater.inflate(R.layout.item_company_management, parent, false); // 解决宽度matchParent无效问题
        return new CompanyViewHolder(v);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base adapter's own binding runs before this method sets the row fields below.
        super.onBindViewHolderCustom(holder, position);
        SiteDto domain = getItem(position);
        CompanyViewHolder companyViewHolder = (CompanyViewHolder) holder;
        companyViewHolder.itemTvName.setText(domain.getCompanyName());
        // The site, phone and person lines each put one DTO field into a localized format string.
        companyViewHolder.itemTvSite.setText(String.format(context.getString(R.string.format_site_name), domain.getSiteName()));
        companyViewHolder.itemTvPhone.setText(String.format(context.getString(R.string.format_contact_phone), domain.getResponPhone()));
        companyViewHolder.itemTvPersion.setText(String.format(context.getString(R.string.format_prical_name), domain.getResponName()));
        companyViewHolder.itemIvCb.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Visibility is set again on each bind because holders are reused for other positions.
        companyViewHolder.itemTvState.setVisibility(View.VISIBLE);
        companyViewHolder.itemTvState.setText(domain.getStateStr());
        // State "1" is drawn in color_0084FF, and any other state, null included, in color_FF5000.
        // Calling equals on the literal means a null state needs no check.
        companyViewHolder.itemTvState.setTextColor("1".equals(domain.getState()) ? ContextCompat.getColor(context, R.color.color_0084FF) : ContextCompat.getColor(context, R.color.color_FF5000));
        // The picture follows isCheck() even while the box is hidden, so it is already correct
        // when edit mode shows it.
        companyViewHolder.itemIvCb.setImageResource(getItem(position).isCheck() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    /**
     * Only stores the flag. Rows already on screen change only when they are bound again.
     */
    public void isEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields by id,
     * so each id must exist in item_company_management.
     */
    public class CompanyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_site)
        TextView itemTvSite;
        @BindView(R.id.item_tv_phone)
        TextView itemTvPhone;
        @BindView(R.id.item_tv_state)
        TextView itemTvState;
        @BindView(R.id.item_iv_cb)
        ImageView itemIvCb;
        @BindView(R.id.item_tv_person)
        TextView itemTvPersion;
        LayoutInflater inflater;

        public CompanyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
