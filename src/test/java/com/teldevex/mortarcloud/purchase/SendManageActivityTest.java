/*
 * Drives the deliveries screens in Robolectric against the backend that Backend.signIn returns,
 * which signIn creates for each test and stop shuts afterwards. Tests start an activity with start
 * and catch the screen it opens with follow. They hand a child screen's result back with answer,
 * then check both the shown texts and the records the backend stored under "deliveries". The first
 * test runs list, search, filter, detail and a whole new delivery as one chain, so later steps
 * depend on the list state that earlier steps leave behind. The other tests start the detail and
 * new-delivery screens directly from extras.
 */
package com.teldevex.mortarcloud.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.domain.PurchaseDetailDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitResult;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.clickForToast;
import static com.teldevex.mortarcloud.Screens.filter;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.last;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.shownTexts;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapInRow;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 101015 (deliveries): the list with its search and filter, a delivery's detail, and a new
 * delivery of cars on a picked order.
 */
@RunWith(RobolectricTestRunner.class)
public class SendManageActivityTest {

    /**
     * Backend for the current test; last and records read from it what the screens posted.
     */
    private BackendStandIn standIn;

    @Before
    public void signIn() {
        // Every test signs in afresh and gets its own backend, so each starts from the same four
        // stored deliveries.
        standIn = Backend.signIn();
    }

    @After
    public void stop() {
        // JUnit runs this after each test, whether it passed or failed.
        standIn.stop();
    }

    @Test
    public void deliveriesFilterOpenAndTakeANewDelivery() {
        SendManageActivity list = start(SendManageActivity.class, null);
        // Waits for the four stored deliveries, one of each status, in the order the next line
        // fixes.
        RecyclerView rows = awaitRows(list, 4);
        assertEquals(Arrays.asList("进行中", "正常签收", "已送达，扣吨", "退货"), shownTexts(rows, R.id.tv_status));
        assertEquals("正常签收32.50吨", shownTexts(rows, R.id.item_tv_weight).get(1));
        // Only the returned delivery in row 3 shows the refuse mark; the deducted one in row 2
        // does not.
        assertEquals(View.VISIBLE, row(rows, 3).findViewById(R.id.item_iv_refuse).getVisibility());
        assertEquals(View.GONE, row(rows, 2).findViewById(R.id.item_iv_refuse).getVisibility());
        search(list, "滨湖");
        assertEquals(Arrays.asList("发货单号：FH20240505003", "发货单号：FH20240505004"), shownTexts(awaitRows(list, 2), R.id.tv_num));
        // An empty search restores all four rows, so the filter below starts from the full list
        // rather than the searched one.
        search(list, "");
        awaitRows(list, 4);
        // Filter option 2 leaves only the in-progress delivery, which the detail below shows as
        // FH20240506001.
        filter(list, 2);   // 进行中
        rows = awaitRows(list, 1);

        tapRow(rows, 0);
        SendDetailActivity detail = follow(list, SendDetailActivity.class);
        // The detail loads asynchronously, so the test waits for the delivery number before it
        // checks the other fields.
        Backend.await(() -> text(detail, R.id.tv_code).equals("FH20240506001"));
        assertEquals("苏E·A1234", text(detail, R.id.tv_plate));
        assertEquals("13900001111", text(detail, R.id.tv_drive_phone));
        // An in-progress delivery has no test result yet, so the empty view shows and the result
        // block stays hidden; aTestedDeliveryShowsItsResult covers the opposite case.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_empty_view).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_has_result).getVisibility());
        assertEquals("暂无检测结果", text(detail, R.id.tv_empty_desc));

        // The add button is clicked on the list, so follow(list, ...) picks up the AddSendActivity
        // that the list started.
        click(list, R.id.iv_add);
        AddSendActivity send = follow(list, AddSendActivity.class);
        click(send, R.id.ll_code);
        PurchaseManageActivity orders = follow(send, PurchaseManageActivity.class);
        // When opened for picking, the order list hides its own add button.
        assertEquals(View.GONE, orders.findViewById(R.id.iv_add).getVisibility());
        tapRow(awaitRows(orders, 5), 1);
        // answer passes the picked order back to the new-delivery screen, which then shows that
        // order's number and purchaser.
        answer(send, orders);
        assertEquals("CG20240502002", text(send, R.id.tv_code));
        assertEquals("城东建工项目部", text(send, R.id.tv_purchase));
        // A count of 1 makes the car screen open with a single empty row to fill.
        type(send, R.id.et_num, "1");
        click(send, R.id.btn_Next);
        SendAddCarActivity cars = follow(send, SendAddCarActivity.class);
        View car = row(awaitRows(cars, 1), 0);
        type(car, R.id.item_car_plate, "苏E·H2002");
        type(car, R.id.item_tv_name, "孙杰");
        type(car, R.id.item_et_phone, "13600002222");
        click(cars, R.id.btn_commit);
        // The car screen finishes with RESULT_OK, and the new-delivery screen finishes with
        // RESULT_OK only after answer hands it that result.
        assertEquals(Activity.RESULT_OK, awaitResult(cars));
        answer(send, cars);
        assertEquals(Activity.RESULT_OK, awaitResult(send));

        // The last record under deliveries is the one just posted: its delivery number is FH
        // followed by its own oid, and pid 3102 is expected for the order picked in row 1.
        JsonObject added = last(standIn, "deliveries");
        assertEquals("3102", added.get("pid").getAsString());
        assertEquals("FH" + added.get("oid").getAsString(), added.get("deliverNo").getAsString());
        // Passing the result to the list reloads it with the in-progress filter still on, so the
        // new delivery joins FH20240506001 as a second in-progress row.
        answer(list, send);
        rows = awaitRows(list, 2);
        assertEquals(Arrays.asList("车牌号：苏E·A1234", "车牌号：苏E·H2002"), shownTexts(rows, R.id.tv_amount));
        assertEquals(Arrays.asList("进行中", "进行中"), shownTexts(rows, R.id.tv_status));
    }

    @Test
    public void aTestedDeliveryShowsItsResult() {
        // Opens the detail directly with key_id 3403 and key_state 2, which loads delivery
        // FH20240505003.
        Bundle extras = new Bundle();
        extras.putString("key_id", "3403");
        extras.putInt("key_state", 2);
        SendDetailActivity detail = start(SendDetailActivity.class, extras);
        Backend.await(() -> text(detail, R.id.tv_code).equals("FH20240505003"));
        // With a result present, the result block replaces the empty view and shows the deduction
        // verdict with its received, total and net figures.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_has_result).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_empty_view).getVisibility());
        assertEquals("扣吨", text(detail, R.id.tv_result));
        assertEquals("20.00", text(detail, R.id.tv_receive));
        assertEquals("36.00", text(detail, R.id.tv_total));
        assertEquals("20.80", text(detail, R.id.tv_net));
    }

    @Test
    public void newDeliveryNamesWhatIsMissingAndDropsDeletedCars() {
        // Without extras no order is chosen, so Next only shows a toast asking for one.
        AddSendActivity bare = start(AddSendActivity.class, null);
        assertEquals("请选择采购单", clickForToast(bare, R.id.btn_Next));

        // An order passed in key_add_data is preselected: its number shows at once, and tapping
        // the order row starts no picker.
        PurchaseDetailDto order = new PurchaseDetailDto();
        order.setOid("3101");
        order.setOrderNo("CG20240501001");
        Bundle extras = new Bundle();
        extras.putSerializable("key_add_data", order);
        AddSendActivity send = start(AddSendActivity.class, extras);
        assertEquals("CG20240501001", text(send, R.id.tv_code));
        click(send, R.id.ll_code);
        assertNull("a given order is not picked again", shadowOf(send).getNextStartedActivity());
        // Next checks the order first and the car count second, so with an order given, the empty
        // count is the one reported.
        assertEquals("请输入车辆数量", clickForToast(send, R.id.btn_Next));
        type(send, R.id.et_num, "2");
        click(send, R.id.btn_Next);

        SendAddCarActivity cars = follow(send, SendAddCarActivity.class);
        // A count of 2 gives two car rows, each labelled with its position.
        RecyclerView rows = awaitRows(cars, 2);
        assertEquals("车辆2司机", text(row(rows, 1), R.id.item_name_tip));
        // Commit reports the first missing field of row 0 in the order plate, driver name, phone;
        // filling each field moves the toast on to the next.
        assertEquals("请完善车牌号", clickForToast(cars, R.id.btn_commit));
        type(row(rows, 0), R.id.item_car_plate, "苏E·K3003");
        assertEquals("请完善司机信息", clickForToast(cars, R.id.btn_commit));
        type(row(rows, 0), R.id.item_tv_name, "钱进");
        assertEquals("请完善司机联系方式", clickForToast(cars, R.id.btn_commit));
        type(row(rows, 0), R.id.item_et_phone, "13500003333");
        // Still four stored deliveries, so none of the refused commits posted anything.
        assertEquals(4, standIn.records("deliveries").size());

        // Deleting the blank second row leaves one complete car, so the commit passes and the
        // store grows from four to five with plate 苏E·K3003.
        tapInRow(rows, 1, R.id.item_iv_delete);
        click(cars, R.id.btn_commit);
        assertEquals(Activity.RESULT_OK, awaitResult(cars));
        assertEquals(5, standIn.records("deliveries").size());
        assertEquals("苏E·K3003", last(standIn, "deliveries").get("carNo").getAsString());
    }
}
