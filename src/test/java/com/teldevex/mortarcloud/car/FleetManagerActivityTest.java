/*
 * Drives the fleet screens under Robolectric against a BackendStandIn from Backend.signIn,
 * checking both what the screens show and what records the BackendStandIn holds afterwards. The
 * first test keeps one list activity open throughout, so answer can hand each child screen's
 * result back to it and the list reloads. The second test switches the shared ServerOEM.I into
 * logistics mode, which brings up the account button, and binds accounts through
 * CheckAccountActivity for a new fleet, an existing fleet and a driver. Because ServerOEM.I is
 * shared state that outlives a test, stop clears it before stopping the BackendStandIn.
 */
package com.teldevex.mortarcloud.car;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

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
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.open;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static com.teldevex.mortarcloud.car.CarScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Menu 201005 (fleets): the list and its search, a fleet's detail and its edit, a new fleet, a
 * delete; then the logistics accounts that fleets and drivers need.
 */
@RunWith(RobolectricTestRunner.class)
public class FleetManagerActivityTest {

    /**
     * Each test gets a new one from signIn, and stop must stop it again, so no records carry over
     * between tests.
     */
    private BackendStandIn standIn;

    @Before
    public void signIn() {
        standIn = Backend.signIn();
    }

    @After
    public void stop() {
        // Logistics mode lives on the ServerOEM.I singleton, not on the test. Clearing it here
        // keeps the second test's "1" from reaching the first test, whichever order they run in.
        ServerOEM.I.setLogistics("");
        standIn.stop();
    }

    @Test
    public void fleetMenuShowsEditsAddsAndDeletesFleets() {
        FleetManagerActivity list = start(FleetManagerActivity.class, null);
        assertEquals("车队管理", text(list, R.id.title_tv));
        // awaitRows waits until the list shows three rows, so the texts read next come from the
        // loaded data and not from an empty adapter.
        RecyclerView rows = awaitRows(list, 3);
        assertEquals(Arrays.asList("城东车队", "城西车队", "南站车队"), texts(rows, R.id.item_tv_name));
        // Index 2 is the third row, 南站车队, in the order asserted just above.
        assertEquals("车辆数量：5", texts(rows, R.id.item_tv_site).get(2));
        search(list, "城西");
        // Searching 城西 narrows the list to one row, so index 0 below is that fleet.
        rows = awaitRows(list, 1);
        assertEquals("负责人：李四", texts(rows, R.id.item_tv_person).get(0));

        tapRow(rows, 0);
        FleetInfoActivity info = follow(list, FleetInfoActivity.class);
        // The detail loads asynchronously, so the test waits for the name before it reads the
        // other fields.
        Backend.await(() -> text(info, R.id.et_name).equals("城西车队"));
        assertEquals("城西路2号", text(info, R.id.et_address));
        // A fleet opened from the list starts read-only, with its phone field disabled and the
        // bottom bar hidden. Tapping the title's right button switches the form to editing.
        assertFalse(info.findViewById(R.id.et_principal_phone).isEnabled());
        assertFalse(shows(info, R.id.ll_bottom));
        click(info, R.id.title_right_layout);
        type(info, R.id.et_principal_phone, "13900000022");
        click(info, R.id.btn_commit);
        Backend.await(info::isFinishing);
        // The edit lands on the record at index 1, the fleet listed second.
        assertEquals("13900000022", standIn.records("fleets").get(1).get("principalPhone").getAsString());
        // answer returns the finished detail's result to the list, which triggers the reload. The
        // await then catches the row showing the new phone.
        answer(list, info);
        Backend.await(() -> texts(awaitRows(list, 1), R.id.item_tv_phone).get(0).equals("联系电话：13900000022"));

        click(list, R.id.tv_add);
        FleetInfoActivity add = follow(list, FleetInfoActivity.class);
        assertEquals("新增车队", text(add, R.id.title_tv));
        // Each submit is made with one more field filled in, so the three toasts show the order of
        // the checks: name, then principal name, then phone.
        List<String> messages = new ArrayList<>();
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_name, "城北车队");
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_principal_name, "赵六");
        messages.add(clickForToast(add, R.id.btn_commit));
        assertEquals(Arrays.asList("请输入车队名称", "请输入负责人姓名", "请输入负责人电话"), messages);
        // The failed submits sent nothing, so the count is still three.
        assertEquals(3, standIn.records("fleets").size());
        type(add, R.id.et_principal_phone, "13900000004");
        click(add, R.id.btn_commit);
        Backend.await(add::isFinishing);
        // The new fleet is appended, so it is the record at index 3.
        assertEquals("赵六", standIn.records("fleets").get(3).get("principalName").getAsString());
        answer(list, add);
        // An empty search clears the earlier 城西 filter, so all four fleets come back.
        search(list, "");
        rows = awaitRows(list, 4);
        assertEquals("城北车队", texts(rows, R.id.item_tv_name).get(3));

        // This button puts the list into selection mode. Deleting with nothing selected only gives
        // a toast.
        click(list, R.id.tv_shelf_or_obtained);
        assertEquals("请选择要删除的项", clickForToast(list, R.id.btn_delete));
        tapRow(rows, 3);
        click(list, R.id.btn_delete);
        // confirmTip returns the dialog's text and accepts it, as the record count falling back to
        // three shows.
        assertEquals("确定删除所选项吗？", confirmTip());
        Backend.await(() -> standIn.records("fleets").size() == 3);
        awaitRows(list, 3);
    }

    @Test
    public void logisticsFleetsAndDriversGetTheirAccounts() {
        // "1" turns logistics mode on for this test only.
        ServerOEM.I.setLogistics("1");
        FleetInfoActivity add = start(FleetInfoActivity.class, null);
        assertTrue(shows(add, R.id.btn_account));
        type(add, R.id.et_name, "城北车队");
        type(add, R.id.et_principal_name, "赵六");
        type(add, R.id.et_principal_phone, "13900000004");
        // Even with all three fields filled, logistics mode refuses to save until an account is
        // set, and the count stays at three.
        assertEquals("请先设置账号", clickForToast(add, R.id.btn_commit));
        assertEquals(3, standIn.records("fleets").size());

        click(add, R.id.btn_account);
        CheckAccountActivity account = follow(add, CheckAccountActivity.class);
        // When the account screen is opened for a fleet being added, its button reads 确定. At 142
        // the screen finishes with no await, and the account only appears on the fleet form. For
        // an existing fleet the button reads 提交, and the test waits for it to finish.
        assertEquals("确定", ((Button) account.findViewById(R.id.btn_commit)).getText().toString());
        List<String> messages = new ArrayList<>();
        messages.add(clickForToast(account, R.id.btn_commit));
        type(account, R.id.et_name, "chengbei");
        messages.add(clickForToast(account, R.id.btn_commit));
        type(account, R.id.et_pwd, "12345");
        messages.add(clickForToast(account, R.id.btn_commit));
        // "12345" has five characters, so it fails the six-character minimum. "654321" passes.
        assertEquals(Arrays.asList("请输入账号", "请输入密码", "密码不能少于6位"), messages);
        type(account, R.id.et_pwd, "654321");
        click(account, R.id.btn_commit);
        assertTrue(account.isFinishing());
        answer(add, account);
        assertEquals("chengbei", text(add, R.id.tv_account_name));
        click(add, R.id.btn_commit);
        Backend.await(add::isFinishing);
        JsonObject added = standIn.records("fleets").get(3);
        assertEquals("chengbei", added.get("wlUsername").getAsString());
        assertEquals("1", added.get("synchro").getAsString());
        // The test only checks that the stored password differs from the typed one.
        assertNotEquals("the password goes out signed", "654321", added.get("password").getAsString());

        FleetInfoActivity info = open(FleetInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FleetInfoActivity.class).putExtra(FleetInfoActivity.KEY_DETAIL_ID, "11"));
        Backend.await(() -> shows(info, R.id.btn_account));
        // ll_account stays hidden until an account is bound, then shows at 165.
        assertFalse(shows(info, R.id.ll_account));
        click(info, R.id.btn_account);
        CheckAccountActivity bind = follow(info, CheckAccountActivity.class);
        assertEquals("提交", ((Button) bind.findViewById(R.id.btn_commit)).getText().toString());
        type(bind, R.id.et_name, "chengdong");
        type(bind, R.id.et_pwd, "123456");
        click(bind, R.id.btn_commit);
        Backend.await(bind::isFinishing);
        answer(info, bind);
        Backend.await(() -> text(info, R.id.tv_account_name).equals("chengdong"));
        assertTrue(shows(info, R.id.ll_account));
        // Binding the account leaves the fleet's other fields unchanged, such as the address of
        // the record at index 0.
        assertEquals("城东路1号", standIn.records("fleets").get(0).get("address").getAsString());

        // Drivers use the same account flow. The checks at the end read the driver record at index
        // 2.
        DriveInfoActivity driver = open(DriveInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DriveInfoActivity.class).putExtra(DriveInfoActivity.KEY_ID, "23"));
        Backend.await(() -> shows(driver, R.id.btn_account));
        click(driver, R.id.btn_account);
        CheckAccountActivity driverAccount = follow(driver, CheckAccountActivity.class);
        type(driverAccount, R.id.et_name, "zhaohongmei");
        type(driverAccount, R.id.et_pwd, "123456");
        click(driverAccount, R.id.btn_commit);
        Backend.await(driverAccount::isFinishing);
        answer(driver, driverAccount);
        Backend.await(() -> text(driver, R.id.tv_account_name).equals("zhaohongmei"));
        JsonObject bound = standIn.records("drivers").get(2);
        assertEquals("2", bound.get("sex").getAsString());
        // synchro is "1" after binding, as it is for the fleet added with an account.
        assertEquals("1", bound.get("synchro").getAsString());
    }
}
