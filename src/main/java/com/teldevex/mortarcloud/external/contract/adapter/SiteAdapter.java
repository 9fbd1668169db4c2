/*
 * Fills the rows of the site search from SiteListItemDto entries held by the paging base adapter.
 * The base adapter creates and binds rows only through the two Custom hooks below. Each holder
 * looks up its four TextViews once, so binding a row only sets text.
 */
package com.teldevex.mortarcloud.external.contract.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldevex.model.oem.domain.SiteListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

/**
 * Rows of the site search for a contract: site name, its company, the person in charge and the
 * phone.
 */
public class SiteAdapter extends BaseLoadMoreRecyclerAdapter<SiteListItemDto> {

    public SiteAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The layout is
        // borrowed from company management, so it must keep all four ids that SiteViewHolder looks
        // up.
        return new SiteViewHolder(inflater.inflate(R.layout.item_company_management, parent, false));
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base adapter's own binding runs before this row's fields are filled.
        super.onBindViewHolderCustom(holder, position);
        SiteListItemDto item = getItem(position);
        SiteViewHolder siteHolder = (SiteViewHolder) holder;
        siteHolder.itemTvName.setText(item.getSiteName());
        // The text view with the site id shows the company, and the name view holds the site name.
        siteHolder.itemTvSite.setText(item.getCompany());
        // Person and phone each go through a one-argument format string, so the row shows a label
        // around the raw value.
        siteHolder.itemTvPerson.setText(context.getString(R.string.format_prical_name, item.getResponName()));
        siteHolder.itemTvPhone.setText(context.getString(R.string.format_contact_phone, item.getResponPhone()));
    }

    public class SiteViewHolder extends RecyclerView.ViewHolder {

        TextView itemTvName;
        TextView itemTvSite;
        TextView itemTvPerson;
        TextView itemTvPhone;

        public SiteViewHolder(View itemView) {
            super(itemView);
            itemTvName = itemView.findViewById(R.id.item_tv_name);
            itemTvSite = itemView.findViewById(R.id.item_tv_site);
            itemTvPerson = itemView.findViewById(R.id.item_tv_person);
            itemTvPhone = itemView.findViewById(R.id.item_tv_phone);
        }
    }
}
