package com.teldevex.mortarcloud.supply;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.model.oem.domain.SupplyDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.site.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The suppliers (menu 201004): the list and its search, a supplier's detail and its edit, a batch
 * delete, and a new supplier with its materials.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplyActivityTest {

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
    public void menuEntryListsSearchesEditsAndDeletes() {
        SupplyActivity list = Robolectric.buildActivity(SupplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SupplyActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Backend.await(() -> shown(list).size() == 3);
        assertEquals("江宁砂石有限公司|供货金额：328000.00元|负责人：韩勇|联系电话：13851000061|",
                Views.texts(Views.row(rows, 0)).replace("||", "|"));

        EditText search = list.findViewById(R.id.title_search_edt);
        search.setText("水泥");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> shown(list).size() == 1);
        Views.row(rows, 0).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("802", detailIntent.getStringExtra(SupplyInfoActivity.KEY_DETAIL_ID));

        SupplyInfoActivity detail = Robolectric.buildActivity(SupplyInfoActivity.class, detailIntent).setup().get();
        View form = detail.getWindow().getDecorView();
        Backend.await(() -> Views.text(form, R.id.et_name).equals("海螺水泥南京经销部"));
        assertEquals("水泥", Views.text(form, R.id.tv_materials));
        assertEquals("大型", Views.text(form, R.id.tv_scale));
        assertFalse(detail.findViewById(R.id.et_name).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_commit).getVisibility());

        detail.findViewById(R.id.title_right_layout).performClick();
        assertEquals("取消", Views.text(form, R.id.title_right_tv));
        ((EditText) detail.findViewById(R.id.et_response_phone)).setText("13851007777");
        Views.click(detail.findViewById(R.id.btn_commit));
        Backend.await(detail::isFinishing);
        JsonObject edited = supplier("802");
        assertEquals("13851007777", edited.get("responPhone").getAsString());
        assertEquals("903", edited.get("materialIds").getAsString());

        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> shown(list).size() == 3);
        Views.click(list.findViewById(R.id.btn_delete));
        assertEquals("请选择要删除的项", ShadowToast.getTextOfLatestToast());
        Views.click(list.findViewById(R.id.tv_shelf_or_obtained));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_delete).getVisibility());
        Views.row(rows, 0).performClick();
        Views.row(rows, 2).performClick();
        assertEquals("a tap in delete mode only checks", null, shadowOf(list).getNextStartedActivity());
        Views.click(list.findViewById(R.id.btn_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        Backend.await(() -> shown(list).size() == 1);
        assertEquals(1, standIn.records("suppliers").size());
        assertEquals("802", standIn.records("suppliers").get(0).get("oid").getAsString());
    }

    @Test
    public void newSupplierNeedsAnAccountAndMaterials() {
        SupplyActivity list = Robolectric.buildActivity(SupplyActivity.class).setup().get();
        Views.click(list.findViewById(R.id.tv_add));
        SupplyInfoActivity add = Robolectric.buildActivity(SupplyInfoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Views.click(add.findViewById(R.id.btn_commit));
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_user_name)).setText("gaochun");
        ((EditText) add.findViewById(R.id.et_pwd)).setText("654321");
        ((EditText) add.findViewById(R.id.et_name)).setText("高淳石灰石矿");
        Views.click(add.findViewById(R.id.btn_commit));
        assertEquals("请选择供应物料", ShadowToast.getTextOfLatestToast());

        Views.click(add.findViewById(R.id.ll_materials));
        Intent pickIntent = shadowOf(add).getNextStartedActivity();
        MaterialListActivity pick = Robolectric.buildActivity(MaterialListActivity.class, pickIntent).setup().get();
        RecyclerView materials = pick.findViewById(R.id.recycler_view);
        Backend.await(() -> materials.getAdapter().getItemCount() == 4);
        Views.click(pick.findViewById(R.id.btn_commit));
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        Views.row(materials, 0).performClick();
        Views.row(materials, 2).performClick();
        Views.click(pick.findViewById(R.id.btn_commit));
        Intent picked = shadowOf(pick).getResultIntent();
        shadowOf(add).receiveResult(pickIntent, Activity.RESULT_OK, picked);
        assertEquals("机制砂,水泥", Views.text(add.getWindow().getDecorView(), R.id.tv_materials));

        ((EditText) add.findViewById(R.id.et_response_name)).setText("邢波");
        ((EditText) add.findViewById(R.id.et_response_phone)).setText("13851008888");
        Views.click(add.findViewById(R.id.btn_commit));
        assertEquals("请选择是否开具发票", ShadowToast.getTextOfLatestToast());
        Views.click(add.findViewById(R.id.ll_invoice));
        Dialog invoice = ShadowDialog.getLatestDialog();
        invoice.findViewById(android.R.id.button1).performClick();
        assertEquals("否", Views.text(add.getWindow().getDecorView(), R.id.tv_invoice));
        assertEquals(3, standIn.records("suppliers").size());

        Views.click(add.findViewById(R.id.btn_commit));
        Backend.await(add::isFinishing);
        JsonObject saved = standIn.records("suppliers").get(3);
        assertEquals("高淳石灰石矿", saved.get("name").getAsString());
        assertEquals("901,903", saved.get("materialIds").getAsString());
        assertEquals("2", saved.get("goodsNum").getAsString());
        assertEquals("gaochun", saved.get("username").getAsString());
        assertNotEquals("the password goes signed", "654321", saved.get("password").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void materialPickerStartsFromThePreviousChoice() {
        MaterialDto cement = new Gson().fromJson("{\"code\": \"M003\"}", MaterialDto.class);
        ArrayList<MaterialDto> chosen = new ArrayList<>();
        chosen.add(cement);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialListActivity.class)
                .putExtra(MaterialListActivity.KEY_BACK_DATA, chosen);
        MaterialListActivity pick = Robolectric.buildActivity(MaterialListActivity.class, intent).setup().get();
        RecyclerView materials = pick.findViewById(R.id.recycler_view);
        Backend.await(() -> materials.getAdapter().getItemCount() == 4);
        Views.click(pick.findViewById(R.id.btn_commit));
        List<MaterialDto> back = (List<MaterialDto>) shadowOf(pick).getResultIntent()
                .getSerializableExtra(MaterialListActivity.KEY_BACK_DATA);
        assertEquals(1, back.size());
        assertEquals("水泥", back.get(0).getName());
        assertTrue(pick.isFinishing());
    }

    private static Collection<SupplyDto> shown(SupplyActivity list) {
        return ((BaseLoadMoreActivity<SupplyDto>) list).adapter.getData();
    }

    private JsonObject supplier(String oid) {
        for (JsonObject record : standIn.records("suppliers")) {
            if (record.get("oid").getAsString().equals(oid)) {
                return record;
            }
        }
        return null;
    }
}
