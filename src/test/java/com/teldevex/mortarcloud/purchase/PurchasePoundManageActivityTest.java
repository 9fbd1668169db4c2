/*
 * Drives the purchase weighbridge ticket screens under Robolectric, against a backend started
 * before each test whose purchaseWeights store begins with five tickets. The list shows tickets
 * under day headers. A new ticket is built by choosing a car or typing a plate, then an order,
 * then gross and tare weights, with the net weight shown as gross minus tare. A ticket's detail
 * can edit its weights through the title button and can record a return with a second gross
 * weight. Each change is checked against the stored ticket. detail opens a ticket by id and waits
 * for it to load, and weight reads one stored ticket.
 */
package com.teldevex.mortarcloud.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitResult;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.clickForToast;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.filter;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.last;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.shownTexts;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Menu 101016 (purchase weighbridge tickets): the tickets by day, a new ticket for a sent car, a
 * ticket's weights changed and a forced return; then the pickers' and the return's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasePoundManageActivityTest {

    /**
     * Started in signIn and stopped in stop, once per test.
     */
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
    public void ticketsByDayTakeANewTicketAndAForcedReturn() {
        PurchasePoundManageActivity list = start(PurchasePoundManageActivity.class, null);
        // Eight rows in all: three day headers and five tickets.
        RecyclerView rows = awaitRows(list, 8);
        assertEquals(Arrays.asList("2024-05-06", "2024-05-05", "2024-05-03"), shownTexts(rows, R.id.item_tv_data));
        // The fourth ticket has an empty status.
        assertEquals(Arrays.asList("正常签收", "扣吨", "退货", "", "退货"), shownTexts(rows, R.id.tv_status));

        click(list, R.id.iv_add);
        AddPoundWeightActivity add = follow(list, AddPoundWeightActivity.class);
        click(add, R.id.ll_choose_car);
        PurchasePoundCarActivity cars = follow(add, PurchasePoundCarActivity.class);
        RecyclerView carRows = awaitRows(cars, 5);
        // The fifth car row is not a car; it opens manual plate entry.
        assertEquals("无车牌号？手动填写", shownTexts(carRows, R.id.item_tv_name).get(4));
        tapRow(carRows, 0);
        answer(add, cars);
        // Choosing a car also fills in its order and factory.
        assertEquals("苏E·A1234", text(add, R.id.tv_car));
        assertEquals("CG20240502002", text(add, R.id.tv_purchase));
        assertEquals("相城加工厂", text(add, R.id.tv_factory));
        type(add, R.id.et_gross, "40.5");
        type(add, R.id.et_target, "15");
        // Net weight is 40.5 − 15 = 25.50, shown with two decimals.
        assertEquals("25.50", text(add, R.id.tv_net));
        click(add, R.id.btn_commit);
        assertEquals(Activity.RESULT_OK, awaitResult(add));
        JsonObject ticket = last(standIn, "purchaseWeights");
        assertEquals("3401", ticket.get("did").getAsString());
        assertEquals("3102", ticket.get("pid").getAsString());
        assertEquals("15", ticket.get("tareWeight").getAsString());
        // The stored value is unpadded: 25.5.
        assertEquals("25.5", ticket.get("netWeight").getAsString());
        answer(list, add);
        // The new ticket adds a day header and a ticket row, so eight rows become ten.
        rows = awaitRows(list, 10);
        assertEquals(LocalDate.now().toString(), shownTexts(rows, R.id.item_tv_data).get(3));
        assertEquals("车牌号：苏E·A1234", shownTexts(rows, R.id.tv_amount).get(5));

        search(list, "太湖");
        awaitRows(list, 5);
        filter(list, 1);   // 扣吨
        // With the 太湖 search and the 扣吨 filter, two rows are left.
        rows = awaitRows(list, 2);
        tapRow(rows, 1);
        PurchasePoundDetailActivity detail = follow(list, PurchasePoundDetailActivity.class);
        Backend.await(() -> text(detail, R.id.tv_code).equals("BD20240506002"));
        assertEquals("扣吨1.20吨", text(detail, R.id.tv_result));
        // The detail shows a 1.20-ton deduction and a real weight of 29.80.
        assertEquals("29.80", text(detail, R.id.tv_real_weight));
        assertEquals("强制退货", text(detail, R.id.btn_commit));
        // The weight fields stay locked until the title button switches to editing.
        assertFalse(detail.findViewById(R.id.et_gross).isEnabled());

        click(detail, R.id.title_right_layout);   // 编辑
        type(detail, R.id.et_gross, "47");
        type(detail, R.id.et_target, "15.5");
        // During editing the net updates as you type: 47 − 15.5 = 31.5, unpadded.
        assertEquals("31.5", text(detail, R.id.et_net));
        click(detail, R.id.title_right_layout);   // 提交
        // After the submit the saved values are reloaded, now shown with two decimals.
        Backend.await(() -> text(detail, R.id.et_gross).equals("47.00"));
        assertEquals("31.50", text(detail, R.id.et_net));
        assertEquals("15.5", weight("3502").get("tareWeight").getAsString());

        type(detail, R.id.et_gross2, "16");
        // Typing the second gross weight recalculates the real weight, here to 31.00.
        assertEquals("31.00", text(detail, R.id.tv_real_weight));
        click(detail, R.id.btn_commit);
        assertEquals("确定执行强制退货操作？", confirmTip());
        // Once the forced return is confirmed, the detail finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, awaitResult(detail));
        assertEquals("16", weight("3502").get("grossWeight2").getAsString());
        // A return stores the second gross weight and sets returnFlg to "1".
        assertEquals("1", weight("3502").get("returnFlg").getAsString());
        answer(list, detail);
        awaitRows(list, 0);   // no longer a deducted one
    }

    @Test
    public void aTypedPlateNeedsAnOrderAndSaneWeights() {
        AddPoundWeightActivity add = start(AddPoundWeightActivity.class, null);
        // With no car chosen, the submit and the order picker both refuse.
        assertEquals("请选择车牌号", clickForToast(add, R.id.btn_commit));
        assertEquals("请先选择车牌号", clickForToast(add, R.id.ll_choose_pro));

        click(add, R.id.ll_choose_car);
        PurchasePoundCarActivity cars = follow(add, PurchasePoundCarActivity.class);
        // Row 4 is the manual entry row and opens plate input.
        tapRow(awaitRows(cars, 5), 4);
        InputCarNumActivity plate = follow(cars, InputCarNumActivity.class);
        assertEquals("请输入车牌号", clickForToast(plate, R.id.btn_commit));
        type(plate, R.id.et_input_num, "苏E·Z9999");
        click(plate, R.id.btn_commit);
        // The typed plate passes back through the car picker to the form.
        answer(cars, plate);
        answer(add, cars);
        assertEquals("苏E·Z9999", text(add, R.id.tv_car));
        assertEquals("请选择采购单", clickForToast(add, R.id.btn_commit));

        click(add, R.id.ll_choose_pro);
        // The order is picked from the purchase order list, which shows five rows.
        PurchaseManageActivity orders = follow(add, PurchaseManageActivity.class);
        tapRow(awaitRows(orders, 5), 0);
        answer(add, orders);
        assertEquals("CG20240501001", text(add, R.id.tv_purchase));
        assertEquals("请输入毛重", clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_gross, "20");
        assertEquals("请输入皮重", clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_target, "25");
        // While tare (25) is above gross (20), no net weight is shown.
        assertEquals("", text(add, R.id.tv_net));
        assertEquals("皮重不可以大于毛重", clickForToast(add, R.id.btn_commit));
        // The refused tare is cleared.
        assertEquals("", text(add, R.id.et_target));
        // The store still holds five tickets, so nothing was sent.
        assertEquals(5, standIn.records("purchaseWeights").size());

        // A tare of 8 gives 20 − 8 = 12, and the submit goes through.
        type(add, R.id.et_target, "8");
        click(add, R.id.btn_commit);
        assertEquals(Activity.RESULT_OK, awaitResult(add));
        JsonObject ticket = last(standIn, "purchaseWeights");
        assertEquals("苏E·Z9999", ticket.get("carNo").getAsString());
        assertEquals("3101", ticket.get("pid").getAsString());
        // The supplier name comes from the chosen order, 3101.
        assertEquals("太湖砂石贸易行", ticket.get("supplierName").getAsString());
    }

    @Test
    public void returnsFollowTheTestResult() {
        Bundle order = new Bundle();
        // key_purchase_id limits the list to order 3101's tickets.
        order.putString("key_purchase_id", "3101");
        PurchasePoundManageActivity list = start(PurchasePoundManageActivity.class, order);
        awaitRows(list, 5);
        // For a single order the add button is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.iv_add).getVisibility());

        PurchasePoundDetailActivity returning = detail("3503");
        assertEquals("退货中", text(returning, R.id.tv_result));
        // A return cannot be sent without a second gross weight.
        assertEquals("请输入二次毛重", clickForToast(returning, R.id.btn_commit));
        type(returning, R.id.et_gross2, "16.2");
        click(returning, R.id.btn_commit);
        assertEquals("确定执行退货操作？", confirmTip());
        assertEquals(Activity.RESULT_OK, awaitResult(returning));
        assertEquals("16.2", weight("3503").get("grossWeight2").getAsString());
        // As with the forced return, the ticket stores the second gross weight and returnFlg "1".
        assertEquals("1", weight("3503").get("returnFlg").getAsString());

        PurchasePoundDetailActivity returned = detail("3505");
        assertEquals("已退货", text(returned, R.id.tv_result));
        assertEquals("16.10", text(returned, R.id.et_gross2));
        // An already returned ticket shows its second gross weight but no commit button.
        assertEquals(View.GONE, returned.findViewById(R.id.btn_commit).getVisibility());
        assertEquals(View.VISIBLE, returned.findViewById(R.id.et_unit).getVisibility());

        PurchasePoundDetailActivity untested = detail("3504");
        // A ticket with no test result shows the empty view instead of the result.
        assertEquals(View.VISIBLE, untested.findViewById(R.id.ll_empty_view).getVisibility());
        assertEquals(View.GONE, untested.findViewById(R.id.ll_result).getVisibility());
        click(untested, R.id.title_right_layout);
        type(untested, R.id.et_target, "40");
        // A tare of 40 above the gross weight is refused, and the field is cleared.
        assertEquals("毛重不可以小于皮重", clickForToast(untested, R.id.title_right_layout));
        assertEquals("", text(untested, R.id.et_target));
        // The stored tare stays at 15.0.
        assertEquals("15.0", weight("3504").get("tareWeight").getAsString());
    }

    private PurchasePoundDetailActivity detail(String id) {
        Bundle extras = new Bundle();
        extras.putString("key_id", id);
        PurchasePoundDetailActivity detail = start(PurchasePoundDetailActivity.class, extras);
        // The ticket is treated as loaded once its code is no longer empty.
        Backend.await(() -> !text(detail, R.id.tv_code).isEmpty());
        return detail;
    }

    private JsonObject weight(String oid) {
        // Returns the stored ticket with this oid from purchaseWeights.
        return record(standIn, "purchaseWeights", oid);
    }
}
