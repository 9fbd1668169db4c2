/*
 * Shows one price change record. getBundleExtras stores the record id from the extras.
 * initViewsAndEvents then attaches an empty ChangeRecordDetailsAdapter to the expandable list,
 * sends a request built around that id through ContactManager and hands the returned contracts to
 * the adapter. The id field is the only state the two steps share, so the request depends on
 * getBundleExtras having run before the views are set up.
 */
package com.teldevex.mortarcloud.priceletter;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.PriceChangeRecordBody;
import com.teldevex.model.oem.domain.PriceChangeRecordDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.priceletter.adapter.ChangeRecordDetailsAdapter;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

/**
 * 改价详情: the contracts one price change record touched, each opening the goods prices it
 * changed. The record's id comes in the extras under "oid".
 */
public class ChangeRecordDetailsActivity extends BaseActivity {

    private String oid;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // getString yields null when the key is absent, and that null then goes into the request
        // body unchanged.
        oid = extras.getString("oid");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_record_details;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("改价详情");
        ChangeRecordDetailsAdapter adapter = new ChangeRecordDetailsAdapter(mContext);
        ExpandableListView expandableList = findViewById(R.id.expandable_list);
        expandableList.setAdapter(adapter);

        PriceChangeRecordBody body = PriceChangeRecordBody.PriceChangeRecordBodyBuilder.aPriceChangeRecordBody()
                .withChangeId(oid)
                .build();
        showLoading(true);
        subs.add(new ContactManager().priceChangeRecord(body)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new BaseObserver<PriceChangeRecordDto>() {
                    @Override
                    public void onNext(PriceChangeRecordDto data) {
                        super.onNext(data);
                        // The list stays empty until this response arrives, and each response
                        // replaces the adapter's contracts.
                        adapter.setData(data.getCompacts());
                    }
                }));
    }
}
