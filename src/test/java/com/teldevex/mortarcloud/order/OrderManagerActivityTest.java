package com.teldevex.mortarcloud.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.pond.SalesPoundManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.keyType;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.started;
import static com.teldevex.mortarcloud.Screens.text;
import static org.junit.Assert.assertEquals;

/**
 * Menus 101001 (orders to schedule: review, reject, add) and 201010 (sales orders): the list, its
 * search, an order's detail, and the screens its buttons open.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderManagerActivityTest {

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
    public void schedulesOrders() {
        OrderManagerActivity list = start(OrderManagerActivity.class, keyType(1));
        // Both modes list the same six orders.
        RecyclerView rows = awaitRows(list, 6);
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_add).getVisibility());
        View pending = rows.getChildAt(0);
        assertEquals("订单号：NB20240513001", text(pending, R.id.item_tv_order));
        assertEquals("待审核", text(pending, R.id.item_tv_status));
        // The pending order's look button offers a review.
        assertEquals("立即审核", text(pending, R.id.item_tv_look));
        assertEquals("干混砌筑砂浆DM M7.5", text(pending, R.id.tv_name));

        click(pending.findViewById(R.id.item_tv_look));
        Intent review = started(list, ReviewActivity.class);
        // Both extras are ints; 0 as the default shows that neither extra was missing.
        assertEquals(5001, review.getIntExtra("oid", 0));
        assertEquals(2, review.getIntExtra("loadingType", 0));

        click(pending);
        OrderManagerDetailsActivity detail = follow(list, OrderManagerDetailsActivity.class);
        ViewGroup info = detail.findViewById(R.id.ll_info);
        // The detail loads its info rows, so the test waits for at least one before reading rows 0
        // and 3.
        Backend.await(() -> info.getChildCount() > 0);
        assertEquals("订单号：NB20240513001", ((TextView) info.getChildAt(0)).getText().toString());
        assertEquals("收货人：陈刚", ((TextView) info.getChildAt(3)).getText().toString());

        click(pending.findViewById(R.id.tv_repulse));
        // Confirms the rejection through the dialog's positive button.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        JsonObject order = record(standIn, "orders", "oid", "5001");
        // The rejection stores status "5" in the order's record.
        Backend.await(() -> order.get("orderStatus").getAsString().equals("5"));
        // awaitRows is called again inside the wait because the list reloads after the rejection.
        Backend.await(() -> text(awaitRows(list, 6).getChildAt(0), R.id.item_tv_status).equals("已拒绝"));

        search(list, "仙林");
        // The search narrows the six orders to two, with XS20240508004 first.
        assertEquals("订单号：XS20240508004", text(awaitRows(list, 2).getChildAt(0), R.id.item_tv_order));

        click(list, R.id.iv_add);
        // In this mode iv_add opens the contract list.
        started(list, ContractListActivity.class);
    }

    @Test
    public void listsSalesOrders() {
        OrderManagerActivity list = start(OrderManagerActivity.class, keyType(0));
        RecyclerView rows = awaitRows(list, 6);
        assertEquals(View.GONE, list.findViewById(R.id.iv_add).getVisibility());
        List<String> states = new ArrayList<>();
        // Reads the status of all six rows in display order.
        for (int i = 0; i < 6; i++) {
            states.add(text(rows.getChildAt(i), R.id.item_tv_status));
        }
        assertEquals("[待审核, 进行中, 已完成, 已取消, 待付款, 已拒绝]", states.toString());
        // INVISIBLE, not GONE: the pending order's look button keeps its space but shows nothing.
        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.item_tv_look).getVisibility());
        click(rows.getChildAt(1).findViewById(R.id.item_tv_look));
        Intent pounds = started(list, SalesPoundManagementActivity.class);
        // key_id is passed as a String, while oid in the review intent is an int.
        assertEquals("5002", pounds.getStringExtra("key_id"));
        // The default of -1 shows that key_type was set to 0 and is not missing.
        assertEquals(0, pounds.getIntExtra("key_type", -1));
    }
}
