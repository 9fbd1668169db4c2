/*
 * Shows SiteDto entries in a layout chosen by the caller, writing each site's name into
 * tv_site_name. That layout must contain a TextView with that id.
 */
package com.teldevex.mortarcloud.tank.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.SiteDto;
import com.teldevex.mortarcloud.R;

import java.util.List;

public class SearchSiteAdapter extends BaseQuickAdapter<SiteDto,BaseViewHolder> {


    /**
     * data may be null, as the annotation allows.
     */
    public SearchSiteAdapter(int layoutResId, @Nullable List<SiteDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SiteDto siteDto) {
        baseViewHolder.setText(R.id.tv_site_name,siteDto.getSiteName());
    }

}
