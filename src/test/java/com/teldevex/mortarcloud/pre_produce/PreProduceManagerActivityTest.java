package com.teldevex.mortarcloud.pre_produce;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.domain.PreProDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 101020 (pre-production): the orders, searched by goods; a new order for picked goods; an
 * order's detail and its start; and the list as a picker of an order.
 */
@RunWith(RobolectricTestRunner.class)
public class PreProduceManagerActivityTest {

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
    public void ordersAreSearchedAddedAndStarted() {
        // With no extras the list shows three orders with their states.
        PreProduceManagerActivity list = start(PreProduceManagerActivity.class, null);
        RecyclerView rows = awaitRows(list, 3);
        assertEquals(Arrays.asList("预生产单号：YSC20240515001", "预生产单号：YSC20240516001", "预生产单号：YSC20240512001"),
                texts(rows, R.id.item_tv_order));
        assertEquals(Arrays.asList("待生产", "生产中", "生产完成"), texts(rows, R.id.item_tv_status));
        // Searching by a goods name leaves one order; an empty search restores all three rows.
        search(list, "抹灰");
        assertEquals(Arrays.asList("抹灰砂浆  M7.5"), texts(awaitRows(list, 1), R.id.item_tv_name));
        search(list, "");
        rows = awaitRows(list, 3);

        click(list.findViewById(R.id.iv_add));
        AddPreProduceActivity add = follow(list, AddPreProduceActivity.class);
        // The add form checks the goods before the tonnage, each with its own toast.
        click(add.findViewById(R.id.btn_commit));
        assertEquals("请选择货物", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.ll_goods));
        PreProductActivity goods = follow(add, PreProductActivity.class);
        // Row 2 of the three goods is picked; its id g3 and goods type 1 end up on the saved
        // order.
        tapRow(awaitRows(goods, 3), 2);
        answer(add, goods);
        assertEquals("地面砂浆 M15", text(add, R.id.tv_goods));
        click(add.findViewById(R.id.btn_commit));
        assertEquals("请输入生产吨数", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_ton, "45");
        click(add.findViewById(R.id.btn_commit));
        // The form finishes once the order is saved; the new order is the last stored record, with
        // 45 tons.
        Backend.await(add::isFinishing);
        List<JsonObject> orders = standIn.records("preProductions");
        JsonObject added = orders.get(orders.size() - 1);
        assertEquals("g3", added.get("goodsId").getAsString());
        assertEquals("1", added.get("goodsType").getAsString());
        assertEquals("45", added.get("productionTon").getAsString());
        // After the reload the new order is the fourth row and pending; the list puts two spaces
        // before the spec, while the form field shows one.
        answer(list, add);
        RecyclerView more = awaitRows(list, 4);
        assertEquals("地面砂浆  M15", texts(more, R.id.item_tv_name).get(3));
        assertEquals("待生产", texts(more, R.id.item_tv_status).get(3));

        // Row 0 is the pending order YSC20240515001, whose detail shows 60.00 tons and no
        // production time yet.
        tapRow(more, 0);
        PreDetailActivity detail = follow(list, PreDetailActivity.class);
        Backend.await(() -> "YSC20240515001".equals(text(detail, R.id.tv_order_no)));
        assertEquals("普通砂浆", text(detail, R.id.tv_goods));
        assertEquals("60.00", text(detail, R.id.tv_ton));
        assertEquals("暂无", text(detail, R.id.tv_production_time));
        // Start asks for confirmation in a tip; once it is confirmed the detail finishes, and the
        // first stored record's productionState becomes 1.
        click(detail.findViewById(R.id.btn_start));
        confirmTip();
        Backend.await(detail::isFinishing);
        assertEquals("1", orders.get(0).get("productionState").getAsString());
        // Answering the detail reloads the list, and the test waits until the first row reads in
        // production.
        answer(list, detail);
        Backend.await(() -> texts(list.findViewById(R.id.recycler_view), R.id.item_tv_status).get(0).equals("生产中"));
    }

    @Test
    public void asAPickerItReturnsTheTappedOrder() {
        // KEY_ADD set to true opens the list as a picker, which hides the add button.
        Bundle pick = new Bundle();
        pick.putBoolean(PreProduceManagerActivity.KEY_ADD, true);
        PreProduceManagerActivity picker = start(PreProduceManagerActivity.class, pick);
        assertEquals(android.view.View.GONE, picker.findViewById(R.id.iv_add).getVisibility());
        // Tapping row 1 finishes the picker at once and returns the row's DTO under the same
        // KEY_ADD key, here oid 5002.
        tapRow(awaitRows(picker, 3), 1);
        assertTrue(picker.isFinishing());
        PreProDto picked = (PreProDto) shadowOf(picker).getResultIntent().getSerializableExtra(PreProduceManagerActivity.KEY_ADD);
        assertEquals("5002", picked.getOid());
    }
}
