/*
 * Drives the supplier list, detail, add and material picker screens under Robolectric against the
 * BackendStandIn from Backend.signIn. Most waits poll the list adapter's data through shown(), not
 * laid-out rows, and screens are often opened by hand from the intent a tap started. The add test
 * fills the form one field at a time, committing between steps to read each validation toast, and
 * then reopens the saved supplier by its new oid to edit it. Record objects from standIn are read
 * again after later saves, so they must reflect those updates.
 */
package com.teldevex.mortarcloud.supply;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.model.oem.domain.SupplyDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.allText;
import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.dto;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.open;
import static com.teldevex.mortarcloud.Screens.pickOption;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.type;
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
        SupplyActivity list = start(SupplyActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits on the adapter's data, not on laid-out rows, before reading row 0.
        Backend.await(() -> shown(list).size() == 3);
        // The replace turns "||" into "|" before comparing the joined row text.
        assertEquals("江宁砂石有限公司|供货金额：328000.00元|负责人：韩勇|联系电话：13851000061|",
                allText(row(rows, 0)).replace("||", "|"));

        // The search "水泥" leaves supplier 802. Tapping its row only records the detail intent,
        // which is then opened by hand.
        search(list, "水泥");
        Backend.await(() -> shown(list).size() == 1);
        tapRow(rows, 0);
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("802", detailIntent.getStringExtra(SupplyInfoActivity.KEY_DETAIL_ID));

        SupplyInfoActivity detail = open(SupplyInfoActivity.class, detailIntent);
        View form = detail.getWindow().getDecorView();
        Backend.await(() -> text(form, R.id.et_name).equals("海螺水泥南京经销部"));
        assertEquals("水泥", text(form, R.id.tv_materials));
        assertEquals("大型", text(form, R.id.tv_scale));
        // The detail opens read-only: the name field is disabled and commit is gone until edit
        // mode.
        assertFalse(detail.findViewById(R.id.et_name).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_commit).getVisibility());

        // In edit mode the title's right text reads "取消". Committing changes only the phone, and
        // the material ids stay "903".
        detail.findViewById(R.id.title_right_layout).performClick();
        assertEquals("取消", text(form, R.id.title_right_tv));
        type(detail, R.id.et_response_phone, "13851007777");
        click(detail.findViewById(R.id.btn_commit));
        Backend.await(detail::isFinishing);
        JsonObject edited = record(standIn, "suppliers", "802");
        assertEquals("13851007777", edited.get("responPhone").getAsString());
        assertEquals("903", edited.get("materialIds").getAsString());

        search(list, "");
        Backend.await(() -> shown(list).size() == 3);
        // Delete before entering delete mode only shows the "choose items" toast.
        click(list.findViewById(R.id.btn_delete));
        assertEquals("请选择要删除的项", ShadowToast.getTextOfLatestToast());
        click(list.findViewById(R.id.tv_shelf_or_obtained));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_delete).getVisibility());
        // In delete mode, taps on rows 0 and 2 check them and start no screen.
        tapRow(rows, 0);
        tapRow(rows, 2);
        assertEquals("a tap in delete mode only checks", null, shadowOf(list).getNextStartedActivity());
        click(list.findViewById(R.id.btn_delete));
        confirmTip();
        // Rows 0 and 2 are deleted, leaving 802, which was the middle row.
        Backend.await(() -> shown(list).size() == 1);
        assertEquals(1, standIn.records("suppliers").size());
        assertEquals("802", standIn.records("suppliers").get(0).get("oid").getAsString());
    }

    @Test
    public void newSupplierNeedsAnAccountAndMaterials() {
        SupplyActivity list = start(SupplyActivity.class, null);
        click(list.findViewById(R.id.tv_add));
        SupplyInfoActivity add = follow(list, SupplyInfoActivity.class);
        // Each commit stops at the first missing field, in this order: user name, then materials,
        // then invoice.
        click(add.findViewById(R.id.btn_commit));
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_user_name, "gaochun");
        type(add, R.id.et_pwd, "654321");
        type(add, R.id.et_name, "高淳石灰石矿");
        click(add.findViewById(R.id.btn_commit));
        assertEquals("请选择供应物料", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.ll_materials));
        // The picker intent is opened by hand. Its result is passed back through answer with that
        // same intent.
        Intent pickIntent = shadowOf(add).getNextStartedActivity();
        MaterialListActivity pick = open(MaterialListActivity.class, pickIntent);
        RecyclerView materials = pick.findViewById(R.id.recycler_view);
        Backend.await(() -> materials.getAdapter().getItemCount() == 4);
        click(pick.findViewById(R.id.btn_commit));
        // Committing with nothing picked is refused.
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        // Rows 0 and 2 are 机制砂 and 水泥, saved below as materialIds "901,903".
        tapRow(materials, 0);
        tapRow(materials, 2);
        click(pick.findViewById(R.id.btn_commit));
        Intent picked = shadowOf(pick).getResultIntent();
        answer(add, pickIntent, Activity.RESULT_OK, picked);
        assertEquals("机制砂,水泥", text(add, R.id.tv_materials));

        type(add, R.id.et_response_name, "邢波");
        type(add, R.id.et_response_phone, "13851008888");
        click(add.findViewById(R.id.btn_commit));
        assertEquals("请选择是否开具发票", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.ll_invoice));
        // After confirmDialog the invoice field reads 否.
        confirmDialog();
        assertEquals("否", text(add, R.id.tv_invoice));
        // The failed commits saved nothing, so there are still three suppliers.
        assertEquals(3, standIn.records("suppliers").size());
        type(add, R.id.et_leader, "邢波");
        type(add, R.id.et_reg_funds, "200万元");
        type(add, R.id.et_describe, "石灰石");
        click(add.findViewById(R.id.ll_scale));
        // Scale and tax type are picked by label, not by index.
        pickOption("中型");
        click(add.findViewById(R.id.ll_tax_type));
        pickOption("个体工商户");

        click(add.findViewById(R.id.btn_commit));
        Backend.await(add::isFinishing);
        // The new supplier is appended as the fourth record, index 3.
        JsonObject saved = standIn.records("suppliers").get(3);
        assertEquals("邢波", saved.get("legalPerson").getAsString());
        assertEquals("200万元", saved.get("regFunds").getAsString());
        assertEquals("石灰石", saved.get("describe").getAsString());
        assertEquals("高淳石灰石矿", saved.get("name").getAsString());
        assertEquals("901,903", saved.get("materialIds").getAsString());
        // goodsNum is the number of picked materials: two.
        assertEquals("2", saved.get("goodsNum").getAsString());
        assertEquals("gaochun", saved.get("username").getAsString());
        // The password is sent in a form other than the typed text.
        assertNotEquals("the password goes signed", "654321", saved.get("password").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Reopens the new supplier by its saved oid to check that every picked value reads back.
        Intent detailIntent = new Intent().putExtra(SupplyInfoActivity.KEY_DETAIL_ID, saved.get("oid").getAsString());
        SupplyInfoActivity detail = open(SupplyInfoActivity.class, detailIntent);
        Backend.await(() -> text(detail, R.id.et_name).equals("高淳石灰石矿"));
        assertEquals("机制砂,水泥", text(detail, R.id.tv_materials));
        assertEquals("否", text(detail, R.id.tv_invoice));
        assertEquals("中型", text(detail, R.id.tv_scale));
        assertEquals("个体工商户", text(detail, R.id.tv_tax_type));
        // Edit then commit with no changes; materials, scale and tax type must survive the round
        // trip.
        detail.findViewById(R.id.title_right_layout).performClick();
        click(detail.findViewById(R.id.btn_commit));
        Backend.await(detail::isFinishing);
        assertEquals("901,903", saved.get("materialIds").getAsString());
        assertEquals("an edit keeps the scale and tax type", "中型|个体工商户",
                saved.get("scaleName").getAsString() + "|" + saved.get("taxTypeStr").getAsString());
    }

    @Test
    public void materialPickerStartsFromThePreviousChoice() {
        // Only the code is set. The picker matches the previous choice by M003 and returns the
        // full item named 水泥.
        MaterialDto cement = dto("{\"code\": \"M003\"}", MaterialDto.class);
        ArrayList<MaterialDto> chosen = new ArrayList<>();
        chosen.add(cement);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialListActivity.class)
                .putExtra(MaterialListActivity.KEY_BACK_DATA, chosen);
        MaterialListActivity pick = open(MaterialListActivity.class, intent);
        RecyclerView materials = pick.findViewById(R.id.recycler_view);
        Backend.await(() -> materials.getAdapter().getItemCount() == 4);
        // Committing with no taps returns the preselected item, so the earlier choice starts
        // checked.
        click(pick.findViewById(R.id.btn_commit));
        List<MaterialDto> back = (List<MaterialDto>) shadowOf(pick).getResultIntent()
                .getSerializableExtra(MaterialListActivity.KEY_BACK_DATA);
        assertEquals(1, back.size());
        assertEquals("水泥", back.get(0).getName());
        assertTrue(pick.isFinishing());
    }

    /**
     * Casts to BaseLoadMoreActivity to read the adapter's data. This counts loaded items whether
     * or not their rows are laid out.
     */
    private static Collection<SupplyDto> shown(SupplyActivity list) {
        return ((BaseLoadMoreActivity<SupplyDto>) list).adapter.getData();
    }
}
