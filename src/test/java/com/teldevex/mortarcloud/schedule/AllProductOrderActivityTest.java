/*
 * Tests the production-order screens against the backend's records. Screens.start opens a screen,
 * follow opens each activity it started, and answer hands a finished activity's result back to the
 * one that opened it. The last helper reads the newest record a group holds, so submitted
 * exceptions are checked as the backend stored them. The order helper builds the Bundle
 * ExceptionApplyList needs from a productionOrders record, converted with Gson. dialog, editText
 * and tapText reach into Robolectric's latest dialog, whose parts the test finds by type or label
 * rather than by id. Each test signs in before it runs and stops the backend afterwards.
 */
package com.teldevex.mortarcloud.schedule;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.teldevex.model.oem.domain.ProducePlanDetailDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.TabAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.pickOption;
import static com.teldevex.mortarcloud.Screens.popup;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapInRow;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.tick;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Menu 101003 (production orders): the orders, searched and filtered; an order's exception
 * applications (a cancelled quantity, cars sent elsewhere); its child orders started with a
 * production requirement, paused and shipped from stock.
 */
@RunWith(RobolectricTestRunner.class)
public class AllProductOrderActivityTest {

    /**
     * Signed in before and stopped after each test.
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

    /**
     * Takes the record at the end of the group's list as the newest. An empty group makes get(-1)
     * throw IndexOutOfBoundsException.
     */
    private JsonObject last(String group) {
        List<JsonObject> records = standIn.records(group);
        return records.get(records.size() - 1);
    }

    /**
     * Deserializes the productionOrders record with this oid into a ProducePlanDetailDto and puts
     * it under ExceptionApplyList.KEY_DATA. This lets a test open ExceptionApplyList directly
     * instead of through the detail screen.
     */
    private Bundle order(String oid) {
        Bundle bundle = new Bundle();
        JsonObject order = record(standIn, "productionOrders", oid);
        bundle.putSerializable(ExceptionApplyList.KEY_DATA, new Gson().fromJson(order, ProducePlanDetailDto.class));
        return bundle;
    }

    @Test
    public void ordersAreSearchedAndFilteredAndAnOrderCancelsAChildOrder() {
        AllProductOrderActivity list = start(AllProductOrderActivity.class, null);
        // awaitRows waits until the list shows 4 rows. The expected site names are also the order
        // in which the screen lists them.
        RecyclerView rows = awaitRows(list, 4);
        assertEquals(Arrays.asList("滨江花园工地", "西溪商务中心工地", "钱江新城综合体工地", "萧山物流园工地"), texts(rows, R.id.item_tv_order));
        // The km field joins the address and the distance with a comma, here giving 12.5km after
        // the address.
        assertEquals("杭州市滨江区江南大道88号,距离12.5km", texts(rows, R.id.item_tv_km).get(0));

        tapRow(rows, 0);
        ProducePlanDetailAct detail = follow(list, ProducePlanDetailAct.class);
        Backend.await(() -> "滨江花园工地".equals(text(detail, R.id.tv_site_name)));
        click(detail.findViewById(R.id.tv_error_apply));
        ExceptionApplyList kinds = follow(detail, ExceptionApplyList.class);
        // The abnormal-recall and product-downgrade entries both open ExceptionTaskActivity with
        // the same two exception rows, so one loop checks both.
        for (int kind : new int[]{R.id.ll_abnormal_recall, R.id.ll_product_downgrade}) {
            click(kinds.findViewById(kind));
            ExceptionTaskActivity ofTheOrder = follow(kinds, ExceptionTaskActivity.class);
            assertEquals(Arrays.asList("更换目的地", "产品降级,待处理"), texts(awaitRows(ofTheOrder, 2), R.id.item_tv_state));
        }
        click(kinds.findViewById(R.id.ll_cancel_production_quantity));
        CancelProductionQuantityActivity cancel = follow(kinds, CancelProductionQuantityActivity.class);
        assertEquals("SC20240520001", text(cancel, R.id.tv_num));

        // A commit with nothing chosen is refused by toast. Each later commit gets past one more
        // check: first the child order, then the reason.
        click(cancel.findViewById(R.id.btn_commit));
        assertEquals("请选择子生产单", ShadowToast.getTextOfLatestToast());
        click(cancel.findViewById(R.id.tv_select_order));
        CancelChildOrderActivity childOrders = follow(cancel, CancelChildOrderActivity.class);
        // Picks row 1 of three child orders. answer then returns CancelChildOrderActivity's result
        // to cancel, which reports one order selected.
        tapRow(awaitRows(childOrders, 3), 1);
        click(childOrders.findViewById(R.id.tv_confirm));
        answer(cancel, childOrders);
        assertEquals("已选择1单", text(cancel, R.id.tv_select_order));
        click(cancel.findViewById(R.id.btn_commit));
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        click(cancel.findViewById(R.id.ll_cancel));
        pickOption("工厂原因");
        type(cancel, R.id.ev_notice, "原材料不足");
        click(cancel.findViewById(R.id.btn_commit));
        // The submission is asynchronous, and the screen finishing is the sign that it went
        // through.
        Backend.await(cancel::isFinishing);
        // The stored exception ties child order 3002 to order 2001 with exceptionType 1, the type
        // this cancelled-quantity flow writes.
        JsonObject exception = last("productionExceptions");
        assertEquals("3002", exception.get("oids").getAsString());
        assertEquals("工厂原因", exception.get("applyInfo").getAsString());
        assertEquals("2001", exception.get("productionId").getAsString());
        assertEquals("1", exception.get("exceptionType").getAsString());
        // Delivering cancel's result to the exception-kind screen makes that screen finish as
        // well.
        answer(kinds, cancel);
        assertTrue(kinds.isFinishing());

        search(list, "滨江");
        assertEquals(Arrays.asList("滨江花园工地"), texts(awaitRows(list, 1), R.id.item_tv_order));
        // The empty search brings back all 4 orders first, so the filter below is not narrowed by
        // the earlier query.
        search(list, "");
        awaitRows(list, 4);
        // The title's right button opens a popup filter. Ticking item 2 of its first grid and
        // confirming leaves one order.
        click(list.findViewById(R.id.title_right_layout));
        View filter = popup();
        tick(filter, R.id.first_grid_view, 2);
        click(filter.findViewById(R.id.tv_confirm));
        assertEquals(Arrays.asList("钱江新城综合体工地"), texts(awaitRows(list, 1), R.id.item_tv_order));
    }

    @Test
    public void carsOfOneGoodsAreSentToNewSites() {
        // A waiting order (state 2) offers no cancelled quantity.
        ExceptionApplyList waiting = start(ExceptionApplyList.class, order("2002"));
        assertEquals(View.GONE, waiting.findViewById(R.id.ll_cancel_production_quantity).getVisibility());

        // Order 2001 is used instead, since the car-exception path starts from it.
        ExceptionApplyList kinds = start(ExceptionApplyList.class, order("2001"));
        click(kinds.findViewById(R.id.ll_car_exception));
        ChooseCarAndChangeDestinationActivity cars = follow(kinds, ChooseCarAndChangeDestinationActivity.class);
        // Cars 0 and 2 carry different goods, so adding them together is refused. Deselecting car
        // 2 and picking car 1 leaves two cars with the same goods, which passes.
        RecyclerView rows = awaitRows(cars, 3);
        tapRow(rows, 0);
        tapRow(rows, 2);
        click(cars.findViewById(R.id.btn_add));
        assertEquals("只能为相同的货物批量更换目的地", ShadowToast.getTextOfLatestToast());
        tapRow(rows, 2);
        tapRow(rows, 1);
        click(cars.findViewById(R.id.btn_add));
        ChangeDestinationActivity change = follow(cars, ChangeDestinationActivity.class);
        ViewGroup changes = change.findViewById(R.id.ll_container);
        // The change screen holds one row per chosen car, here 2.
        assertEquals(2, changes.getChildCount());

        click(change.findViewById(R.id.btn_commit));
        assertEquals("请选择新的目的地", ShadowToast.getTextOfLatestToast());
        String[] sites = {"西溪商务中心工地", "萧山物流园工地"};
        // Each car picks its own site from the same four candidate rows, which carry two site
        // names. Row 2*car+1 is row 1 for car 0 and row 3 for car 1, and these must set sites[0]
        // and sites[1] respectively.
        for (int car = 0; car < 2; car++) {
            click(changes.getChildAt(car).findViewById(R.id.ll_new_destination));
            ChooseNewDestinationActivity choose = follow(change, ChooseNewDestinationActivity.class);
            RecyclerView candidates = awaitRows(choose, 4);
            assertEquals(Arrays.asList(sites[0], sites[1]), texts(candidates, R.id.item_tv_site));
            tapRow(candidates, 2 * car + 1);
            answer(change, choose);
            assertEquals(sites[car], text(changes.getChildAt(car), R.id.tv_new_destination));
        }
        // With both sites set, the commit now stops at the missing amounts.
        click(change.findViewById(R.id.btn_commit));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(changes.getChildAt(0), R.id.et_money, "300");
        type(changes.getChildAt(1), R.id.et_money, "450");
        type(change, R.id.et_apply_info, "原工地暂停收货");
        click(change.findViewById(R.id.btn_commit));
        Backend.await(change::isFinishing);

        // Type 2 marks the destination change. The plan has one entry per change row in row order,
        // so entry 1 carries the 450 typed into row 1.
        JsonObject exception = last("productionExceptions");
        assertEquals("2", exception.get("exceptionType").getAsString());
        assertEquals("原工地暂停收货", exception.get("applyInfo").getAsString());
        assertEquals(2001, exception.get("productionId").getAsLong());
        JsonArray plan = exception.getAsJsonArray("treatmentPlanData");
        assertEquals("3001", plan.get(0).getAsJsonObject().get("oldProductionDetailId").getAsString());
        assertEquals("s2", plan.get(0).getAsJsonObject().get("newSiteId").getAsString());
        assertEquals("3006", plan.get(1).getAsJsonObject().get("newProductionDetailId").getAsString());
        assertEquals("450", plan.get(1).getAsJsonObject().get("exceptionAmount").getAsString());
        // Returning the change screen's result also finishes the car chooser.
        answer(cars, change);
        assertTrue(cars.isFinishing());
    }

    @Test
    public void childOrdersStartWithARequirementThenPauseAndShip() {
        // The detail screen is opened by the id 2001 alone, through KEY_DETAIL_ID, rather than by
        // a serialized order.
        Bundle id = new Bundle();
        id.putInt(ProducePlanDetailAct.KEY_DETAIL_ID, 2001);
        ProducePlanDetailAct detail = start(ProducePlanDetailAct.class, id);
        click(detail.findViewById(R.id.iv_detail));
        ProductionStateActivity states = follow(detail, ProductionStateActivity.class);
        // The tab fragments come from TabAdapter.getItem. As used below, tab 0 holds waiting child
        // orders and tab 1 holds producing ones.
        TabAdapter tabs = (TabAdapter) ((ViewPager) states.findViewById(R.id.view_pager)).getAdapter();
        View waiting = tabs.getItem(0).getView();
        // Only a child order with a car may start.
        RecyclerView waitingRows = awaitRows(waiting, 1);
        // Start is refused while nothing is ticked. After row 0 is ticked, confirming the tip
        // opens the requirement screen.
        click(waiting.findViewById(R.id.tv_first));
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        tapRow(waitingRows, 0);
        click(waiting.findViewById(R.id.tv_first));
        confirmTip();
        ProductionRquestActivity require = follow(states, ProductionRquestActivity.class);
        click(require.findViewById(R.id.btn_commit));
        assertEquals("请至少设置一个生产要求", ShadowToast.getTextOfLatestToast());

        // qrb_btn in row 0 opens a bottom popup, where a tonnage must be set before its confirm is
        // accepted.
        tapInRow(awaitRows(require, 1), 0, R.id.qrb_btn);
        View sheet = popup();
        click(sheet.findViewById(R.id.tv_confirm));
        assertEquals("请输入生产吨数", ShadowToast.getTextOfLatestToast());
        click(sheet.findViewById(R.id.tv_set_num));
        // The tonnage dialog's field and button are reached without ids: editText takes the first
        // EditText, and tapText finds the button by its label.
        View tons = dialog();
        editText(tons).setText("30");
        tapText(tons, "确定");
        click(sheet.findViewById(R.id.tv_line_name));
        // Opening the line list replaces the tonnage dialog as the latest dialog. Waiting until
        // the latest dialog differs makes sure the next tap lands on the line list.
        Backend.await(() -> !dialog().equals(tons));
        tapText(dialog(), "2号线");
        click(sheet.findViewById(R.id.tv_confirm));
        click(require.findViewById(R.id.btn_commit));
        Backend.await(require::isFinishing);
        // After the requirement is committed, child order 3001 is in state 2 with 30 tons on the
        // chosen line.
        JsonObject started = record(standIn, "productionDetails", "3001");
        assertEquals("2", started.get("productionState").getAsString());
        assertEquals("30", started.get("produceTon").getAsString());
        assertEquals("2号线", started.get("productionLineName").getAsString());

        View producing = tabs.getItem(1).getView();
        awaitRows(producing, 2);
        // After ll_check and a confirmed pause, both producing child orders, 3003 and 3001, go
        // back to state 1.
        click(producing.findViewById(R.id.ll_check));
        click(producing.findViewById(R.id.tv_pause));
        confirmTip();
        JsonObject other = record(standIn, "productionDetails", "3003");
        Backend.await(() -> "1".equals(other.get("productionState").getAsString()));
        assertEquals("1", started.get("productionState").getAsString());

        // The waiting tab now holds two rows. Row 0 is shipped from stock through tv_sed, after
        // which child order 3001 reaches state 3.
        tapRow(awaitRows(waiting, 2), 0);
        click(waiting.findViewById(R.id.tv_sed));
        // contentTv may be missing from whichever dialog is latest while the stock request runs,
        // so both its presence and its text are polled.
        Backend.await(() -> dialog().findViewById(R.id.contentTv) != null
                && text(dialog(), R.id.contentTv).startsWith("仓库库存：普通砂浆M10"));
        confirmTip();
        Backend.await(() -> "3".equals(started.get("productionState").getAsString()));
    }

    /** The decor view of the dialog that is open. */
    private static View dialog() {
        // Robolectric's record of the most recently created dialog, which the callers treat as the
        // one showing.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The first text field under the root. */
    private static EditText editText(View root) {
        // Depth-first, so the result is the first EditText in pre-order. It returns null when
        // there is none.
        if (root instanceof EditText) {
            return (EditText) root;
        }
        // The loop condition checks the ViewGroup type on each pass, so a plain View ends the
        // search at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the first view under the root that shows this text. */
    private static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with this flag matches views whose shown text contains the string, so
        // a longer label can match too. Only the first match is clicked.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            throw new AssertionError("no view shows " + text);
        }
        click(found.get(0));
    }
}
