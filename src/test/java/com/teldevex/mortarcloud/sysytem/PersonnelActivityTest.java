/*
 * Drives the personnel screens under Robolectric against the BackendStandIn that Backend.signIn
 * returns, and checks both what the screens show and what ends up in its "persons" records. Each
 * test opens a screen with start, follows the intents it fires with follow, and hands a finished
 * picker's result back to the screen that opened it with answer, so a flow moves screen by screen
 * in the order a user would. The seeded data holds three persons. The edit and validation tests
 * check that the count stays at three, and the add test sees it grow to four.
 */
package com.teldevex.mortarcloud.sysytem;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.sysytem.personnel.AddPersonActivity;
import com.teldevex.mortarcloud.sysytem.personnel.FactoryListActivity;
import com.teldevex.mortarcloud.sysytem.personnel.PersonTaskTypeActivity;
import com.teldevex.mortarcloud.sysytem.personnel.PersonnelActivity;
import com.teldevex.mortarcloud.sysytem.personnel.PersonnelDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitText;
import static com.teldevex.mortarcloud.Screens.awaitTexts;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.pickOption;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 101029 (personnel): the list and its search, a person's detail, its edit and password
 * reset, adding a person with the plant and task-type pickers, and the forms' rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonnelActivityTest {

    /**
     * Set by Backend.signIn before each test and stopped after it. The tests read its records to
     * see what the screens saved.
     */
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
    public void searchesOpensAndEditsAPerson() {
        // The list loads asynchronously, so awaitTexts waits until three rows carry names. The
        // positions are then read from the same rows in the same order.
        PersonnelActivity list = start(PersonnelActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("李明", "张晓燕", "赵刚"), awaitTexts(rows, 3, R.id.item_tv_name));
        assertEquals(Arrays.asList("调度员", "销售经理", "财务"), texts(rows, R.id.item_tv_position));
        // Searching one character leaves a single matching person, who then sits at row 0. That is
        // the row tapped to open the detail.
        search(list, "张");
        assertEquals(Collections.singletonList("张晓燕"), awaitTexts(rows, 1, R.id.item_tv_name));
        tapRow(rows, 0);

        // The detail opens read-only: the name field is disabled, and tapping the plant row starts
        // no picker.
        PersonnelDetailActivity detail = follow(list, PersonnelDetailActivity.class);
        awaitText(detail, R.id.et_name, "张晓燕");
        assertEquals("ZY0072", text(detail, R.id.tv_user_no));
        assertEquals("销售经理", text(detail, R.id.tv_role));
        assertEquals("江宁加工厂,浦口加工厂", text(detail, R.id.tv_factory));
        assertEquals("是", text(detail, R.id.tv_sale_text));
        assertEquals("订单审核,采购审核", text(detail, R.id.tv_wait_task));
        assertFalse(detail.findViewById(R.id.et_name).isEnabled());
        click(detail.findViewById(R.id.ll_factory));
        assertNull("read-only rows open nothing", shadowOf(detail).getNextStartedActivity());

        // The title's right button switches the form to edit mode, which enables the name field.
        click(detail.findViewById(R.id.title_right_layout));
        assertTrue(detail.findViewById(R.id.et_name).isEnabled());
        type(detail, R.id.et_name, "张晓艳");
        // The sales choice is a two-option picker. Index 1 shows 否 and is saved as "0"; the add
        // test picks index 0, which is saved as "1".
        click(detail.findViewById(R.id.ll_sale));
        pickOption(1);
        assertEquals("否", text(detail, R.id.tv_sale_text));
        // The password reset reaches the record as soon as the tip is confirmed, before the form
        // is committed. That is why the record already holds the reset password once the toast
        // appears.
        click(detail.findViewById(R.id.iv_reset));
        confirmTip();
        Backend.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", record(standIn, "persons", "72").get("password").getAsString());

        // Commit finishes the screen with RESULT_OK. The record keeps the fields that were not
        // edited, with two plants and two task types stored as comma-joined ids ("11,12" and
        // "1,3"), and the count stays at 3 because editing adds nobody.
        click(detail.findViewById(R.id.btn_commit));
        Backend.await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        JsonObject saved = record(standIn, "persons", "72");
        assertEquals("张晓艳", saved.get("name").getAsString());
        assertEquals("0", saved.get("salesPerson").getAsString());
        assertEquals("62", saved.get("roleId").getAsString());
        assertEquals("11,12", saved.get("factoryId").getAsString());
        assertEquals("1,3", saved.get("userType").getAsString());
        assertEquals(3, standIn.records("persons").size());
    }

    @Test
    public void addsAPersonWithPickedPlantAndTaskTypeAndTheListShowsIt() {
        PersonnelActivity list = start(PersonnelActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        awaitTexts(rows, 3, R.id.item_tv_name);
        click(list.findViewById(R.id.iv_add));
        // The plant and task-type rows each open a picker, and answer hands that picker's result
        // back to this form.
        AddPersonActivity add = follow(list, AddPersonActivity.class);
        type(add, R.id.et_name, "周强");
        type(add, R.id.et_phone, "13912340074");
        type(add, R.id.et_user_name, "zhouqiang");
        // Role row 0 fills the position with 调度员, and the record saves it as roleId 61.
        pickRole(add, 0);
        assertEquals("调度员", text(add, R.id.tv_position));

        click(add.findViewById(R.id.ll_factory));
        FactoryListActivity plants = follow(add, FactoryListActivity.class);
        // tapRow with a text finds the plant by name rather than by position. btn_add then
        // finishes the picker with that choice.
        tapRow(plants.findViewById(R.id.recycler_view), R.id.item_tv_name, "江宁加工厂");
        click(plants.findViewById(R.id.btn_add));
        assertTrue(plants.isFinishing());
        answer(add, plants);
        assertEquals("江宁加工厂", text(add, R.id.tv_factory));

        click(add.findViewById(R.id.ll_sale));
        pickOption(0);
        click(add.findViewById(R.id.ll_wait));
        PersonTaskTypeActivity types = follow(add, PersonTaskTypeActivity.class);
        tapRow(types.findViewById(R.id.recycler_view), R.id.item_tv_name, "调度派车");
        click(types.findViewById(R.id.btn_commit));
        answer(add, types);
        assertEquals("调度派车", text(add, R.id.tv_wait));

        // The new person is appended as the fourth record: plant 江宁加工厂 is stored as factoryId
        // "11", and task type 调度派车 as userType "2".
        click(add.findViewById(R.id.btn_commit));
        Backend.await(add::isFinishing);
        List<JsonObject> persons = standIn.records("persons");
        assertEquals(4, persons.size());
        JsonObject added = persons.get(3);
        assertEquals("zhouqiang", added.get("account").getAsString());
        assertEquals("61", added.get("roleId").getAsString());
        assertEquals("11", added.get("factoryId").getAsString());
        assertEquals("2", added.get("userType").getAsString());
        assertEquals("1", added.get("salesPerson").getAsString());

        // Once the add form's result is handed to the list, the list shows the new person as row
        // 3. That person's detail shows the picked plant and task type.
        answer(list, add);
        assertEquals("周强", awaitTexts(rows, 4, R.id.item_tv_name).get(3));
        tapRow(rows, 3);
        PersonnelDetailActivity detail = follow(list, PersonnelDetailActivity.class);
        awaitText(detail, R.id.et_name, "周强");
        assertEquals("江宁加工厂", text(detail, R.id.tv_factory));
        assertEquals("调度派车", text(detail, R.id.tv_wait_task));
    }

    @Test
    public void formsAndPickersRefuseWhatIsMissing() {
        // Validation runs in order. The name is checked first; with name, phone, role and account
        // filled, the plant is checked next. A refused commit leaves the form open and writes no
        // record.
        AddPersonActivity add = start(AddPersonActivity.class, null);
        click(add.findViewById(R.id.btn_commit));
        assertEquals("请输入人员姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "周强");
        type(add, R.id.et_phone, "13912340074");
        pickRole(add, 1);
        type(add, R.id.et_user_name, "zhouqiang");
        click(add.findViewById(R.id.btn_commit));
        assertEquals("请选择所属工厂", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(3, standIn.records("persons").size());

        // SelectType 1 puts the plant picker in single mode. An empty commit is refused, and after
        // two plants are tapped only one comes back under KEY_BACK_DATA.
        Bundle single = new Bundle();
        single.putInt("SelectType", 1);
        FactoryListActivity plants = start(FactoryListActivity.class, single);
        RecyclerView plantRows = plants.findViewById(R.id.recycler_view);
        // The plants load asynchronously, so the test waits until the named plant is listed before
        // tapping anything.
        Backend.await(() -> texts(plantRows, R.id.item_tv_name).contains("江宁加工厂"));
        click(plants.findViewById(R.id.btn_add));
        assertEquals("请选择加工厂", ShadowToast.getTextOfLatestToast());
        tapRow(plantRows, R.id.item_tv_name, "江宁加工厂");
        tapRow(plantRows, R.id.item_tv_name, "浦口加工厂");
        click(plants.findViewById(R.id.btn_add));
        List<?> chosen = (List<?>) shadowOf(plants).getResultIntent().getSerializableExtra(FactoryListActivity.KEY_BACK_DATA);
        assertEquals("one plant in single mode", 1, chosen.size());

        // The test waits for all four task types, then commits with none ticked; the picker
        // refuses this and stays open.
        PersonTaskTypeActivity types = start(PersonTaskTypeActivity.class, null);
        awaitTexts(types.findViewById(R.id.recycler_view), 4, R.id.item_tv_name);
        click(types.findViewById(R.id.btn_commit));
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        assertFalse(types.isFinishing());
    }

    /** Opens the role picker once the roles are there and picks this row. */
    private static void pickRole(AddPersonActivity add, int row) {
        View roles = add.findViewById(R.id.ll_roles);
        // The click sits inside the awaited condition so it is retried until a showing dialog
        // holds the options1 view. Only then does pickOption have a role list to choose from.
        Backend.await(() -> {
            click(roles);
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView().findViewWithTag("options1") != null;
        });
        pickOption(row);
    }
}
