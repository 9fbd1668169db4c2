/*
 * Shows the detail items of one price adjustment as an expandable list. The adjustment is
 * identified by the id passed under KEY_ID. initViewsAndEvents sets up the list and its empty
 * view, builds the request from id, and asks ModifyPriceManager for the detail, filling the
 * adapter when onNext delivers it. A tap on an item header flips that item's expanded flag and
 * rebinds only that row. id must be set by getBundleExtras before the request body is built.
 */
package com.teldevex.mortarcloud.priceletter;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.ModifyPriceManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.SummaryDetailDto;
import com.teldevex.model.oem.domain.SummaryDetailItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.ListHelper;
import com.ray.common.ui.activity.BaseActivity;

public class PriceAdjustmentDetailActivity extends BaseActivity {

  public static final String KEY_ID = "KEY_ID";

  /**
   * 主键id
   */
  private String id;

  /**
   * 调价Manager
   */
  private ModifyPriceManager manager;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  private PriceAdjustmentRecordDetailAdapter adapter;

  @Override
  protected void getBundleExtras(Bundle extras) {
    super.getBundleExtras(extras);
    // The key must match the one the caller writes; PriceAdjustmentRecordActivity puts the record
    // oid under this same KEY_ID constant.
    id = extras.getString(KEY_ID);
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.layout_title_recycle;
  }

  @Override
  protected void initViewsAndEvents(Bundle savedInstanceState) {
    setBoldTitle("调价明细");
    manager = new ModifyPriceManager();

    ListHelper listHelper = new ListHelper(this);
    PriceAdjustmentRecordDetailAdapter adapter = new PriceAdjustmentRecordDetailAdapter();

    // noinspection ConstantConditions
    listHelper.initRecycle(recyclerView, adapter);
    ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    View empty = getLayoutInflater().inflate(R.layout.layout_empty_car_info, null, false);
    empty.findViewById(R.id.btn_deal).setVisibility(View.GONE);
    ((TextView) empty.findViewById(R.id.tv_empty_desc)).setText("暂无信息");
    adapter.setEmptyView(empty);
    // The empty view stays off until the response arrives, so the no-data placeholder is not shown
    // while loading. onNext turns it on just before setting the data, so an empty list then shows
    // it.
    adapter.isUseEmpty(false);
    RequestDetailBody requestDetailBody = RequestDetailBody.RequestDetailBodyBuilder.aBody()
        .withSalesPriceId(id).build();
    manager.findSalesChangeInfo(requestDetailBody)
        .subscribe(new BaseObserver<SummaryDetailDto>() {
          @Override
          public void onNext(SummaryDetailDto data) {
            super.onNext(data);
            adapter.isUseEmpty(true);
            adapter.setNewData(data.getList());
          }
        });

    // This is reached through the header child click registered in the adapter's convert. Flipping
    // the flag and notifying only position i makes convert run again for that row, which shows or
    // hides its goods section.
    adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
      SummaryDetailItemDto item = adapter.getItem(i);
      item.setExpend(!item.isExpend());
      adapter.notifyItemChanged(i);
    });
  }

}
