/*
 * Shows the detail lines of one bill, chosen by the "id" extra, in an expandable list, with a
 * filter popup in the title bar for narrowing by date range. loadData builds a request from the id
 * and the current date range and fetches it through BillManager off the main thread. It then
 * either fills the adapter or shows an empty or error state. The title button opens
 * SearchLimitPopHelper, whose time picker launches RangeDateActivity; that result is passed back
 * into the popup, and confirming the popup stores the range and reloads.
 */
package com.teldevex.mortarcloud.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.BillManager;
import com.teldevex.model.oem.body.BillInfoBody;
import com.teldevex.model.oem.domain.SalesBillInfoItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.bill.adapter.BillDetailAdapter;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.util.CollectionVerify;
import com.ray.empty_view.EmptyView;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class BillDetailActivity extends BaseActivity {

    public static final String KEY_TASK_TITLE= "key_title";
    /**
     * Request code for the date range picker started from the filter popup.
     */
    private static final int KEY_RANGE_DATE = 2000;

    @BindView(R.id.elv_statistics)
    ExpandableListView elvStatistics;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.title_right_layout)
    LinearLayout titleRightLayout;
    @BindView(R.id.tool_bar)
    View belowView;
    @BindView(R.id.title_right_icon)
    ImageView ivRight;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;
    private BillDetailAdapter adapter;

    private String id;
    private SearchLimitPopHelper popLimit;
    private ArrayList<String> searchLimitList;

    /**
     * Date range applied to the request. It stays null until the popup is confirmed, and while
     * null no time bounds are sent.
     */
    private RangeDateActivity.DatePickBack datePicker;
    private BillManager manager;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bill_details;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // getString returns null if the extra is missing, and that null is then passed to the
        // request as the bill id.
        id = extras.getString("id");
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("账单明细");
        titleRightLayout.setVisibility(View.VISIBLE);
        showTitleRightIconRes(R.drawable.ic_pop_purchasing);
        showTitleRightIcon(true);
        titleRightTv.setText("筛选");
        adapter = new BillDetailAdapter(mContext);
        elvStatistics.setAdapter(adapter);
        manager = new BillManager();
        loadData();
    }

    private void loadData() {
        BillInfoBody billInfoBody = BillInfoBody.BillInfoBodyBuilder.aBillInfoBody()
                .withBillId(id)
                .withStartTime(datePicker == null ? null : String.valueOf(datePicker.getStartDateStamp()))
                .withEndTime(datePicker == null ? null : String.valueOf(datePicker.getEndDateStamp()))
                .build();

        manager.salesaBillInfos(billInfoBody)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new Subscriber<List<SalesBillInfoItemDto>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, not only a network one, shows the network error view.
                        emptyView.showNetworkError();
                    }

                    @Override
                    public void onNext(List<SalesBillInfoItemDto> dtos) {
                        // A null or empty list shows the no-record state, and the adapter is not
                        // touched.
                        if (CollectionVerify.isEffective(dtos)) {
                            adapter.setData(dtos);
                        } else {
                            emptyView.showNoRecord();
                        }
                    }
                });
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        SearchLimitPopHelper.PopLimitBuilder builder = SearchLimitPopHelper.PopLimitBuilder.aBody();
        builder.withContext(this);
        builder.withBelowView(belowView).
                withTimePickClick(back -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("key_date", back);
                    readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
                });
        // Confirm copies the chosen range into the field and reloads; the list argument is not
        // used here.
        builder.withConfirmClick((pick, list) -> {
            datePicker = pick;
            loadData();
        });

        popLimit = builder.withTimeType(true).build();
        popLimit.showPopView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            // The picked range goes only to the popup's display, because datePicker here is a
            // local. The field changes only when the popup is confirmed.
            RangeDateActivity.DatePickBack datePicker = data.getParcelableExtra("key_date");
            // popLimit is null when the screen was recreated while the picker was open.
            if (popLimit != null) {
                popLimit.changeSelectDate(datePicker);
            }
        }
    }
}
