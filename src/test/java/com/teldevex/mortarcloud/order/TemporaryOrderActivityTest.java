package com.teldevex.mortarcloud.order;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.domain.SalesSiteAddressListItemDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.address.AddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.dto;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.layout;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.started;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Menu 201019 (temporary order): goods on sale, a sales order of chosen goods at the typed price,
 * confirmed with an address and a time, then paid offline in cash; the
 * sales order list (menu 201010) shows it after.
 */
@RunWith(RobolectricTestRunner.class)
public class TemporaryOrderActivityTest {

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
    public void ordersChosenGoodsThenPaysInCash() {
        // Started with no extras, the screen loads the goods on sale; the test waits for four rows
        // before reading the first one.
        TemporaryOrderActivity goods = start(TemporaryOrderActivity.class, null);
        RecyclerView rows = awaitRows(goods, 4);
        View first = rows.getChildAt(0);
        assertEquals("干混砌筑砂浆", text(first, R.id.tv_name));
        assertEquals("建议单价：300-340元", text(first, R.id.tv_proposed_price));

        // The price 320 is typed before adding, and two taps add two units of the same goods, so
        // the count still reads one chosen item.
        type(first, R.id.et_price, "320");
        click(first.findViewById(R.id.tv_add));
        click(first.findViewById(R.id.tv_add));
        assertEquals("已选1件", text(goods, R.id.tv_select_count));
        assertEquals("60.00", text(goods, R.id.tv_price));
        // the list bound again (as after loading more) keeps the chosen goods
        rows.getAdapter().notifyDataSetChanged();
        // Lays the list out again after rebinding, so the row views show the adapter's state
        // before the submit.
        layout(rows);

        click(goods, R.id.tv_submit);
        // follow picks up the confirm screen that the submit started; its one order line shows the
        // two units and the typed unit price of 320.
        TemporaryConfirmOrderActivity confirm = follow(goods, TemporaryConfirmOrderActivity.class);
        View line = awaitRows(confirm, 1).getChildAt(0);
        assertEquals("干混砌筑砂浆", text(line, R.id.tv_title));
        assertEquals("2车", text(line, R.id.tv_weight));
        assertEquals("320.00元", text(line, R.id.tv_price));

        // Submission checks the address before the time, so this first tap only toasts the missing
        // address.
        click(confirm, R.id.tv_submit_order);
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        click(confirm, R.id.ll_add_address);
        // The address picker is answered with an OK intent carrying a parsed address DTO; its
        // receiver name then shows on the confirm screen, and its oid 701 becomes the order's
        // addressId.
        answer(confirm, started(confirm, AddressActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("SalesSiteAddressListItemDto",
                dto("{oid:'701',receivingOneName:'陈刚',receivingOnePhone:'13851000011',address:'江东中路88号'}",
                        SalesSiteAddressListItemDto.class)));
        assertEquals("陈刚", text(confirm, R.id.tv_receiver_name));
        click(confirm, R.id.tv_submit_order);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        // The time is picked by confirming the dialog with its default, which is enough to pass
        // the time check.
        click(confirm, R.id.tv_select_time);
        confirmDialog();
        type(confirm, R.id.et_remark, "下午送到");
        click(confirm, R.id.tv_submit_order);

        ChoosePayTypeActivity payType = follow(confirm, ChoosePayTypeActivity.class);
        String code = text(payType, R.id.tv_order_num).replace("订单号：", "");
        JsonObject order = record(standIn, "orders", "orderCode", code);
        // The total is the line's two units at 320 each: 2 × 320 = 640.
        assertEquals("640元", text(payType, R.id.tv_money));
        assertEquals("4", order.get("orderStatus").getAsString());
        assertEquals("701", order.get("addressId").getAsString());
        assertEquals("下午送到", order.get("remark").getAsString());
        assertEquals("干混砌筑砂浆", order.getAsJsonArray("goodsList").get(0).getAsJsonObject().get("goodsName").getAsString());

        // Cash payment opens the upload screen with the account field disabled; the test submits
        // it and waits until that screen finishes.
        click(payType, R.id.tv_money_pay);
        UpPayImgActivity pay = follow(payType, UpPayImgActivity.class);
        assertEquals("现金金额", text(pay, R.id.tv_pay_type));
        assertFalse(pay.findViewById(R.id.et_payment_account).isEnabled());
        click(pay, R.id.btn_submit);
        Backend.await(pay::isFinishing);
        // The order record now holds the cash payment fields, with the 640 total as its
        // payAccount, and the pay-type screen has finished too.
        assertEquals("0", order.get("orderStatus").getAsString());
        assertEquals("4", order.get("payType").getAsString());
        assertEquals("640元", order.get("payAccount").getAsString());
        assertTrue(payType.isFinishing());

        // key_type 0 opens the sales order list; it shows seven orders, and the new one is the
        // seventh row, still awaiting review.
        Bundle menu = new Bundle();
        menu.putInt("key_type", 0);
        View listed = awaitRows(start(OrderManagerActivity.class, menu), 7).getChildAt(6);
        assertEquals("订单号：" + code, text(listed, R.id.item_tv_order));
        assertEquals("待审核", text(listed, R.id.item_tv_status));
    }
}
