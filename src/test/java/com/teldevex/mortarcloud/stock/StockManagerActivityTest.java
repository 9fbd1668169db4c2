/*
 * Tests the stock screens. StockManagerActivity takes its mode from keyType: 0 lists stock-in
 * entries, 1 lists stock-out entries and 2 sums stock by goods. AddStockActivity takes 1 for a
 * stock-in entry and 2 for a stock-out one. A new stock-in entry is filled from a pre-production
 * order returned by PreProduceManagerActivity, and a stock-out entry from a production order
 * picked in ChooseProduceOrderActivity. Each commit adds a stockEntries record and finishes with
 * RESULT_OK, which the test hands back to the list so it reloads. A goods row opens that goods'
 * movement records, a filter narrows them to one direction, and a record opens the entry's detail.
 */
package com.teldevex.mortarcloud.stock;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.domain.PreProDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.pre_produce.PreProduceManagerActivity;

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
import static com.teldevex.mortarcloud.Screens.filter;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.keyType;
import static com.teldevex.mortarcloud.Screens.last;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.shownTexts;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.started;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Menus 101021 (stock-in), 101022 (stock-out) and 101023 (stock by goods): the entries, their
 * detail, a new entry from a pre-production or production order, and the movements of one goods.
 */
@RunWith(RobolectricTestRunner.class)
public class StockManagerActivityTest {

    /**
     * Backend handle per test; last() and records() read the stockEntries records that commits
     * add.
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
    public void stockInListsOpensAndTakesAnEntry() {
        StockManagerActivity list = start(StockManagerActivity.class, keyType(0));
        // Four seeded stock-in entries; the first row's code carries the 入库单号 prefix.
        RecyclerView rows = awaitRows(list, 4);
        assertEquals("入库单号：RK20240501001", shownTexts(rows, R.id.item_tv_code).get(0));
        assertEquals(Arrays.asList("散装", "袋装", "散装", "散装"), shownTexts(rows, R.id.item_tv_type));
        // The one row left is the goods whose name contains the term; the empty search then
        // restores all four.
        search(list, "抹灰");
        assertEquals(Arrays.asList("M15抹灰砂浆"), shownTexts(awaitRows(list, 1), R.id.item_pro_name));
        search(list, "");
        tapRow(awaitRows(list, 4), 0);
        StockDetailActivity detail = follow(list, StockDetailActivity.class);
        // The detail loads asynchronously, so its code is awaited before the other fields are
        // read.
        Backend.await(() -> text(detail, R.id.tv_order_code).equals("RK20240501001"));
        assertEquals("入库单详情", text(detail, R.id.title_tv));
        assertEquals("入库单编号", text(detail, R.id.tv_enter_tip));
        assertEquals("80.50", text(detail, R.id.tv_num));

        click(list, R.id.iv_add);
        AddStockActivity add = follow(list, AddStockActivity.class);
        assertEquals("添加入库单", text(add, R.id.title_tv));
        click(add, R.id.ll_type);
        // The type row asks PreProduceManagerActivity to pick an order, flagged by is_add = true.
        assertTrue(started(add, PreProduceManagerActivity.class).getBooleanExtra("is_add", false));
        // The chosen order comes back under the same is_add key, as a PreProDto.
        answer(add, PreProduceManagerActivity.class, Activity.RESULT_OK, new Intent().putExtra("is_add", preOrder()));
        assertEquals("YSC20240512001", text(add, R.id.tv_order_code));
        assertEquals("地面砂浆", text(add, R.id.tv_name));
        type(add, R.id.tv_num, "30");
        click(add, R.id.btn_commit);
        // Waits for the commit to finish the add screen and returns the result code it set.
        assertEquals(Activity.RESULT_OK, awaitResult(add));

        JsonObject entry = last(standIn, "stockEntries");
        // The stored entry keeps the order's oid 5003 as preId and is typed 1 for stock-in.
        assertEquals("5003", entry.get("preId").getAsString());
        assertEquals("1", entry.get("type").getAsString());
        // Hands the add screen's result to the list, which reloads with the new entry last.
        answer(list, add);
        rows = awaitRows(list, 5);
        // The row's code is RK followed by the stored oid, and the typed 30 shows as 30.00.
        assertEquals("入库单号：RK" + entry.get("oid").getAsString(), shownTexts(rows, R.id.item_tv_code).get(4));
        assertEquals("30.00", shownTexts(rows, R.id.item_tv_address).get(4));
    }

    @Test
    public void stockOutTakesAProductionOrderPickedByTab() {
        StockManagerActivity list = start(StockManagerActivity.class, keyType(1));
        RecyclerView rows = awaitRows(list, 1);
        assertEquals(Arrays.asList("出库单号：CK20240504001"), shownTexts(rows, R.id.item_tv_code));

        click(list, R.id.iv_add);
        AddStockActivity add = follow(list, AddStockActivity.class);
        assertEquals("添加出库单", text(add, R.id.title_tv));
        // The stock-out weight can't be typed; it is filled from the chosen order.
        assertFalse(add.findViewById(R.id.tv_num).isEnabled());
        click(add, R.id.ll_type);
        ChooseProduceOrderActivity orders = follow(add, ChooseProduceOrderActivity.class);
        RecyclerView all = awaitRows(orders, 3);
        assertEquals("生产单号：SC20240506001", shownTexts(all, R.id.item_tv_code).get(0));
        assertEquals("工地：木渎花园二期", shownTexts(all, R.id.item_tv_model).get(1));
        // The fragments after the first are the tabs checked below, holding two orders and one
        // order.
        List<Fragment> tabs = orders.getSupportFragmentManager().getFragments();
        assertEquals(Arrays.asList("SC20240506001", "SC20240507003"),
                numbers(awaitRows(tabs.get(1).getView(), 2)));
        assertEquals(Arrays.asList("SC20240506002"), numbers(awaitRows(tabs.get(2).getView(), 1)));
        // Row 1 of all orders is SC20240506002, at site 木渎花园二期.
        tapRow(all, 1);
        // Returns the order screen's result to the add screen.
        answer(add, orders);
        assertEquals("SC20240506002", text(add, R.id.tv_order_code));
        // The weight comes from the order: 12.50.
        assertEquals("12.50", text(add, R.id.tv_num));
        click(add, R.id.btn_commit);
        assertEquals(Activity.RESULT_OK, awaitResult(add));

        JsonObject entry = last(standIn, "stockEntries");
        // Stock-out entries are stored as type 2, with the goods and site names of the chosen
        // order.
        assertEquals("2", entry.get("type").getAsString());
        assertEquals("M15抹灰砂浆", entry.get("goodsName").getAsString());
        assertEquals("木渎花园二期", entry.get("siteName").getAsString());
        answer(list, add);
        rows = awaitRows(list, 2);
        // The new entry is the list's last row, coded CK plus its oid.
        assertEquals("出库单号：CK" + entry.get("oid").getAsString(), shownTexts(rows, R.id.item_tv_code).get(1));
        assertEquals("12.50", shownTexts(rows, R.id.item_tv_address).get(1));
    }

    @Test
    public void stockByGoodsShowsEachGoodsMovements() {
        StockManagerActivity list = start(StockManagerActivity.class, keyType(2));
        RecyclerView rows = awaitRows(list, 3);
        assertEquals(View.GONE, list.findViewById(R.id.iv_add).getVisibility());
        // The sums by goods have no entry number.
        assertTrue("no entry number in the sums", shownTexts(rows, R.id.item_tv_code).isEmpty());
        // The first goods' stock is 126.50.
        assertEquals("126.50", shownTexts(rows, R.id.item_tv_address).get(0));
        click(list, R.id.title_right_layout);
        StockRecordActivity everything = follow(list, StockRecordActivity.class);
        // The title button opens every movement unfiltered, as many rows as the five stockEntries
        // records.
        awaitRows(everything, 5);

        // rows still points at the goods list, so this taps goods 0.
        tapRow(rows, 0);
        StockRecordActivity records = follow(list, StockRecordActivity.class);
        rows = awaitRows(records, 3);
        // + marks stock-in and - marks stock-out: two entries in and one out for this goods.
        assertEquals(Arrays.asList("+", "+", "-"), shownTexts(rows, R.id.item_tv_value));
        assertEquals(Arrays.asList("入库单号：RK20240501001", "入库单号：RK20240503003", "出库单号：CK20240504001"),
                shownTexts(rows, R.id.item_tv_order));
        // Filter index 2 keeps only stock-out records, leaving the single CK entry.
        filter(records, 2);   // 出库
        tapRow(awaitRows(records, 1), 0);
        StockDetailActivity detail = follow(records, StockDetailActivity.class);
        Backend.await(() -> text(detail, R.id.tv_order_code).equals("CK20240504001"));
        assertEquals("出库单详情", text(detail, R.id.title_tv));
        // A stock-out detail labels its weight as 出库重量 and shows the 24.00 tonnes.
        assertEquals("出库重量", text(detail, R.id.tv_weight_type));
        assertEquals("24.00", text(detail, R.id.tv_num));
    }

    @Test
    public void newEntriesNameWhatIsMissingAndSendNothing() {
        AddStockActivity in = start(AddStockActivity.class, keyType(1));
        // Committing with nothing chosen only raises the toast naming the missing order.
        assertEquals("请选择预生产单", clickForToast(in, R.id.btn_commit));
        click(in, R.id.ll_type);
        answer(in, PreProduceManagerActivity.class, Activity.RESULT_OK, new Intent().putExtra("is_add", preOrder()));
        // With an order but no weight the toast asks for the weight; its text starts with a space,
        // exactly as the screen shows it.
        assertEquals(" 请输入入库重量", clickForToast(in, R.id.btn_commit));

        AddStockActivity out = start(AddStockActivity.class, keyType(2));
        // The stock-out screen names the missing production order first.
        assertEquals("请选择子生产单", clickForToast(out, R.id.btn_commit));
        // Still five records: none of the refused commits reached the backend.
        assertEquals(5, standIn.records("stockEntries").size());
    }

    /**
     * The pre-production order handed back to the add screen. Its oid becomes the entry's preId,
     * and its orderNo and goodsName fill the screen's fields.
     */
    private static PreProDto preOrder() {
        PreProDto order = new PreProDto();
        order.setOid("5003");
        order.setOrderNo("YSC20240512001");
        order.setGoodsName("地面砂浆");
        order.setGoodsModel("M15");
        order.setGoodsType("1");
        return order;
    }

    private static List<String> numbers(RecyclerView rows) {
        List<String> numbers = shownTexts(rows, R.id.item_tv_code);
        // Drops everything up to the full-width colon. A code without one gives indexOf -1 and
        // stays whole.
        numbers.replaceAll(code -> code.substring(code.indexOf('：') + 1));
        return numbers;
    }
}
