package com.teldevex.mortarcloud.priceletter;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.selsatra.model.base.utils.DateFormats;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.layout;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The price change records: a record's contracts and goods prices, and a batch price change of
 * picked contracts, which the records then list.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceChangeActivityTest {

    private BackendStandIn standIn;

    @Before
    public void signIn() {
        standIn = Backend.signIn();
    }

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void showsARecordThenAddsABatchChange() {
        // The records list loads three records with their titles and remarks.
        PriceChangeActivity records = start(PriceChangeActivity.class, null);
        RecyclerView rows = awaitRows(records, 3);
        assertEquals(Arrays.asList("2024年6月石膏砂浆改价", "2024年5月干混砂浆改价", "2024年4月砌筑砂浆改价"),
                texts(rows, R.id.item_tv_name));
        assertEquals(Arrays.asList("备注：石膏原料上涨", "备注：暂无", "备注：运费调整"), texts(rows, R.id.item_tv_time));

        // Row 1 opens its detail; the test waits until its two contracts have loaded.
        tapRow(rows, 1);
        ChangeRecordDetailsActivity detail = follow(records, ChangeRecordDetailsActivity.class);
        ExpandableListView pacts = detail.findViewById(R.id.expandable_list);
        Backend.await(() -> pacts.getExpandableListAdapter().getGroupCount() == 2);
        // Both groups are expanded and laid out so that their rows exist as child views; row 0 is
        // the first contract, row 1 its first goods, and rows 2 and 4 are goods rows too.
        pacts.expandGroup(0);
        pacts.expandGroup(1);
        layout(pacts);
        assertEquals("河西万达广场二期砂浆供应合同", text(pacts.getChildAt(0), R.id.tv_contract_name));
        assertEquals("南京宏建建设工程有限公司", text(pacts.getChildAt(0), R.id.tv_site_name));
        assertEquals("干混砌筑砂浆 DM M7.5", text(pacts.getChildAt(1), R.id.tv_name));
        assertEquals("调整后：275.00元", text(pacts.getChildAt(1), R.id.tv_after));
        // the trend tells the words: down, unchanged, up
        assertEquals("下降5.00元", text(pacts.getChildAt(1), R.id.tv_status));
        assertEquals("持平0.00元", text(pacts.getChildAt(2), R.id.tv_status));
        assertEquals("上涨10.00元", text(pacts.getChildAt(4), R.id.tv_status));

        // Choosing dry mortar on the type screen opens the contract picker with three contracts.
        click(records, R.id.btn_add);
        ProductAttributeActivity attribute = follow(records, ProductAttributeActivity.class);
        click(attribute, R.id.tv_dry_mortar);
        BatchPriceChangeActivity picker = follow(attribute, BatchPriceChangeActivity.class);
        RecyclerView contracts = awaitRows(picker, 3);
        assertEquals(Arrays.asList("河西万达广场二期砂浆供应合同", "仙林湖小学改扩建砂浆合同", "河西万达广场地坪合同"),
                texts(contracts, R.id.item_tv_title));
        // Committing with no contract picked only toasts; rows 0 and 2 are then picked, which
        // gives two contracts.
        click(picker, R.id.btn_commit);
        assertEquals("请选择合同", ShadowToast.getTextOfLatestToast());
        tapRow(contracts, 0);
        tapRow(contracts, 2);
        click(picker, R.id.btn_commit);

        BatchPriceChangeDetailsActivity form = follow(picker, BatchPriceChangeDetailsActivity.class);
        assertEquals("已选合同：2个", text(form, R.id.tv_pact_count));
        // each empty required field stops the change with its message
        click(form, R.id.btn_commit);
        assertEquals("请输入调整后价格", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_price, "290");
        click(form, R.id.btn_commit);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_title, "2024年7月干混砂浆改价");
        click(form, R.id.btn_commit);
        assertEquals("请选择生效时间", ShadowToast.getTextOfLatestToast());
        assertEquals(3, standIn.records("batchPriceChanges").size());

        // The date dialog's year, month and day pickers are found by tag and set to 2024-07-01,
        // which the form shows once the dialog is confirmed.
        click(form, R.id.tv_change_time);
        Dialog time = ShadowDialog.getLatestDialog();
        ((NumberPicker) time.getWindow().getDecorView().findViewWithTag("year")).setValue(2024);
        ((NumberPicker) time.getWindow().getDecorView().findViewWithTag("month")).setValue(7);
        ((NumberPicker) time.getWindow().getDecorView().findViewWithTag("day")).setValue(1);
        confirmDialog();
        assertEquals("2024-07-01", text(form, R.id.tv_change_time));
        type(form, R.id.et_remark, "运输成本上涨");
        click(form, R.id.btn_commit);
        // Saving finishes the form, and the new change is the fourth stored record.
        Backend.await(form::isFinishing);

        List<JsonObject> saved = standIn.records("batchPriceChanges");
        JsonObject change = saved.get(3);
        assertEquals("2024年7月干混砂浆改价", change.get("title").getAsString());
        assertEquals("运输成本上涨", change.get("remark").getAsString());
        // changeTime is stored as epoch milliseconds and formats back to the chosen day.
        assertEquals("2024-07-01", DateFormats.FULL_DATE_FORMAT.format(new Date(change.get("changeTime").getAsLong())));
        // compacts lists each picked contract in pick order, with the one typed price 290 as a
        // string, its name and its company.
        assertEquals("[{\"pactId\":\"3501\",\"price\":\"290\",\"pactName\":\"河西万达广场二期砂浆供应合同\",\"companyName\":\"南京宏建建设工程有限公司\"},"
                        + "{\"pactId\":\"3504\",\"price\":\"290\",\"pactName\":\"河西万达广场地坪合同\",\"companyName\":\"南京宏建建设工程有限公司\"}]",
                change.get("compacts").toString());
        // the saved change closes the flow and reloads the records
        assertTrue(picker.isFinishing());
        assertTrue(attribute.isFinishing());
        // The records list keeps the same RecyclerView and grows to four rows, with the new record
        // last.
        Backend.await(() -> texts(rows, R.id.item_tv_name).size() == 4);
        assertEquals("2024年7月干混砂浆改价", texts(rows, R.id.item_tv_name).get(3));
        assertEquals(View.VISIBLE, records.findViewById(R.id.btn_add).getVisibility());
    }
}
