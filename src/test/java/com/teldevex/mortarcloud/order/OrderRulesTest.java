package com.teldevex.mortarcloud.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.domain.PlantDtn;
import com.teldevex.model.oem.domain.SaveOrderGoodsDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.sysytem.personnel.FactoryListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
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
import static com.teldevex.mortarcloud.Screens.pickPicture;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.started;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the order screens hold: one loading kind per order, the agent's fund check that can
 * be overridden, and the proof an offline payment needs.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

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
    public void carAndBagGoodsAreNotOrderedTogether() {
        TemporaryOrderActivity goods = start(TemporaryOrderActivity.class, null);
        RecyclerView rows = awaitRows(goods, 4);
        // Rows 0 and 3 each get a price of 300 and are added to the cart.
        for (View line : new View[]{rows.getChildAt(0), rows.getChildAt(3)}) {
            type(line, R.id.et_price, "300");
            click(line.findViewById(R.id.tv_add));
        }
        click(goods, R.id.tv_submit);
        assertEquals("车装和袋装只能选择一种", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.records("carts").isEmpty());
    }

    @Test
    public void anAgentShortOfFundsIsAskedBeforeTheOrderIsForced() {
        Bundle pact = new Bundle();
        // Opens the goods screen straight from pactId 8103, with no list or contract screen behind
        // it.
        pact.putString("pactId", "8103");
        InternalOrderActivity goods = start(InternalOrderActivity.class, pact);
        click(awaitRows(goods, 1).getChildAt(0).findViewById(R.id.tv_add));
        click(goods, R.id.tv_submit);
        TemporaryConfirmOrderActivity confirm = follow(goods, TemporaryConfirmOrderActivity.class);
        // This contract's confirm screen hides the car count, so only the time and plant are set
        // before the submit.
        assertEquals(View.GONE, confirm.findViewById(R.id.et_car).getVisibility());
        click(confirm, R.id.tv_select_time);
        confirmDialog();
        click(confirm, R.id.tv_select_factory);
        answer(confirm, started(confirm, FactoryListActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("key_back_data",
                new ArrayList<>(Collections.singletonList(dto("{oid:'11',name:'江宁加工厂'}", PlantDtn.class)))));
        click(confirm, R.id.tv_submit_order);

        // The fund check answers after the submit, so the test waits for the tip dialog to appear.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof com.ray.common.ui.utils.TipDialog);
        android.app.Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("代理商资金池余额不足，是否强行下单？", text(tip.getWindow().getDecorView(), R.id.contentTv));
        // Until the tip is confirmed, no order with a pactId has been stored.
        assertTrue(standIn.records("orders").stream().noneMatch(o -> o.has("pactId")));
        click(tip.findViewById(R.id.confirmBtn));
        Backend.await(confirm::isFinishing);
        JsonObject order = record(standIn, "orders", "pactId", "8103");
        // With et_car hidden, the stored order has no carNum at all.
        assertFalse(order.has("carNum"));
        assertEquals("仙林大学城工地", order.get("siteName").getAsString());
    }

    @Test
    public void anOfflinePaymentNeedsItsAccountAndProof() throws Exception {
        Bundle extras = new Bundle();
        // payType 3 makes the screen ask for a bank card number.
        extras.putInt("payType", 3);
        // The order is passed as a parcelable SaveOrderGoodsDto built from JSON, with oid 5005.
        extras.putParcelable("SaveOrderGoodsDto", dto("{oid:'5005',orderCode:'XS20240514005',totalPrice:'10350'}",
                SaveOrderGoodsDto.class));
        UpPayImgActivity pay = start(UpPayImgActivity.class, extras);
        assertEquals("银行卡号", text(pay, R.id.tv_pay_type));
        click(pay, R.id.btn_submit);
        assertEquals("请输入付款账号", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.et_payment_account, "6222020200001234");
        click(pay, R.id.btn_submit);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        JsonObject order = record(standIn, "orders", "oid", "5005");
        // Both refused submits leave the order at status "4".
        assertEquals("4", order.get("orderStatus").getAsString());

        click(pay, R.id.ll_upload_payment_picture);
        pickPicture(pay);
        // The preview becomes visible only after the picked picture is handled, so the test waits
        // for it.
        Backend.await(() -> pay.findViewById(R.id.iv_payment_picture).getVisibility() == View.VISIBLE);
        click(pay, R.id.btn_submit);
        Backend.await(pay::isFinishing);
        // A successful submit sets the status to "0" and stores the account.
        assertEquals("0", order.get("orderStatus").getAsString());
        assertEquals("6222020200001234", order.get("payAccount").getAsString());
        assertTrue(order.get("payImg").getAsString().startsWith(standIn.address() + "files/"));
    }
}
