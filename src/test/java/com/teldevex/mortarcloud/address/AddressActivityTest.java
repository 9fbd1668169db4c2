/*
 * Covers AddressActivity as the list of delivery addresses, against three seeded addresses with
 * oids 701, 702 and 703. From the list it checks editing, deleting and moving the default mark,
 * and re-reads the BackendStandIn's "addresses" records after each step. A new address is saved
 * through AddAddressActivity once its required fields, a map point returned from
 * MapGetPointActivity and the no-go choice are filled in. With the TemporaryConfirmOrder extra,
 * tapping a row returns that address instead of doing nothing.
 */
package com.teldevex.mortarcloud.address;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.domain.SalesSiteAddressListItemDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.site.MapGetPointActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.allText;
import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.choose;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.open;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapInRow;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The delivery addresses (menu 201023): the list, editing, deleting and the default mark, and a
 * new address with its map point and no-go answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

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
    public void menuEntryListsEditsDeletesAndMarksTheDefault() {
        // The list is built through a controller with setup() rather than start, so the test can
        // later pause and resume it.
        ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)).setup();
        AddressActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Backend.await(() -> list.adapter.getData().size() == 3);
        // The first row is 701, the default address, shown with its edit and delete actions.
        assertEquals("陈刚|13851000011|江苏省南京市建邺区江东中路88号滨江花园3号楼|默认地址|编辑|删除|",
                allText(row(rows, 0)));

        tapInRow(rows, 0, R.id.item_tv_edit);
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        // An edit from the list carries a "type" extra of 1.
        assertEquals(1, editIntent.getIntExtra("type", 0));
        AddAddressActivity edit = open(AddAddressActivity.class, editIntent);
        assertEquals("滨江花园3号楼", text(edit, R.id.et_address));
        assertEquals("否", text(edit, R.id.tv_select_prohibition));
        type(edit, R.id.et_phone, "13851009999");
        // The title bar's right part is the save action.
        edit.findViewById(R.id.title_right_layout).performClick();
        Backend.await(edit::isFinishing);
        JsonObject edited = record(standIn, "addresses", "701");
        assertEquals("13851009999", edited.get("receivingOnePhone").getAsString());
        // The latitude stays 32.0032: an edit that only changes the phone keeps the stored point.
        assertEquals("32.0032", edited.get("latitude").getAsString());

        // The new phone shows in row 0 only after pause and resume, so the list reloads on resume.
        controller.pause().resume();
        Backend.await(() -> "13851009999".equals(list.adapter.getItem(0).getReceivingOnePhone()));

        // Row 2 is 703, the record that is gone after the delete is confirmed.
        tapInRow(rows, 2, R.id.item_tv_delete);
        confirmDialog();
        Backend.await(() -> list.adapter.getData().size() == 2);
        assertNull(record(standIn, "addresses", "703"));

        // After the delete, row 1 is 702, which takes the default mark.
        tapInRow(rows, 1, R.id.ll_default_address);
        confirmDialog();
        Backend.await(() -> "1".equals(record(standIn, "addresses", "702").get("defAddress").getAsString()));
        // Marking 702 clears 701 in the backend, so only one address is the default.
        assertEquals("one default at a time", "0", record(standIn, "addresses", "701").get("defAddress").getAsString());
        Backend.await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));

        // Without the order extra, a tapped row leaves the list open.
        tapRow(rows, 0);
        assertFalse("a row is picked only for an order", list.isFinishing());
    }

    @Test
    public void newAddressNeedsItsFieldsThenSavesThePickedPoint() {
        AddressActivity list = start(AddressActivity.class, null);
        click(list.findViewById(R.id.btn_add));
        AddAddressActivity add = follow(list, AddAddressActivity.class);
        assertEquals("新增地址", add.getTitle().toString());

        // On an empty form the name is asked for first; phone and address follow in that order.
        add.findViewById(R.id.title_right_layout).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "钱进");
        type(add, R.id.et_phone, "13700000001");
        add.findViewById(R.id.title_right_layout).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        // Fine location is granted before the tap, and the map start is awaited because it does
        // not happen at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(add.findViewById(R.id.tv_select_location));
        Backend.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent mapIntent = shadowOf(add).getNextStartedActivity();
        assertEquals(MapGetPointActivity.class.getName(), mapIntent.getComponent().getClassName());
        // The map screen is not run; its result is built by hand and returned through answer with
        // RESULT_OK.
        MapGetPointActivity.PointBackData point = new MapGetPointActivity.PointBackData();
        point.setShowAddress("江苏省南京市鼓楼区中山北路10号");
        point.setAddressName("江苏省南京市鼓楼区中山北路10号");
        point.setLatitude(32.07);
        point.setLongitude(118.77);
        answer(add, mapIntent, Activity.RESULT_OK,
                new Intent().putExtra(MapGetPointActivity.KEY_POINT_DATA, point));

        type(add, R.id.et_address, "鼓楼工地南门");
        click(add.findViewById(R.id.tv_select_prohibition));
        // Option 0 shows as 是 and is saved as wheForbidden 1.
        choose(0);
        assertEquals("是", text(add, R.id.tv_select_prohibition));
        // Nothing is saved before the save action, so the backend still holds three addresses.
        assertEquals(3, standIn.records("addresses").size());

        add.findViewById(R.id.title_right_layout).performClick();
        Backend.await(add::isFinishing);
        // The new address is appended as index 3. The map's address goes into "address", and the
        // typed text goes into "siteName".
        JsonObject saved = standIn.records("addresses").get(3);
        assertEquals("钱进", saved.get("receivingOneName").getAsString());
        assertEquals("江苏省南京市鼓楼区中山北路10号", saved.get("address").getAsString());
        assertEquals("鼓楼工地南门", saved.get("siteName").getAsString());
        assertEquals("32.07", saved.get("latitude").getAsString());
        assertEquals(1, saved.get("wheForbidden").getAsInt());
    }

    @Test
    public void orderPicksTheTappedAddress() {
        // The TemporaryConfirmOrder extra of 1 makes a row tap pick that address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)
                .putExtra("TemporaryConfirmOrder", 1);
        AddressActivity list = open(AddressActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Backend.await(() -> list.adapter.getData().size() == 3);
        tapRow(rows, 1);
        assertTrue(list.isFinishing());
        // The picked address comes back as a parcelable in the result intent; row 1 is 702.
        SalesSiteAddressListItemDto picked = shadowOf(list).getResultIntent().getParcelableExtra("SalesSiteAddressListItemDto");
        assertEquals("702", picked.getOid());
    }
}
