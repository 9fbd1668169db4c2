package com.teldevex.mortarcloud.priceletter;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.BatchPriceChangeBody;
import com.teldevex.model.oem.domain.PactDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.event.ModelEventBus;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.selsatra.model.base.utils.DateFormats;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 批量改价--改价信息: the new price for the contracts chosen before (extra "pacts"), with a title,
 * the day it takes effect and a remark, sent as one batch price change. Once saved it posts
 * UpdatePriceBatch, which closes the screens of this flow and reloads the price change list.
 */
public class BatchPriceChangeDetailsActivity extends BaseActivity {

    /**
     * BatchPriceChangeBody's business attribute of a sales price change (0 purchase, 1 sale).
     */
    private static final int ATTRIBUTE_SALES = 1;

    /**
     * Must be present: its size is shown at once and each entry becomes one row of the request.
     */
    private ArrayList<PactDto> pacts;
    /**
     * The chosen effective day in epoch milliseconds; null until one is picked.
     */
    private Long changeTime;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        pacts = extras.getParcelableArrayList("pacts");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_batch_price_change_details;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("批量改价");
        ((TextView) findViewById(R.id.tv_pact_count)).setText("已选合同：" + pacts.size() + "个");
        TextView tvChangeTime = findViewById(R.id.tv_change_time);
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            // Stored as the picked Date's milliseconds, including whatever time of day the picker
            // put in it.
            changeTime = date.getTime();
            tvChangeTime.setText(DateFormats.FULL_DATE_FORMAT.format(date));
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        tvChangeTime.setOnClickListener(v -> pvTime.show());
        findViewById(R.id.btn_commit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String price = ((EditText) findViewById(R.id.et_price)).getText().toString().trim();
        String title = ((EditText) findViewById(R.id.et_title)).getText().toString().trim();
        String remark = ((EditText) findViewById(R.id.et_remark)).getText().toString().trim();
        // Checked in the order price, title, time, and only the first missing one is reported. The
        // remark may be empty.
        if (Strings.isBlank(price)) {
            showMsg("请输入调整后价格");
            return;
        }
        if (Strings.isBlank(title)) {
            showMsg("请输入标题");
            return;
        }
        if (changeTime == null) {
            showMsg("请选择生效时间");
            return;
        }
        // One row per contract: its id and the new price.
        List<Map<String, String>> rows = new ArrayList<>();
        for (PactDto pact : pacts) {
            // LinkedHashMap keeps pactId before price in the JSON. Two contracts "a" and "b" at
            // 350 give [{"pactId":"a","price":"350"},{"pactId":"b","price":"350"}].
            Map<String, String> row = new LinkedHashMap<>();
            row.put("pactId", pact.getOid());
            // Every contract gets the same price, as typed and trimmed.
            row.put("price", price);
            rows.add(row);
        }
        BatchPriceChangeBody body = BatchPriceChangeBody.BatchPriceChangeBodyBuilder.aBatchPriceChangeBody()
                .withAttribute(ATTRIBUTE_SALES)
                .withPriceChangeData(new Gson().toJson(rows))
                .withTitle(title)
                .withRemark(remark)
                .withChangeTime(changeTime)
                .build();
        showLoading(true);
        subs.add(new ContactManager().batchPriceChange(body)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean saved) {
                        super.onNext(saved);
                        showMsg("改价成功");
                        // Posted before finish, so the contract picker, which listens for it,
                        // closes too.
                        ModelEventBus.post(new UpdatePriceBatch());
                        finish();
                    }
                }));
    }

    /**
     * Posted once a batch price change is saved.
     */
    public static class UpdatePriceBatch {
    }
}
