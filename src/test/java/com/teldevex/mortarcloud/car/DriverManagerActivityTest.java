/*
 * Drives DriverManagerActivity against three seeded drivers. It searches the list and opens a
 * driver in DriveInfoActivity in view mode, with the licence picture shown in PicViewerAct. It
 * then edits the phone, adds a fourth driver after the commit reports each missing field in turn,
 * and deletes two drivers. Each change is checked in the BackendStandIn's "drivers" records. The
 * list is refreshed by passing the finished detail back through answer.
 */
package com.teldevex.mortarcloud.car;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.ui.activity.PicViewerAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
import static com.teldevex.mortarcloud.Screens.pickOption;
import static com.teldevex.mortarcloud.Screens.pickPicture;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.started;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static com.teldevex.mortarcloud.car.CarScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Menu 201021 (drivers): the list and its search, a driver's detail with its pictures and its
 * edit, a new driver with the ID card and licence pictures uploaded, and a delete.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverManagerActivityTest {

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
    public void driverMenuShowsEditsAddsAndDeletesDrivers() throws Exception {
        DriverManagerActivity list = start(DriverManagerActivity.class, null);
        assertEquals("司机管理", text(list, R.id.title_tv));
        RecyclerView rows = awaitRows(list, 3);
        assertEquals(Arrays.asList("王建国  男", "李春生  男", "赵红梅  女"), texts(rows, R.id.item_tv_name));
        search(list, "赵");
        // Searching "赵" leaves one row, the third driver.
        rows = awaitRows(list, 1);

        tapRow(rows, 0);
        DriveInfoActivity info = follow(list, DriveInfoActivity.class);
        Backend.await(() -> text(info, R.id.et_name).equals("赵红梅"));
        assertEquals("女", text(info, R.id.tv_sex));
        // In view mode the bottom bar with the commit button is hidden; the title's right part
        // switches to editing at 745.
        assertFalse(shows(info, R.id.ll_bottom));
        click(info, R.id.ll_drive_card);
        assertEquals("files/23-licence.png", started(info, PicViewerAct.class).getStringExtra("key_url"));
        click(info, R.id.title_right_layout);
        type(info, R.id.et_phone, "13912349999");
        click(info, R.id.btn_commit);
        Backend.await(info::isFinishing);
        // The third record is the edited driver. Only the phone changed: sex stays "2" and the ID
        // card path is kept.
        JsonObject edited = standIn.records("drivers").get(2);
        assertEquals("13912349999", edited.get("tel").getAsString());
        assertEquals("2", edited.get("sex").getAsString());
        assertEquals("files/23-id.png", edited.get("idCard").getAsString());
        // answer hands the finished detail's result to the list, which then reloads and shows the
        // new phone.
        answer(list, info);
        Backend.await(() -> texts(awaitRows(list, 1), R.id.item_tv_phone).get(0).equals("联系电话：13912349999"));

        click(list, R.id.tv_add);
        DriveInfoActivity add = follow(list, DriveInfoActivity.class);
        assertEquals("新增司机", text(add, R.id.title_tv));
        // Each commit stops at the first missing field, so the toasts come in field order: name,
        // phone, sex, ID card.
        List<String> messages = new ArrayList<>();
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_name, "孙志强");
        messages.add(clickForToast(add, R.id.btn_commit));
        type(add, R.id.et_phone, "13912340004");
        messages.add(clickForToast(add, R.id.btn_commit));
        click(add, R.id.ll_sex);
        pickOption(0);
        messages.add(clickForToast(add, R.id.btn_commit));
        assertEquals(Arrays.asList("请输入司机姓名", "请输入负责人电话", "请选择性别", "请上传身份证照片"), messages);
        click(add, R.id.ll_id_card);
        pickPicture(add);
        // Awaited because the licence toast replaces the ID card toast only once the picked ID
        // card is accepted.
        Backend.await(() -> "请上传驾驶证照片".equals(clickForToast(add, R.id.btn_commit)));
        click(add, R.id.ll_drive_card);
        pickPicture(add);
        // The commit is retried until it no longer reports the missing licence; then the screen
        // closes.
        Backend.await(() -> !"请上传驾驶证照片".equals(clickForToast(add, R.id.btn_commit)));
        Backend.await(add::isFinishing);
        JsonObject added = standIn.records("drivers").get(3);
        // Option 0 of the sex picker is saved as "1", the value the other male drivers show as 男.
        assertEquals("1", added.get("sex").getAsString());
        // Both pictures are saved as addresses under the backend's "files/" path, so they were
        // uploaded and not kept as local paths.
        assertTrue(added.get("idCard").getAsString().startsWith(standIn.address() + "files/"));
        assertTrue(added.get("license").getAsString().startsWith(standIn.address() + "files/"));
        answer(list, add);
        // An empty search shows all four drivers again, the new one last.
        search(list, "");
        rows = awaitRows(list, 4);
        assertEquals("孙志强  男", texts(rows, R.id.item_tv_name).get(3));

        // This switch lets rows be picked: rows 0 and 3 are the first driver and the new one, and
        // the two left after the delete are the other two.
        click(list, R.id.tv_shelf_or_obtained);
        tapRow(rows, 0);
        tapRow(rows, 3);
        click(list, R.id.btn_delete);
        confirmTip();
        Backend.await(() -> standIn.records("drivers").size() == 2);
        assertEquals(Arrays.asList("李春生  男", "赵红梅  女"), texts(awaitRows(list, 2), R.id.item_tv_name));
    }
}
