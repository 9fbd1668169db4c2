/*
 * Drives the car screens under Robolectric against the BackendStandIn returned by Backend.signIn,
 * and checks both what the screens show and the records standIn holds. Each test starts or opens
 * an activity, waits on asynchronous loads with Backend.await or awaitRows, and moves between
 * screens with follow and answer, where answer hands a child screen's result back to its parent.
 * The first test is one long sequence, so later steps depend on earlier ones: the edited driver
 * must show in the still-filtered list, and the added car becomes the fourth record.
 */
package com.teldevex.mortarcloud.car;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.clickForToast;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.open;
import static com.teldevex.mortarcloud.Screens.pickOption;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static com.teldevex.mortarcloud.car.CarScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 201022 (cars): the list and its search, a car's detail and its edit with a driver picked
 * on the driver list, a new car with its fleet and driver picked; then the rules of a car on the
 * road and of the delete mode.
 */
@RunWith(RobolectricTestRunner.class)
public class CarManagerActivityTest {

    private BackendStandIn standIn;

    @Before
    public void signIn() {
        standIn = Backend.signIn();
    }

    @After
    public void stop() {
        // Stopped after every test, so the next signIn does not run alongside this one.
        standIn.stop();
    }

    @Test
    public void carMenuShowsEditsAndAddsCars() {
        CarManagerActivity list = start(CarManagerActivity.class, null);
        assertEquals("车辆管理", text(list, R.id.title_tv));
        // Waits for the three rows to load; reading the list right after start could see it empty.
        RecyclerView rows = awaitRows(list, 3);
        assertEquals(Arrays.asList("苏A12345", "苏A67890", "苏B24680"), texts(rows, R.id.item_tv_name));
        // The search "苏B" leaves one row, 苏B24680, whose type and current driver are then read.
        search(list, "苏B");
        rows = awaitRows(list, 1);
        assertEquals("袋装", texts(rows, R.id.item_tv_type).get(0));
        assertEquals("当前司机：赵红梅", texts(rows, R.id.item_tv_response).get(0));

        tapRow(rows, 0);
        CarInfoActivity info = follow(list, CarInfoActivity.class);
        // The detail loads asynchronously, so the plate is awaited before any other field is read.
        Backend.await(() -> text(info, R.id.et_plate).equals("苏B24680"));
        assertEquals("城西车队", text(info, R.id.tv_fleet));
        assertEquals("维修", text(info, R.id.tv_repair));
        assertEquals("9.6", text(info, R.id.et_vehicle_length));
        // The detail opens read-only: the commit button stays hidden until the title's right
        // button switches to edit.
        assertFalse(shows(info, R.id.btn_commit));
        // Enters edit and picks the first fleet (城东车队), then the second title tap cancels the edit
        // and the fleet goes back to 城西车队.
        click(info, R.id.title_right_layout);
        click(info, R.id.ll_fleet);
        FleetManagerActivity discarded = follow(info, FleetManagerActivity.class);
        tapRow(awaitRows(discarded, 3), 0);
        answer(info, discarded);
        assertEquals("城东车队", text(info, R.id.tv_fleet));
        click(info, R.id.title_right_layout);
        assertEquals("城西车队", text(info, R.id.tv_fleet));
        // Edit again. Repair option 0 is later sent as repair "1", and the first driver row (王建国)
        // becomes driverId "21".
        click(info, R.id.title_right_layout);
        click(info, R.id.ll_repair);
        pickOption(0);
        click(info, R.id.ll_driver);
        DriverManagerActivity drivers = follow(info, DriverManagerActivity.class);
        tapRow(awaitRows(drivers, 3), 0);
        // Tapping a driver row finishes the driver list by itself; answer then brings the pick
        // back to the detail.
        assertTrue(drivers.isFinishing());
        answer(info, drivers);
        assertEquals("王建国", text(info, R.id.tv_driver));
        click(info, R.id.btn_commit);
        Backend.await(info::isFinishing);
        // Index 2 is the third car in list order, 苏B24680, so the commit updated that record in
        // place.
        JsonObject edited = standIn.records("cars").get(2);
        assertEquals("21", edited.get("driverId").getAsString());
        assertEquals("1", edited.get("repair").getAsString());
        // Only the picks made after the cancel are sent, so fleetId keeps its old value "12".
        assertEquals("the fleet picked before cancelling is not sent", "12", edited.get("fleetId").getAsString());
        answer(list, info);
        // The list is still filtered by "苏B", so it reloads to one row that must now name the new
        // driver.
        Backend.await(() -> texts(awaitRows(list, 1), R.id.item_tv_response).get(0).equals("当前司机：王建国"));

        click(list, R.id.tv_add);
        CarInfoActivity add = follow(list, CarInfoActivity.class);
        assertEquals("新增车辆", text(add, R.id.title_tv));
        // Commit is tapped after each step and every toast is kept. The order asserted below is
        // the order of the checks: fleet, driver, size fields, axle distance, then repair status.
        List<String> messages = new ArrayList<>();
        messages.add(clickForToast(add, R.id.btn_commit));
        click(add, R.id.ll_fleet);
        FleetManagerActivity fleets = follow(add, FleetManagerActivity.class);
        tapRow(awaitRows(fleets, 3), 1);
        answer(add, fleets);
        messages.add(clickForToast(add, R.id.btn_commit));
        click(add, R.id.ll_driver);
        DriverManagerActivity driver = follow(add, DriverManagerActivity.class);
        tapRow(awaitRows(driver, 3), 2);
        answer(add, driver);
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_vehicle, "中型");
        type(add, R.id.et_plate, "苏C13579");
        type(add, R.id.et_vehicle_load, "20");
        type(add, R.id.et_vehicle_weight, "10");
        type(add, R.id.et_vehicle_length, "10");
        type(add, R.id.et_vehicle_width, "2.4");
        type(add, R.id.et_vehicle_height, "3.5");
        // All size fields are filled but the axle distance is not, so the size check passes and
        // the axle check fails.
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_vehicle_axis, "4");
        messages.add(clickForToast(add, R.id.btn_commit));
        assertEquals(Arrays.asList("请选择车队", "请选择司机", "请输入车辆大小", "请输入车辆轴距", "请选择维修状态"), messages);
        // None of the failed commits added a record.
        assertEquals(3, standIn.records("cars").size());
        click(add, R.id.ll_repair);
        pickOption(0);
        // Load switch option 0 is sent as vehicleLoadSwitch "1", and status option 2 as state "2".
        // restriction is never set on screen but goes out as "0".
        click(add, R.id.ll_load_switch);
        pickOption(0);
        click(add, R.id.ll_status);
        pickOption(2);
        click(add, R.id.btn_commit);
        Backend.await(add::isFinishing);
        JsonObject added = standIn.records("cars").get(3);
        assertEquals("the picked status 运输中", "2", added.get("state").getAsString());
        assertEquals("城西车队", added.get("fleetName").getAsString());
        assertEquals("赵红梅", added.get("driverName").getAsString());
        assertEquals("1", added.get("vehicleLoadSwitch").getAsString());
        assertEquals("0", added.get("restriction").getAsString());
        answer(list, add);
        // The empty search clears the "苏B" filter, so all four cars come back and the new one is
        // last, at index 3.
        search(list, "");
        rows = awaitRows(list, 4);
        assertEquals("苏C13579", texts(rows, R.id.item_tv_name).get(3));
        assertEquals("散装", texts(rows, R.id.item_tv_type).get(3));
    }

    @Test
    public void carOnTheRoadKeepsFleetAndDriverAndReadOnlyIgnoresPickers() {
        // Opens car 32's detail directly by KEY_ID, without going through the list.
        CarInfoActivity info = open(CarInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CarInfoActivity.class).putExtra(CarInfoActivity.KEY_ID, "32"));
        // "运输中" is the on-the-road status that the rules below depend on.
        Backend.await(() -> text(info, R.id.tv_status).equals("运输中"));
        // Clears earlier dialogs, so the assertNull below only sees what the repair tap opened; in
        // read-only mode it opens none.
        ShadowDialog.reset();
        click(info, R.id.ll_repair);
        assertNull(ShadowDialog.getLatestDialog());
        // In edit mode, fleet and driver are refused with a toast unless the car is empty (空载中),
        // and no picker screen starts.
        click(info, R.id.title_right_layout);
        assertEquals("仅支持空载中车辆修改车队", clickForToast(info, R.id.ll_fleet));
        assertEquals("仅支持空载中车辆修改司机", clickForToast(info, R.id.ll_driver));
        assertNull(shadowOf(info).getNextStartedActivity());
        // The weight tip is a fixed message that confirmTip dismisses and returns.
        click(info, R.id.ll_weight_tip);
        assertEquals("应用于基于货物总重的对外皮重的随机偏移重量设定，无法修改", confirmTip());

        // Car 32 is 苏A67890; the typed plate is dropped when the edit is cancelled.
        type(info, R.id.et_plate, "苏A00000");
        click(info, R.id.title_right_layout);
        assertEquals("cancelling the edit shows the car again", "苏A67890", text(info, R.id.et_plate));
    }

    @Test
    public void deleteModeSelectsAllRowsAndDeletesThemTogether() {
        CarManagerActivity list = start(CarManagerActivity.class, null);
        RecyclerView rows = awaitRows(list, 3);
        // This toggle switches delete mode on and off; while it is on, the delete bar and each
        // row's checkbox show.
        click(list, R.id.tv_shelf_or_obtained);
        assertTrue(shows(list, R.id.ll_delete));
        assertTrue(rows.getChildAt(0).findViewById(R.id.item_iv_cb).isShown());
        // Select-all checks every row, and tapping row 1 unchecks it. Leaving and re-entering
        // delete mode keeps that choice, so the delete removes rows 0 and 2 and only 苏A67890
        // remains.
        click(list, R.id.ll_check);
        tapRow(rows, 1);
        click(list, R.id.tv_cancel);
        assertTrue(shows(list, R.id.ll_bottom_behavior));
        click(list, R.id.tv_shelf_or_obtained);
        click(list, R.id.btn_delete);
        confirmTip();
        Backend.await(() -> standIn.records("cars").size() == 1);
        assertEquals("苏A67890", standIn.records("cars").get(0).get("plate").getAsString());
        // After the delete the list reloads to its single remaining row.
        awaitRows(list, 1);
    }
}
