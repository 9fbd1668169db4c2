/*
 * Builds child orders from the backend's productionDetails records, sometimes as altered copies,
 * and hands them to the distribution and car-choice screens as Gson-converted DTOs. The first test
 * checks which child orders DistributionCarActivity lists and which cars DisChooseCarListActivity
 * refuses by toast. It also checks that unbinding the chosen car finishes the chooser with
 * RESULT_CANCELED and clears the record. The second test fills InputCarInfoActivity one field at a
 * time, then checks the bound record and the chooser's result intent. stop resets the logistics
 * setting that the first test changes.
 */
package com.teldevex.mortarcloud.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.domain.DistributionCarListDab;
import com.teldevex.model.oem.domain.ProducePlanDetailDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapInRow;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car of a child order: which child orders may get one, which cars may be bound, unbinding
 * the chosen car, and a car typed in by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class DisChooseCarListActivityTest {

    private BackendStandIn standIn;

    @Before
    public void signIn() {
        standIn = Backend.signIn();
    }

    @After
    public void stop() {
        ServerOEM.I.setLogistics("");
        standIn.stop();
    }

    @Test
    public void onlyFreeCarsBindAndTheChosenCarUnbinds() {
        // Of a loading, an unweighed finished, a cancelled and a weighed child order, the first two
        // may get a car.
        JsonObject loading = record(standIn, "productionDetails", "3001");
        JsonObject weighed = record(standIn, "productionDetails", "3005");
        // deepCopy keeps the stored records unchanged. Each copy differs from its source only in
        // the one property set next.
        JsonObject unweighed = weighed.deepCopy();
        unweighed.addProperty("isWeightOrder", 0);
        JsonObject cancelled = loading.deepCopy();
        cancelled.addProperty("productionState", 0);
        JsonObject order = new JsonObject();
        // Only chooseCarList is set on the order JSON, so the DTO's other fields keep Gson's
        // defaults.
        order.add("chooseCarList", new Gson().toJsonTree(Arrays.asList(loading, unweighed, cancelled, weighed)));
        Bundle detail = new Bundle();
        detail.putSerializable(DistributionCarActivity.KEY_DATA, new Gson().fromJson(order, ProducePlanDetailDto.class));
        DistributionCarActivity distribution = start(DistributionCarActivity.class, detail);
        RecyclerView childOrders = awaitRows(distribution, 2);
        // Of the four child orders, two rows show, each listing plate and driver.
        assertEquals(Arrays.asList("浙A12345,张师傅", "浙A34567,王师傅"), texts(childOrders, R.id.item_car_state));

        ServerOEM.I.setLogistics("1");
        // The setting and this edit are made before the chooser opens, so its car list loads with
        // them. The edit sets hasAssignedAccout to 0 on the first comeBack car of the first
        // carChoices record.
        standIn.records("carChoices").get(0).getAsJsonArray("comeBack").get(0).getAsJsonObject().addProperty("hasAssignedAccout", 0);
        tapRow(childOrders, 0);
        DisChooseCarListActivity chooser = follow(distribution, DisChooseCarListActivity.class);
        // The first state text marks the already chosen car. Rows 5, 7 and 9 are refused with the
        // assigned, in-transit and no-account toasts.
        RecyclerView cars = awaitRows(chooser, 10);
        assertEquals("已选车辆", texts(cars, R.id.item_tv_state).get(0));
        tapRow(cars, 5);
        assertEquals("已指派车辆不能在分配", ShadowToast.getTextOfLatestToast());
        tapRow(cars, 7);
        assertEquals("运输中车辆不能在分配", ShadowToast.getTextOfLatestToast());
        tapRow(cars, 9);
        assertEquals("该车辆未分配司机账号或车队账号，请您先去分配!", ShadowToast.getTextOfLatestToast());
        // Tapping a free car keeps the chooser open.
        tapRow(cars, 1);
        assertFalse(chooser.isFinishing());

        // The cancel icon of row 1 unbinds once the tip is confirmed. The chooser then finishes
        // with RESULT_CANCELED.
        tapInRow(cars, 1, R.id.item_iv_cancel);
        confirmTip();
        Backend.await(chooser::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());
        // loading is the record returned by record, so the backend's unbind shows in it as
        // isAllotCar 0 and an empty carId.
        assertEquals("0", loading.get("isAllotCar").getAsString());
        assertEquals("", loading.get("carId").getAsString());
        answer(distribution, chooser);
        TextView state = row(childOrders, 0).findViewById(R.id.item_car_state);
        // After the result comes back, the row shows the no-car hint instead of a car.
        assertEquals("您暂未分配车辆", state.getHint().toString());
    }

    @Test
    public void aCarTypedInByHandIsBound() {
        Bundle unassigned = new Bundle();
        // The chooser gets child order 3002 directly, converted to ChooseCarListBean, and waits
        // for its 8 car rows.
        unassigned.putSerializable(DisChooseCarListActivity.KEY_DATA,
                new Gson().fromJson(record(standIn, "productionDetails", "3002"), ProducePlanDetailDto.ChooseCarListBean.class));
        DisChooseCarListActivity chooser = start(DisChooseCarListActivity.class, unassigned);
        awaitRows(chooser, 8);
        click(chooser.findViewById(R.id.btn_commit));
        InputCarInfoActivity form = follow(chooser, InputCarInfoActivity.class);
        String[][] steps = {{"请输入车牌号码", "浙A67890"}, {"请输入司机姓名", "周师傅"}, {"请输入联系电话", "13800000006"}};
        int[] fields = {R.id.et_car_no, R.id.et_driver_name, R.id.et_tel};
        // Each empty field is refused in turn: plate, then driver name, then phone. Each pass
        // commits, checks the toast naming the next empty field, then fills that field.
        for (int i = 0; i < steps.length; i++) {
            click(form.findViewById(R.id.btn_commit));
            assertEquals(steps[i][0], ShadowToast.getTextOfLatestToast());
            type(form, fields[i], steps[i][1]);
        }
        // With all three fields filled, the commit binds the car to 3002 and the form finishes.
        click(form.findViewById(R.id.btn_commit));
        Backend.await(form::isFinishing);
        JsonObject bound = record(standIn, "productionDetails", "3002");
        assertEquals("1", bound.get("isAllotCar").getAsString());
        assertEquals("浙A67890,周师傅", bound.get("carNo").getAsString() + "," + bound.get("driverName").getAsString());
        assertEquals("13800000006", bound.get("driverPhone").getAsString());

        answer(chooser, form);
        // The form's result passes through the chooser, whose own result intent carries the typed
        // car under KEY_DATA.
        DistributionCarListDab.DiscretionInnerCarListDot car = (DistributionCarListDab.DiscretionInnerCarListDot)
                shadowOf(chooser).getResultIntent().getSerializableExtra(DisChooseCarListActivity.KEY_DATA);
        assertEquals("浙A67890", car.getPlate());
    }
}
