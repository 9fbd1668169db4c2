package com.teldevex.mortarcloud.pond;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitResult;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.clickForToast;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.filter;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.keyType;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.shownTexts;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.started;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.type;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Menus 201011 (sales weighbridge tickets), 101005 (dispatch tickets, which add tickets) and
 * 201012 (ticket exceptions): the lists by day, a ticket's detail, its gross weight changed and
 * its history, its logistics, a new ticket for a waiting car; then the new ticket's rules and the
 * detail's buttons by the ticket's state.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesPoundManagementActivityTest {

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
    public void salesTicketsByDaySearchFilterAndShowTheirHistory() {
        // keyType 0 is the sales list, which hides the add button.
        SalesPoundManagementActivity list = start(SalesPoundManagementActivity.class, keyType(0));
        assertEquals(View.GONE, shown(list, R.id.iv_add));
        // The eight rows are three day headers plus five tickets; the headers' counts 2 + 2 + 1
        // match the five logistics states checked below.
        RecyclerView rows = awaitRows(list, 8);
        assertEquals(asList("2", "2", "1"), shownTexts(rows, R.id.tv_size));
        assertEquals(asList("运输中", "已卸货", "无物流状态", "已送达", "已终止"), shownTexts(rows, R.id.tv_logisticsStatus));

        // The search narrows the list to one day header and one ticket; an empty search restores
        // all eight rows.
        search(list, "仙林");
        rows = awaitRows(list, 2);
        assertEquals(asList("磅单号：BD20240519103"), shownTexts(rows, R.id.tv_num));
        search(list, "");
        awaitRows(list, 8);
        // Filter 1 leaves two signed tickets, each under its own day header, so four rows.
        filter(list, 1);   // 已签收
        rows = awaitRows(list, 4);
        assertEquals(asList("已签收", "已签收"), shownTexts(rows, R.id.tv_status));

        // Row 1 is the first ticket under its header; the detail loads its data later, so the test
        // waits for the ticket number.
        tapRow(rows, 1);
        PoundDetailsActivity detail = follow(list, PoundDetailsActivity.class);
        Backend.await(() -> text(detail, R.id.tv_num).equals("BD20240520102"));
        assertEquals("已签收", text(detail, R.id.tv_signState));
        assertEquals("已卸货", text(detail, R.id.tv_logisticsStatus));
        assertEquals("毛重：47.80吨", text(detail, R.id.tv_product_mz));
        assertEquals("皮重：15.40吨", text(detail, R.id.tv_product_pz));
        // The sales detail keeps its action buttons hidden.
        assertEquals(View.GONE, shown(detail, R.id.ll_btn));
        // The history icon opens the weight history: one change from 47.30 to 47.80 tons, the
        // gross weight the detail shows.
        click(detail, R.id.iv_his);
        ModifyWeightActivity history = follow(detail, ModifyWeightActivity.class);
        assertEquals(asList("将毛重47.30吨修改为47.80吨"), shownTexts(awaitRows(history, 1), R.id.tv_content));
    }

    @Test
    public void dispatchTicketsTakeANewTicketAndAChangedGrossWeight() {
        // keyType 1 is the dispatch list, which offers the add button.
        SalesPoundManagementActivity list = start(SalesPoundManagementActivity.class, keyType(1));
        awaitRows(list, 8);
        click(list, R.id.iv_add);
        AddScheduleWeightAct add = follow(list, AddScheduleWeightAct.class);
        // The first car fills the plate, project and line; the net weight is gross minus tare,
        // 46.5 − 15.1 = 31.40.
        chooseCar(add, 0);
        assertEquals("苏A·D1305", text(add, R.id.tv_car_plate));
        assertEquals("河西万达工地", text(add, R.id.tv_prj_name));
        assertEquals("2号生产线", text(add, R.id.tv_line));
        type(add, R.id.et_input_gross, "46.5");
        type(add, R.id.et_input_tare, "15.1");
        assertEquals("31.40", text(add, R.id.tv_net_weight));
        click(add, R.id.btn_commit);
        // The form ends with RESULT_OK, and the new ticket is the last stored weight order, tied
        // to production detail 3011.
        assertEquals(Activity.RESULT_OK, awaitResult(add));
        List<JsonObject> tickets = standIn.records("weightOrders");
        JsonObject ticket = tickets.get(tickets.size() - 1);
        assertEquals("3011", ticket.get("productionDetailId").getAsString());
        assertEquals("46.5", ticket.get("tareWeight").getAsString());   // the gross weight, as the detail reads it
        assertEquals("15.1", ticket.get("grossWeight").getAsString());
        // Passing the form's result back reloads the list; it grows by two rows, and the new
        // ticket is the sixth ticket shown, labelled with BD and its oid.
        answer(list, add);
        RecyclerView rows = awaitRows(list, 10);
        assertEquals("磅单号：BD" + ticket.get("oid").getAsString(), shownTexts(rows, R.id.tv_num).get(5));
        assertEquals("苏A·D1305 司机：黄斌", shownTexts(rows, R.id.tv_amount).get(5));

        tapRow(rows, 1);
        // On the dispatch list row 1 is ticket 6101, whose detail shows the bottom bar and the
        // logistics button.
        PoundDetailsActivity detail = follow(list, PoundDetailsActivity.class);
        Backend.await(() -> text(detail, R.id.tv_num).equals("BD20240520101"));
        assertEquals("1号生产线", text(detail, R.id.tv_lines));
        assertEquals("皮重：15.30吨", text(detail, R.id.tv_product_pz));
        assertEquals("实际皮重：15.10吨", text(detail, R.id.tv_product_sjpz));
        assertEquals(View.VISIBLE, shown(detail, R.id.ll_type_bottom));
        assertEquals(View.VISIBLE, shown(detail, R.id.btn_logistics));
        // The modify screen shows the current gross of 46.30 and refuses an empty new weight with
        // a toast.
        click(detail, R.id.btn_weight);
        ModifyUpdateWeightActivity modify = follow(detail, ModifyUpdateWeightActivity.class);
        assertEquals("46.30", text(modify, R.id.tv_gross));
        assertEquals("请输入毛重", clickForToast(modify.findViewById(R.id.btn_commit)));
        type(modify, R.id.et_new_weight, "46.8");
        click(modify, R.id.btn_commit);
        // The change record stores the ticket id with the old and new weights; once the result is
        // answered, the detail reloads the new gross and shows the history icon.
        assertEquals(Activity.RESULT_OK, awaitResult(modify));
        JsonObject change = standIn.records("weightModifications").get(0);
        assertEquals("6101", change.get("weightOrderId").getAsString());
        assertEquals("46.3", change.get("oldWeight").getAsString());
        assertEquals("46.8", change.get("newWeight").getAsString());
        answer(detail, modify);
        Backend.await(() -> text(detail, R.id.tv_product_mz).equals("毛重：46.80吨"));
        assertEquals(View.VISIBLE, shown(detail, R.id.iv_his));

        // The logistics screen loads the car, project and phone for this ticket.
        click(detail, R.id.btn_logistics);
        LoginsicActivity logistics = follow(detail, LoginsicActivity.class);
        Backend.await(() -> text(logistics, R.id.tv_car_plate).equals("苏A·D1201"));
        assertEquals("河西万达工地", text(logistics, R.id.tv_prj_name));
        assertEquals("13951000101", text(logistics, R.id.tv_phone));
    }

    @Test
    public void ticketExceptionsShowTheirKind() {
        // In the exception list each of the three tickets shows its exception kind in the status
        // field.
        SalesPoundExceptionActivity list = start(SalesPoundExceptionActivity.class, null);
        RecyclerView rows = awaitRows(list, 3);
        assertEquals(asList("更换目的地", "产品降级", "产品召回"), shownTexts(rows, R.id.tv_status));
        assertEquals("净重：29.00吨", shownTexts(rows, R.id.tv_weight).get(0));
    }

    @Test
    public void aNewTicketChecksItsFieldsInOrderAndTakesTheTareFromTheLogisticsPlatform() {
        // Started with no extras, the form is driven field by field, and each commit tap toasts
        // the first check that fails.
        AddScheduleWeightAct add = start(AddScheduleWeightAct.class, null);
        View root = add.getWindow().getDecorView();
        View commit = add.findViewById(R.id.btn_commit);
        assertEquals("请选择车辆", clickForToast(commit));
        chooseCar(add, 2);   // a car with no production order: the times are asked for
        assertEquals("请输入毛重", clickForToast(commit));
        type(root, R.id.et_input_gross, "46");
        assertEquals("请输入皮重", clickForToast(commit));
        type(root, R.id.et_input_tare, "20");
        // A tare of 20 is refused against a limit of 19.00 tons, while 15 passes.
        assertEquals("皮重最大为19.00吨", clickForToast(commit));
        type(root, R.id.et_input_tare, "15");
        assertEquals("请选择进厂时间", clickForToast(commit));
        // The entry time comes from the dialog's default; the leave time is then set on the view
        // to a moment before it, which is refused and cleared.
        click(add, R.id.ll_in_time);
        confirmDialog();
        assertFalse(text(add, R.id.tv_in_factory).isEmpty());
        assertEquals("请选择离厂时间", clickForToast(commit));
        ((TextView) add.findViewById(R.id.tv_leave_factory)).setText("2000-01-01 00:00:00");
        assertEquals("离厂时间应该大于进厂时间", clickForToast(commit));
        assertEquals("", text(add, R.id.tv_leave_factory));

        // With logistics mode "1" set on ServerOEM.I, choosing car 0 takes the tare 15.30 and the
        // real tare 15.10 from the platform, disables the tare field and puts a notice in place of
        // the entry time.
        ServerOEM.I.setLogistics("1");
        chooseCar(add, 0);
        assertFalse(add.findViewById(R.id.et_input_tare).isEnabled());
        assertEquals("15.30", text(add, R.id.et_input_tare));
        assertEquals("由筑通达获取", text(add, R.id.tv_in_factory));
        assertEquals("15.10", text(add, R.id.tv_reality_tare_weight));
        // Both weights come from the gross of 46: 46 − 15.30 = 30.70 and 46 − 15.10 = 30.90.
        type(root, R.id.et_input_gross, "46");
        assertEquals("30.70", text(add, R.id.tv_net_weight));
        assertEquals("30.90", text(add, R.id.tv_reality_weight));
    }

    @Test
    public void ticketDetailButtonsFollowTheTicketsState() {
        // A type 1 detail of a ticket not yet on its way allows a weight change but hides
        // logistics; a signed ticket hides the weight button.
        PoundDetailsActivity open = detail(1, "6103");   // not yet on its way
        assertEquals(View.VISIBLE, shown(open, R.id.btn_weight));
        assertEquals(View.GONE, shown(open, R.id.btn_logistics));
        PoundDetailsActivity signed = detail(1, "6102");
        assertEquals(View.GONE, shown(signed, R.id.btn_weight));
        // A type 0 detail hides the button bar, and its logistics entry passes the ticket number
        // as WEIGHTNO.
        PoundDetailsActivity byTicket = detail(0, "6101");
        assertEquals(View.GONE, shown(byTicket, R.id.ll_btn));
        click(byTicket, R.id.qrb_logistics);
        assertEquals("BD20240520101", started(byTicket, LoginsicActivity.class).getStringExtra("WEIGHTNO"));
    }

    /**
     * Opens a detail with type and oid extras and returns once the ticket number has loaded, so
     * callers can read the views straight away.
     */
    private static PoundDetailsActivity detail(int type, String oid) {
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        extras.putString("oid", oid);
        PoundDetailsActivity detail = start(PoundDetailsActivity.class, extras);
        Backend.await(() -> !text(detail, R.id.tv_num).isEmpty());
        return detail;
    }

    /**
     * Returns the visibility of the view with this id, as one of the View constants.
     */
    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Opens the car picker from the form, taps the given one of its three rows, waits for its
     * result and passes that result back to the form.
     */
    private static void chooseCar(AddScheduleWeightAct add, int row) {
        click(add, R.id.rl_choose_car);
        ChooseWeightCarActivity cars = follow(add, ChooseWeightCarActivity.class);
        tapRow(awaitRows(cars, 3), row);
        awaitResult(cars);
        answer(add, cars);
    }
}
