package com.teldevex.mortarcloud.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.domain.PlantDtn;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.sysytem.personnel.FactoryListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.dto;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.started;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The add of menu 101001: from the order list, a contract, its goods in a one-click order, confirmed with the plant,
 * cars and fare its loading type asks for; the stand-in holds the order after
 * and the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class InternalOrderActivityTest {

    /**
     * Reassigned before every test and stopped after it.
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
    public void ordersOnAContract() {
        Bundle menu = new Bundle();
        // key_type 1 opens the list in the mode that shows iv_add.
        menu.putInt("key_type", 1);
        OrderManagerActivity orders = start(OrderManagerActivity.class, menu);
        // Six rows show before the add; the new order must show as a seventh.
        awaitRows(orders, 6);
        click(orders, R.id.iv_add);
        ContractListActivity contracts = follow(orders, ContractListActivity.class);
        awaitRows(contracts, 3);
        // The search narrows the three contracts to one.
        search(contracts, "河西");
        RecyclerView rows = awaitRows(contracts, 1);
        assertEquals("河西万达工地砂浆供货合同", text(rows.getChildAt(0), R.id.item_tv_name));
        click(rows.getChildAt(0));

        InternalOrderActivity goods = follow(contracts, InternalOrderActivity.class);
        View row = awaitRows(goods, 1).getChildAt(0);
        assertEquals("干混地面砂浆", text(row, R.id.tv_name));
        assertEquals("合同单价：360.00元", text(row, R.id.tv_proposed_price));
        // With nothing added, the submit is refused.
        click(goods, R.id.tv_submit);
        assertEquals("请添加商品", ShadowToast.getTextOfLatestToast());
        click(row.findViewById(R.id.tv_add));
        // Two taps add two of the same goods: the count of kinds stays 1 while the total becomes 2
        // × 360.00 = 720.00.
        click(row.findViewById(R.id.tv_add));
        assertEquals("已选1件", text(goods, R.id.tv_select_count));
        assertEquals("720.00", text(goods, R.id.tv_price));
        click(goods, R.id.tv_submit);

        TemporaryConfirmOrderActivity confirm = follow(goods, TemporaryConfirmOrderActivity.class);
        // Receiver and payment come filled in for the chosen contract.
        assertEquals("黄涛", text(confirm, R.id.tv_receiver_name));
        assertEquals("付款方式：账期", text(confirm, R.id.tv_select_count));
        assertEquals("每车30.00吨", text(awaitRows(confirm, 1).getChildAt(0), R.id.tv_weight));
        click(confirm, R.id.tv_select_time);
        // confirmDialog accepts the time picker as it opens.
        confirmDialog();
        click(confirm, R.id.tv_submit_order);
        assertEquals("请选择加工厂", ShadowToast.getTextOfLatestToast());
        click(confirm, R.id.tv_select_factory);
        // The plant goes back as an ArrayList under "key_back_data", the key the confirm screen
        // reads the factory result from.
        ArrayList<PlantDtn> plant = new ArrayList<>(Collections.singletonList(
                dto("{oid:'11',name:'江宁加工厂'}", PlantDtn.class)));
        answer(confirm, started(confirm, FactoryListActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("key_back_data", plant));
        assertEquals("江宁加工厂", text(confirm, R.id.tv_select_factory));
        click(confirm, R.id.tv_submit_order);
        assertEquals("请输入车辆数", ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.et_car, "2");
        click(confirm, R.id.tv_submit_order);
        assertEquals("请输入运费", ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.et_fare, "18");
        // The third submit passes once plant, car count and fare are all set.
        click(confirm, R.id.tv_submit_order);

        Backend.await(confirm::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit also finishes the goods and contract screens behind the confirm
        // screen.
        assertTrue(goods.isFinishing() && contracts.isFinishing());
        // Finds the stored order by the contract's pactId, 8102.
        JsonObject order = record(standIn, "orders", "pactId", "8102");
        assertEquals("江宁加工厂", order.get("factoryName").getAsString());
        assertEquals("2", order.get("carNum").getAsString());
        // The total is stored as "720", without the two decimals the screen shows.
        assertEquals("720", order.get("totalPrice").getAsString());
        JsonObject line = order.getAsJsonArray("goodsList").get(0).getAsJsonObject();
        assertEquals("干混地面砂浆", line.get("goodsName").getAsString());
        // goodsNum is 2, one for each tap on tv_add.
        assertEquals(2, line.get("goodsNum").getAsInt());
        // The order list reloads with the new order as row index 6, after the six shown before.
        View added = awaitRows(orders, 7).getChildAt(6);
        assertEquals("订单号：" + order.get("orderCode").getAsString(), text(added, R.id.item_tv_order));
        assertEquals("进行中", text(added, R.id.item_tv_status));
        assertEquals("干混地面砂浆DS M15", text(added, R.id.tv_name));
    }
}
