/*
 * Walks the purchase order and supplied order screens under Robolectric, against a backend started
 * before each test. keyType(0) opens the list as purchase orders, with an add button and no state
 * column. keyType(1) opens it as supplied orders, with states shown and no add button. What the
 * screens send is read back from the backend's named stores (purchases, purchaseWeights,
 * deliveries) through last, record and records. A result reaches the screen that started another
 * through answer, once that second screen has finished. The shared helpers cover the multi-screen
 * steps: picking from a form, filling a car row and reading the first car.
 */
package com.teldevex.mortarcloud.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitResult;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.clickForToast;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.filter;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.keyType;
import static com.teldevex.mortarcloud.Screens.last;
import static com.teldevex.mortarcloud.Screens.layout;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.shownTexts;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.started;
import static com.teldevex.mortarcloud.Screens.tapInRow;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menus 101013 (purchase orders) and 101014 (supplied orders): the list, an order's detail, a new
 * order with its three pickers, a price change, and the cars sent on a supplied order.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseManageActivityTest {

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
    public void purchaseMenuSearchesOpensAnOrderAndAddsOne() {
        PurchaseManageActivity list = start(PurchaseManageActivity.class, keyType(0));
        // The purchase list starts with five orders.
        RecyclerView rows = awaitRows(list, 5);
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_add).getVisibility());
        // In purchase mode no row shows a state.
        assertTrue("no state in the purchase list", shownTexts(rows, R.id.tv_status).isEmpty());
        // The first order has 120 of its 300 tons sent.
        assertEquals("已发120.00吨 / 共300.00吨", shownTexts(rows, R.id.tv_amount).get(0));

        search(list, "太湖");
        // Searching 太湖 narrows the five orders to the two from that supplier.
        rows = awaitRows(list, 2);
        assertEquals(Arrays.asList("供应商：太湖砂石贸易行", "供应商：太湖砂石贸易行"), shownTexts(rows, R.id.tv_from));
        // tv_check in row 1 opens the tickets of order 3104; the whole-row tap below opens the
        // detail of order 3101.
        tapInRow(rows, 1, R.id.tv_check);
        assertEquals("3104", started(list, PurchasePoundManageActivity.class).getStringExtra("key_purchase_id"));
        tapRow(rows, 0);
        PurchaseDetailsActivity detail = follow(list, PurchaseDetailsActivity.class);
        // The detail is loaded once its code shows the order number.
        Backend.await(() -> text(detail, R.id.tv_code).equals("CG20240501001"));
        assertEquals("供应商", text(detail, R.id.tv_type_tip));
        assertEquals("中砂", text(detail, R.id.tv_material_name));
        assertEquals("110.50", text(detail, R.id.tv_receive_num));
        assertEquals("是", text(detail, R.id.tv_invoice));
        click(detail, R.id.btn_commit);
        // Commit on the detail opens the tickets of the same order, 3101.
        assertEquals("3101", started(detail, PurchasePoundManageActivity.class).getStringExtra("key_purchase_id"));

        click(list, R.id.iv_add);
        AddPurchaseActivity add = follow(list, AddPurchaseActivity.class);
        // Factory picker: three rows, takes the second. Material picker: four rows, takes the
        // second. Supplier picker: three rows, takes the first.
        pick(add, R.id.ll_factory, PurchaseFactoryActivity.class, 3, 1);
        pick(add, R.id.ll_material, PurchaseMaterialActivity.class, 4, 1);
        pick(add, R.id.ll_supply, PurchaseSupplyActivity.class, 3, 0);
        assertEquals("相城加工厂", text(add, R.id.tv_factory));
        assertEquals("机制砂", text(add, R.id.tv_materila));
        assertEquals("太湖砂石贸易行", text(add, R.id.tv_supply));
        type(add, R.id.et_num, "50");
        type(add, R.id.et_money, "78.5");
        // Choosing "no invoice" here is what produces isInvoice "0" in the stored record.
        click(add, R.id.rg_no_need);
        click(add, R.id.btn_commit);
        // The form finishes with RESULT_OK only after the backend takes the order.
        assertEquals(Activity.RESULT_OK, awaitResult(add));

        // The factory's name and address, the material code and the supplier id all come from the
        // three picks.
        JsonObject added = last(standIn, "purchases");
        assertEquals("相城加工厂", added.get("factoryName").getAsString());
        assertEquals("苏州市相城区渭塘镇振兴路16号", added.get("address").getAsString());
        assertEquals("M002", added.get("rawMaterialCode").getAsString());
        assertEquals("3301", added.get("supplierId").getAsString());
        assertEquals("0", added.get("isInvoice").getAsString());
        // The list keeps the 太湖 search, so the new order from that supplier brings the rows to
        // three: the two from before plus the new one at index 2.
        answer(list, add);
        rows = awaitRows(list, 3);
        // The shown number is "CG" followed by the oid the backend assigned.
        String orderNo = "CG" + added.get("oid").getAsString();
        assertEquals("采购单号：" + orderNo, shownTexts(rows, R.id.tv_num).get(2));
        // None of the new order's 50 tons has been sent yet.
        assertEquals("已发0.00吨 / 共50.00吨", shownTexts(rows, R.id.tv_amount).get(2));
    }

    @Test
    public void newPriceRepricesOnlyTheCheckedCars() {
        PurchaseDetailsActivity detail = start(PurchaseDetailsActivity.class, id("3101"));
        Backend.await(() -> text(detail, R.id.tv_code).equals("CG20240501001"));
        click(detail, R.id.btn_change);
        SetNewPriceActivity price = follow(detail, SetNewPriceActivity.class);
        // The screen opens with the current unit price, 85.00.
        assertEquals("85.00", text(price, R.id.tv_type));
        // Next with no price entered only toasts the missing field.
        assertEquals("请输入新单价", clickForToast(price, R.id.btn_next));
        type(price, R.id.et_account, "90");
        // The unit label shows once a price has been typed.
        assertEquals(View.VISIBLE, price.findViewById(R.id.tv_unit).getVisibility());
        click(price, R.id.btn_next);

        AffectResultActivity affect = follow(price, AffectResultActivity.class);
        // Four rows: three cars plus the title row that the comment below mentions.
        RecyclerView rows = awaitRows(affect, 4);
        assertEquals(Arrays.asList("苏E·F1001", "苏E·F1002", "苏E·F1003"), shownTexts(rows, R.id.item_tv_car));
        assertEquals("32.60吨 × 85.00元/吨", shownTexts(rows, R.id.item_tv_before_tip).get(0));
        assertEquals("32.60吨 × 90.00元/吨", shownTexts(rows, R.id.item_tv_after_tip).get(0));
        // The new total is 32.60 × 90 = 2934.00. The old total was 32.60 × 85 = 2771.00, so the
        // difference is 163.00.
        assertEquals("2934.00", shownTexts(rows, R.id.item_tv_after_money).get(0));
        assertEquals("差额：163.00元", shownTexts(rows, R.id.item_tv_change).get(0));
        // Confirming with no car ticked only toasts.
        assertEquals("请选择要修改项", clickForToast(affect, R.id.btn_add));
        tapRow(rows, 0);
        tapRow(rows, 2);   // the title row takes no tick
        // The title at row 2 takes no tick, so only two cars are ticked, and only weights 3501 and
        // 3503 get the new price.
        tapRow(rows, 3);
        click(affect, R.id.btn_add);
        assertEquals("确定修改采购单价？", confirmTip());
        // The confirm tip is accepted, and the screen finishes once the change is saved.
        Backend.await(affect::isFinishing);

        assertEquals("90", weight("3501").get("price").getAsString());
        // The car left unticked was sent no price at all.
        assertFalse(weight("3502").has("price"));
        assertEquals("90", weight("3503").get("price").getAsString());
        assertEquals("3503", weight("3503").get("oid").getAsString());
        assertTrue("the price screen closes on the change", price.isFinishing());
    }

    @Test
    public void supplyMenuFiltersByStateAndSendsCarsOnAnOrder() {
        PurchaseManageActivity list = start(PurchaseManageActivity.class, keyType(1));
        RecyclerView rows = awaitRows(list, 5);
        // In supply mode the add button is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.iv_add).getVisibility());
        assertEquals(Arrays.asList("进行中", "进行中", "已完成", "已取消", "进行中"), shownTexts(rows, R.id.tv_status));
        // In supply mode the second column names the buyer instead of the supplier.
        assertEquals("采购商：城东建工项目部", shownTexts(rows, R.id.tv_from).get(1));
        filter(list, 2);
        // Filter 2 alone matches the single completed order.
        assertEquals(Arrays.asList("采购单号：CG20240420003"), shownTexts(awaitRows(list, 1), R.id.tv_num));
        filter(list, 2, 1);   // the ticks stay: untick 已完成, tick 进行中
        // With only 进行中 ticked, three orders remain, matching the three shown in the unfiltered
        // list.
        rows = awaitRows(list, 3);

        tapRow(rows, 0);
        PurchaseSupplyDetailsActivity detail = follow(list, PurchaseSupplyDetailsActivity.class);
        Backend.await(() -> text(detail, R.id.tv_code).equals("CG20240501001"));
        assertEquals("采购商", text(detail, R.id.tv_type_tip));
        click(detail, R.id.tb_result);
        // A layout pass after the toggle, so the visibility read below reflects the change.
        layout(detail.getWindow().getDecorView());
        // Commit stays hidden until cars have been sent; it is visible again at the end of this
        // test.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_commit).getVisibility());
        click(detail, R.id.btn_deal);

        AddSendActivity send = follow(detail, AddSendActivity.class);
        assertEquals("CG20240501001", text(send, R.id.tv_code));
        // The send form shows the order's number and its 300.00 total tons.
        assertEquals("300.00", text(send, R.id.tv_num));
        // Entering 2 cars gives the two car rows filled below.
        type(send, R.id.et_num, "2");
        click(send, R.id.btn_Next);
        SendAddCarActivity cars = follow(send, SendAddCarActivity.class);
        RecyclerView carRows = awaitRows(cars, 2);
        fillCar(row(carRows, 0), "苏E·G1001", "李明", "13700001111");
        fillCar(row(carRows, 1), "苏E·G1002", "王亮", "13700002222");
        click(cars, R.id.btn_commit);
        assertEquals(Activity.RESULT_OK, awaitResult(cars));

        List<JsonObject> deliveries = standIn.records("deliveries");
        // The two cars are the last two deliveries stored, and this one is the first of them.
        JsonObject car = deliveries.get(deliveries.size() - 2);
        assertEquals("苏E·G1001", car.get("carNo").getAsString());
        assertEquals("3101", car.get("pid").getAsString());
        assertEquals("CG20240501001", car.get("orderNo").getAsString());
        // Each new delivery is stored with flg "0".
        assertEquals("0", car.get("flg").getAsString());
        // Results go back in order: car screen to send form, send form to detail. The detail then
        // lists the sent cars.
        answer(send, cars);
        assertEquals(Activity.RESULT_OK, awaitResult(send));
        answer(detail, send);
        RecyclerView shown = awaitRows(detail, 2);
        // Each car shows as plate and driver joined by a comma.
        assertEquals(Arrays.asList("苏E·G1001,李明", "苏E·G1002,王亮"), shownTexts(shown, R.id.item_tv_car_info));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_commit).getVisibility());
    }

    @Test
    public void editingAnOrdersCarsChangesAndRemovesOnlyTheUnweighedOnes() {
        Bundle extras = id("3102");
        // key_supply opens the detail on the supplier's side, where its cars can be edited.
        extras.putBoolean("key_supply", true);
        PurchaseSupplyDetailsActivity detail = start(PurchaseSupplyDetailsActivity.class, extras);
        Backend.await(() -> text(detail, R.id.tv_code).equals("CG20240502002"));
        click(detail, R.id.tv_edit);
        SendAddCarActivity cars = follow(detail, SendAddCarActivity.class);
        RecyclerView carRows = awaitRows(cars, 1);   // the weighed car is not offered
        assertEquals("苏E·A1234", text(row(carRows, 0), R.id.item_car_plate));
        // Replaces the plate of the one car that is offered.
        type(row(carRows, 0), R.id.item_car_plate, "苏E·A1235");
        click(cars, R.id.btn_commit);
        assertEquals(Activity.RESULT_OK, awaitResult(cars));
        assertEquals("苏E·A1235", delivery("3401").get("carNo").getAsString());
        // The changed car keeps flg "0".
        assertEquals("0", delivery("3401").get("flg").getAsString());

        answer(detail, cars);
        // firstCar returns null while the list is empty, so the wait holds until the reloaded row
        // shows the new plate.
        Backend.await(() -> "苏E·A1235,周强".equals(firstCar(detail)));
        click(detail, R.id.tv_edit);
        SendAddCarActivity again = follow(detail, SendAddCarActivity.class);
        // Deletes the only car that is offered.
        row(awaitRows(again, 1), 0).findViewById(R.id.item_iv_delete).performClick();
        click(again, R.id.btn_commit);
        assertEquals(Activity.RESULT_OK, awaitResult(again));
        // Delivery 3401 is removed, while the weighed car 3402 stays as it was.
        assertNull(delivery("3401"));
        assertEquals("苏E·B2345", delivery("3402").get("carNo").getAsString());
    }

    @Test
    public void formsAndPickersNameWhatIsMissingAndSendNothing() {
        AddPurchaseActivity add = start(AddPurchaseActivity.class, null);
        // Each submit names the first field still missing, in order: factory, material, supplier,
        // unit price.
        assertEquals("请选择加工厂", clickForToast(add, R.id.btn_commit));
        pick(add, R.id.ll_factory, PurchaseFactoryActivity.class, 3, 0);
        assertEquals("请选择原材料", clickForToast(add, R.id.btn_commit));
        pick(add, R.id.ll_material, PurchaseMaterialActivity.class, 4, 0);
        assertEquals("请选择供应商", clickForToast(add, R.id.btn_commit));
        pick(add, R.id.ll_supply, PurchaseSupplyActivity.class, 3, 2);
        assertEquals("请输入单价（元）", clickForToast(add, R.id.btn_commit));
        // After four refused submits, the purchases store still holds its five records.
        assertEquals(5, standIn.records("purchases").size());

        PurchaseFactoryActivity factories = start(PurchaseFactoryActivity.class, null);
        awaitRows(factories, 3);
        // A picker confirmed with no row ticked only toasts.
        assertEquals("请选择加工厂", clickForToast(factories, R.id.btn_add));
        PurchaseMaterialActivity materials = start(PurchaseMaterialActivity.class, null);
        RecyclerView rows = awaitRows(materials, 4);
        assertEquals("请至少选择一项", clickForToast(materials, R.id.btn_add));
        tapRow(rows, 0);
        tapRow(rows, 2);   // one pick at a time
        click(materials, R.id.btn_add);
        MaterialDto picked = (MaterialDto) shadowOf(materials).getResultIntent().getSerializableExtra("key_back_data");
        // The second tap replaces the first, so the material handed back is the one in row 2.
        assertEquals("水泥P.O42.5", picked.getRawMaterial());
        PurchaseSupplyActivity suppliers = start(PurchaseSupplyActivity.class, null);
        awaitRows(suppliers, 3);
        assertEquals("请选择供应商", clickForToast(suppliers, R.id.btn_add));
        // With nothing picked, the supplier picker stays open.
        assertFalse(suppliers.isFinishing());
    }

    /** Opens a picker from the form, ticks a row, confirms and hands the pick back. */
    private static void pick(Activity form, int field, Class<? extends Activity> picker, int rows, int position) {
        click(form, field);
        Activity opened = follow(form, picker);
        // Waits for the given number of rows before tapping at position.
        tapRow(awaitRows(opened, rows), position);
        click(opened, R.id.btn_add);
        // Hands the picker's result to the form, which fills in the matching field.
        answer(form, opened);
    }

    private static void fillCar(View row, String plate, String driver, String phone) {
        // Fills one car row's plate, driver and phone fields, which the send screen then stores.
        type(row, R.id.item_car_plate, plate);
        type(row, R.id.item_tv_name, driver);
        type(row, R.id.item_et_phone, phone);
    }

    private static String firstCar(Activity detail) {
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // Lays the list out so its rows exist as children before row 0 is read.
        layout(list);
        // Returns null for an empty list, so a wait comparing against a plate keeps waiting until
        // a row shows.
        return list.getChildCount() == 0 ? null : text(list.getChildAt(0), R.id.item_tv_car_info);
    }

    private static Bundle id(String id) {
        // Extras holding only the key_id that the detail screens read.
        Bundle extras = new Bundle();
        extras.putString("key_id", id);
        return extras;
    }

    private JsonObject weight(String oid) {
        // Null when the store has no record with this oid.
        return record(standIn, "purchaseWeights", oid);
    }

    private JsonObject delivery(String oid) {
        // Null once the delivery has been removed, as the car edit test relies on.
        return record(standIn, "deliveries", oid);
    }
}
