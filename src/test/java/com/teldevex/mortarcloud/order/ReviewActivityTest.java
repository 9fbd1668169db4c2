/*
 * Checks the order review screen under Robolectric. Review is started for order 5001 with a
 * loading type, and commit is tapped after each field is filled to read the validation toasts in
 * order. Once a plant is passed back from FactoryListActivity, the commit finishes the screen with
 * RESULT_OK and updates the order record. A second review with loading type 1 hides the car and
 * fare rows.
 */
package com.teldevex.mortarcloud.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.dto;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.started;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reviewing a pending order: the plant always, cars and fare unless the order is loaded at the
 * plant (loading type 1); the stand-in's order is under way after.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {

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
    public void asksForWhatTheLoadingTypeNeedsThenPutsTheOrderUnderWay() {
        // The order is fetched once. The assertions after the save read this same object, so it
        // must reflect the values the review sent.
        JsonObject order = record(standIn, "orders", "oid", "5001");
        // Loading type 2 asks for car count and fare before the plant, which is the toast order
        // asserted below.
        ReviewActivity review = start(ReviewActivity.class, extras(5001, 2));
        click(review, R.id.tv_check);
        assertEquals("请输入车辆数", ShadowToast.getTextOfLatestToast());
        type(review, R.id.et_car_num, "2");
        click(review, R.id.tv_check);
        assertEquals("请输入运费", ShadowToast.getTextOfLatestToast());
        type(review, R.id.et_fare, "18.5");
        click(review, R.id.tv_check);
        assertEquals("请选择加工厂", ShadowToast.getTextOfLatestToast());
        // Failed checks leave the order status unchanged.
        assertEquals("0", order.get("orderStatus").getAsString());

        click(review, R.id.tv_select_factory);
        // Returns the plant as a one-element list under "key_back_data"; its oid "11" becomes
        // factoryId.
        answer(review, started(review, FactoryListActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("key_back_data",
                new ArrayList<>(Collections.singletonList(dto("{oid:'11',name:'江宁加工厂'}", PlantDtn.class)))));
        type(review, R.id.et_remark, "上午送达");
        click(review, R.id.tv_check);
        Backend.await(review::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        // A successful review moves orderStatus from "0" to "1" and stores the car count, fare and
        // remark as typed.
        assertEquals("1", order.get("orderStatus").getAsString());
        assertEquals("11", order.get("factoryId").getAsString());
        assertEquals("2", order.get("carNum").getAsString());
        assertEquals("18.5", order.get("freightPrice").getAsString());
        assertEquals("上午送达", order.get("remark").getAsString());

        // Order 5001 is already under way here; this only shows that loading type 1 hides both
        // rows, so the first missing field is the plant.
        ReviewActivity atPlant = start(ReviewActivity.class, extras(5001, 1));
        assertEquals(View.GONE, atPlant.findViewById(R.id.ll_car).getVisibility());
        assertEquals(View.GONE, atPlant.findViewById(R.id.ll_fare).getVisibility());
        click(atPlant, R.id.tv_check);
        assertEquals("请选择加工厂", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Both values go in as ints under "oid" and "loadingType", which is how ReviewActivity is
     * started in this test.
     */
    private static Bundle extras(int oid, int loadingType) {
        Bundle bundle = new Bundle();
        bundle.putInt("oid", oid);
        bundle.putInt("loadingType", loadingType);
        return bundle;
    }
}
