package com.teldevex.mortarcloud.address;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.domain.SalesSiteAddressListItemDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.site.MapGetPointActivity;
import com.teldevex.mortarcloud.site.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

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
        ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)).setup();
        AddressActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Backend.await(() -> list.adapter.getData().size() == 3);
        assertEquals("陈刚|13851000011|江苏省南京市建邺区江东中路88号滨江花园3号楼|默认地址|编辑|删除|",
                Views.texts(Views.row(rows, 0)));

        Views.row(rows, 0).findViewById(R.id.item_tv_edit).performClick();
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(1, editIntent.getIntExtra("type", 0));
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, editIntent).setup().get();
        assertEquals("滨江花园3号楼", Views.text(edit.getWindow().getDecorView(), R.id.et_address));
        assertEquals("否", Views.text(edit.getWindow().getDecorView(), R.id.tv_select_prohibition));
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13851009999");
        edit.findViewById(R.id.title_right_layout).performClick();
        Backend.await(edit::isFinishing);
        JsonObject edited = address("701");
        assertEquals("13851009999", edited.get("receivingOnePhone").getAsString());
        assertEquals("32.0032", edited.get("latitude").getAsString());

        controller.pause().resume();
        Backend.await(() -> "13851009999".equals(list.adapter.getItem(0).getReceivingOnePhone()));

        Views.row(rows, 2).findViewById(R.id.item_tv_delete).performClick();
        confirm();
        Backend.await(() -> list.adapter.getData().size() == 2);
        assertNull(address("703"));

        Views.row(rows, 1).findViewById(R.id.ll_default_address).performClick();
        confirm();
        Backend.await(() -> "1".equals(address("702").get("defAddress").getAsString()));
        Backend.await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));

        Views.row(rows, 0).performClick();
        assertFalse("a row is picked only for an order", list.isFinishing());
    }

    @Test
    public void newAddressNeedsItsFieldsThenSavesThePickedPoint() {
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        Views.click(list.findViewById(R.id.btn_add));
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("新增地址", add.getTitle().toString());

        add.findViewById(R.id.title_right_layout).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("钱进");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700000001");
        add.findViewById(R.id.title_right_layout).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Views.click(add.findViewById(R.id.tv_select_location));
        Backend.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent mapIntent = shadowOf(add).getNextStartedActivity();
        assertEquals(MapGetPointActivity.class.getName(), mapIntent.getComponent().getClassName());
        MapGetPointActivity.PointBackData point = new MapGetPointActivity.PointBackData();
        point.setShowAddress("江苏省南京市鼓楼区中山北路10号");
        point.setAddressName("江苏省南京市鼓楼区中山北路10号");
        point.setLatitude(32.07);
        point.setLongitude(118.77);
        shadowOf(add).receiveResult(mapIntent, Activity.RESULT_OK,
                new Intent().putExtra(MapGetPointActivity.KEY_POINT_DATA, point));

        ((EditText) add.findViewById(R.id.et_address)).setText("鼓楼工地南门");
        Views.click(add.findViewById(R.id.tv_select_prohibition));
        shadowOf(findList(ShadowDialog.getLatestDialog().getWindow().getDecorView())).performItemClick(0);
        assertEquals("是", Views.text(add.getWindow().getDecorView(), R.id.tv_select_prohibition));
        assertEquals(3, standIn.records("addresses").size());

        add.findViewById(R.id.title_right_layout).performClick();
        Backend.await(add::isFinishing);
        JsonObject saved = standIn.records("addresses").get(3);
        assertEquals("钱进", saved.get("receivingOneName").getAsString());
        assertEquals("江苏省南京市鼓楼区中山北路10号", saved.get("address").getAsString());
        assertEquals("鼓楼工地南门", saved.get("siteName").getAsString());
        assertEquals("32.07", saved.get("latitude").getAsString());
        assertEquals(1, saved.get("wheForbidden").getAsInt());
    }

    @Test
    public void orderPicksTheTappedAddress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)
                .putExtra("TemporaryConfirmOrder", 1);
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Backend.await(() -> list.adapter.getData().size() == 3);
        Views.row(rows, 1).performClick();
        assertTrue(list.isFinishing());
        SalesSiteAddressListItemDto picked = shadowOf(list).getResultIntent().getParcelableExtra("SalesSiteAddressListItemDto");
        assertEquals("702", picked.getOid());
    }

    private JsonObject address(String oid) {
        for (JsonObject record : standIn.records("addresses")) {
            if (record.get("oid").getAsString().equals(oid)) {
                return record;
            }
        }
        return null;
    }

    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
