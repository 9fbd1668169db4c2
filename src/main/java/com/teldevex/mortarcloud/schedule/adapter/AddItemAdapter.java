/*
 * Renders each AddItemBean as a card with a production-time label and one block per site, and each
 * site lists its order lines beneath its name. BaseQuickAdapter calls convert once per row. The
 * site blocks are rebuilt from the bean each time, so a reused row never keeps children from an
 * earlier item. Taps on tv_select_time and qrb_btn_add go to the adapter's child-click listener. A
 * site's delete icon instead edits the view and the bean's site list directly.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.ProductionSiteDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.DateUtils;

import java.util.List;

public class AddItemAdapter extends BaseQuickAdapter<AddItemBean, BaseViewHolder> {
    public AddItemAdapter(int layoutResId, @Nullable List<AddItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddItemBean item) {
        // llAdd holds one inflated child per site.
        final LinearLayoutCompat llAdd = helper.getView(R.id.ll_add);
        // A time of 0 means none has been chosen yet, so the prompt text shows in place of the
        // DateUtils.getHM output.
        helper.setText(R.id.tv_select_time, item.getTime() == 0 ? "请选择生产时间" : DateUtils.getHM(item.getTime()));
        helper.addOnClickListener(R.id.tv_select_time).addOnClickListener(R.id.qrb_btn_add);
        // The holder is reused across items, so old site blocks must go before the current bean's
        // sites are added.
        llAdd.removeAllViews();
        if (item.getProductionSiteDtos() != null) {
            for (final ProductionSiteDto dto : item.getProductionSiteDtos()) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_ll_add_sitename, llAdd, false);
                final AppCompatImageView ivClose = view.findViewById(R.id.iv_del);
                AppCompatTextView tvSiteName = view.findViewById(R.id.tv_site_name);
                LinearLayout llContent = view.findViewById(R.id.ll_content);
                // Removing both the view and the dto keeps the screen and the bean in step without
                // notifying the adapter, and a later rebind draws from the shorter list.
                ivClose.setOnClickListener(v -> {
                    llAdd.removeView(view);
                    item.getProductionSiteDtos().remove(dto);
                });
                tvSiteName.setText(dto.getSiteName());
                llContent.removeAllViews();
                for (ProductionSiteDto.ProductionOrderManagementDetailVOListBean bean : dto.getProductionOrderManagementDetailVOList()) {
                    View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_add_tv, llContent, false);
                    AppCompatTextView tvContent = view2.findViewById(R.id.tv_content);
                    // Example: goods name "M10", model "A", car "X1" and count 2 give "M10A  X1
                    // 2", with two spaces before the car number and one before the count.
                    tvContent.setText(bean.getGoodsName() + bean.getGoodsModel() + "  " + bean.getCarNo() + " " + bean.getGoodsNum());
                    llContent.addView(view2);
                }
                llAdd.addView(view);
            }
        }
    }
}
