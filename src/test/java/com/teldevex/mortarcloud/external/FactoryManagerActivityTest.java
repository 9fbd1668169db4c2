/*
 * Drives the factory screens end to end under Robolectric. One test reads the list, narrows it by
 * search, edits a factory and adds a new one, checking the stored "plants" records after each
 * commit. The area of both the edit and the add form is filled through pickArea, which answers the
 * map screen with a chosen address instead of interacting with a map. The object from
 * Backend.signIn() is fetched before the test and stop() is called on it after.
 */
package com.teldevex.mortarcloud.external;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.activity.FactoryInfoActivity;
import com.teldevex.mortarcloud.external.activity.FactoryManagerActivity;
import com.teldevex.mortarcloud.site.MapGetPointActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.clickForToast;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.started;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 201006 (factories): the list and its search, a factory's detail and its edit, and a new
 * factory with its area picked on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class FactoryManagerActivityTest {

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
    public void factoryMenuShowsEditsAndAddsFactories() {
        FactoryManagerActivity list = start(FactoryManagerActivity.class, null);
        assertEquals("工厂管理", text(list, R.id.title_tv));
        // Two factories are listed first, and the search keeps only the second one.
        RecyclerView rows = awaitRows(list, 2);
        assertEquals(Arrays.asList("江宁加工厂", "浦口加工厂"), texts(rows, R.id.item_tv_name));
        search(list, "浦口");
        rows = awaitRows(list, 1);
        assertEquals("负责人：陈立", texts(rows, R.id.item_tv_person).get(0));

        tapRow(rows, 0);
        FactoryInfoActivity info = follow(list, FactoryInfoActivity.class);
        Backend.await(() -> text(info, R.id.et_name).equals("浦口加工厂"));
        assertEquals("南京市浦口区桥林街道", text(info, R.id.et_address_detail));
        // The detail opens read-only, with the phone disabled and commit hidden, until the title's
        // right button is clicked.
        assertFalse(info.findViewById(R.id.et_phone).isEnabled());
        assertEquals(View.GONE, info.findViewById(R.id.btn_commit).getVisibility());
        click(info, R.id.title_right_layout);
        type(info, R.id.et_phone, "13813879999");
        // Even when editing, the commit is refused until an area is picked again on the map
        // screen.
        assertEquals("请选择地址", clickForToast(info, R.id.btn_commit));
        pickArea(info, "南京市浦口区");
        click(info, R.id.btn_commit);
        Backend.await(info::isFinishing);
        // The edited factory is the second record. The list row shows the new phone only after
        // answer() returns the detail's result.
        JsonObject edited = standIn.records("plants").get(1);
        assertEquals("13813879999", edited.get("principalPhone").getAsString());
        assertEquals("南京市浦口区", edited.get("addressName").getAsString());
        answer(list, info);
        Backend.await(() -> texts(awaitRows(list, 1), R.id.item_tv_phone).get(0).equals("联系电话：13813879999"));

        click(list, R.id.tv_add);
        FactoryInfoActivity add = follow(list, FactoryInfoActivity.class);
        // The same FactoryInfoActivity opens as the add form, with its own title.
        assertEquals("新增工厂", text(add, R.id.title_tv));
        List<String> messages = new ArrayList<>();
        // Each commit adds one field, so the five toasts show the order of the checks: name,
        // person in charge, phone, area, detail address. Because all five are refused, the group
        // still holds two records.
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_name, "溧水加工厂");
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_user_name, "蒋涛");
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_phone, "13770885678");
        messages.add(clickForToast(add, R.id.btn_commit));
        pickArea(add, "南京市溧水区");
        messages.add(clickForToast(add, R.id.btn_commit));
        assertEquals(Arrays.asList("请输入工厂名称", "请输入负责人", "请输入负责人电话", "请选择地址", "请输入详细地址"), messages);
        assertEquals(2, standIn.records("plants").size());

        type(add, R.id.et_address_detail, "永阳街道工业园8号");
        click(add, R.id.btn_commit);
        Backend.await(add::isFinishing);
        JsonObject added = standIn.records("plants").get(2);
        assertEquals("溧水加工厂", added.get("name").getAsString());
        assertEquals("蒋涛", added.get("principal").getAsString());
        assertEquals("南京市溧水区", added.get("addressName").getAsString());
        answer(list, add);
        // Clearing the search brings back every factory, with the new one third, showing its
        // detail address.
        search(list, "");
        assertEquals("永阳街道工业园8号", texts(awaitRows(list, 3), R.id.item_tv_site).get(2));
    }

    /** Picks the area on the map screen that the area row opens. */
    private static void pickArea(FactoryInfoActivity info, String area) {
        // The location permission is granted before the area row is tapped, and started() asserts
        // that the map screen was launched.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(info, R.id.ll_chose_area);
        started(info, MapGetPointActivity.class);
        MapGetPointActivity.PointBackData point = new MapGetPointActivity.PointBackData();
        point.setShowAddress(area);
        // The map result is faked as an OK result carrying a PointBackData under "key_back_data",
        // and the shown address must equal the picked area.
        answer(info, MapGetPointActivity.class, Activity.RESULT_OK, new Intent().putExtra("key_back_data", point));
        assertEquals(area, text(info, R.id.tv_address));
    }
}
