/*
 * Drives the basic-ratio screens in Robolectric against the backend from Backend.signIn, created
 * for each test and stopped after it. Data arrives asynchronously, so rows are read through texts
 * and row only after Backend.await sees the expected count. An edit made in EditRatioActivity is
 * checked in two places. One is the record the backend holds under ratioTpls or ratioHistory. The
 * other is the list or history screen that stays open behind the editor and refreshes after it
 * finishes.
 */
package com.teldevex.mortarcloud.ratio;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.list;
import static com.teldevex.mortarcloud.Screens.pickOption;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapInRow;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Menu 101010, basic ratios: the list and its search, a finished ratio's history, the first edit
 * of an unfinished one, and a later change with its effective time and reason.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicRatioManagementActivityTest {

    /**
     * Backend for the current test; record and records read from it what the editor posted.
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
    public void listSearchesAndOpensAFinishedRatiosHistory() {
        BasicRatioManagementActivity activity = start(BasicRatioManagementActivity.class, null);
        RecyclerView ratios = list(activity);
        // Four ratios load: row 0 is finished and hides its state label, while row 2 is unfinished
        // and shows it.
        Backend.await(() -> texts(ratios, R.id.item_tv_name).size() == 4);
        assertEquals("产品名称：砌筑砂浆", text(row(ratios, 0), R.id.item_tv_name));
        assertEquals("产品型号：DM M7.5", text(row(ratios, 0), R.id.item_tv_model));
        assertEquals(View.GONE, row(ratios, 0).findViewById(R.id.item_tv_state).getVisibility());
        assertEquals("未完成", text(row(ratios, 2), R.id.item_tv_state));
        assertEquals(View.VISIBLE, row(ratios, 2).findViewById(R.id.item_tv_state).getVisibility());

        // Searching DP leaves only the plastering mortar, and tapping a finished ratio opens its
        // history, not the editor.
        search(activity, "DP");
        Backend.await(() -> texts(ratios, R.id.item_tv_name).equals(Collections.singletonList("产品名称：抹灰砂浆")));
        tapRow(ratios, 0);
        ViewRatioActivity history = follow(activity, ViewRatioActivity.class);
        assertEquals("配比详情", text(history, R.id.title_tv));
        RecyclerView versions = list(history);
        Backend.await(() -> texts(versions, R.id.item_tv_reason).size() == 1);
        // A version with no recorded change shows its reason as 暂无, and its nested list holds its
        // two materials in order.
        assertEquals("调整原因：暂无", text(row(versions, 0), R.id.item_tv_reason));
        assertEquals(Arrays.asList("水泥", "河砂"), texts(row(versions, 0).findViewById(R.id.item_recycle), R.id.item_name));
    }

    @Test
    public void firstEditOfAnUnfinishedRatioFinishesIt() {
        BasicRatioManagementActivity activity = start(BasicRatioManagementActivity.class, null);
        RecyclerView ratios = list(activity);
        Backend.await(() -> texts(ratios, R.id.item_tv_name).size() == 4);
        // Row 2 is the unfinished ratio, so the tap opens the editor directly instead of the
        // history.
        tapRow(ratios, 2);
        EditRatioActivity edit = follow(activity, EditRatioActivity.class);
        assertEquals("编辑基础配比", text(edit, R.id.title_tv));
        // In a first edit the basic-info block stays hidden, and the commit below succeeds without
        // an effective time or reason, unlike a later change.
        assertEquals(View.GONE, edit.findViewById(R.id.ll_basic_info).getVisibility());
        Backend.await(() -> text(edit, R.id.tv_name).equals("地面砂浆"));
        LinearLayoutCompat lines = edit.findViewById(R.id.ll_container);
        // The stored line loads with its weight shown as 250.00.
        assertEquals("250.00", text(lines.getChildAt(0), R.id.et_num));

        // Add line opens a picker, and option 1 adds 河砂 as a new line with an empty weight, so the
        // commit is refused until that weight is filled in.
        click(edit, R.id.tv_add_line);
        pickOption(1);
        assertEquals(2, lines.getChildCount());
        assertEquals("河砂", text(lines.getChildAt(1), R.id.et_name));
        click(edit, R.id.btn_commit);
        assertEquals("请完善原材料重量", ShadowToast.getTextOfLatestToast());

        // The same material can be added twice; both lines are kept and stored separately with
        // materialId 902.
        click(edit, R.id.tv_add_line);
        pickOption(1);
        assertEquals("河砂", text(lines.getChildAt(2), R.id.et_name));
        // Weights are typed per line and stored divided by 1000, in line order: 250.5 becomes
        // 0.2505, 750 becomes 0.75 and 120 becomes 0.12.
        type(lines.getChildAt(0), R.id.et_num, "250.5");
        type(lines.getChildAt(1), R.id.et_num, "750");
        type(lines.getChildAt(2), R.id.et_num, "120");
        click(edit, R.id.btn_commit);
        // The editor finishes on success; waiting for isFinishing keeps the record check below
        // from running before the post arrives.
        Backend.await(edit::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        JsonObject ratio = record(standIn, "ratioTpls", "oid", "803");
        // The first save sets matchingState to 1, and the list row behind the editor then hides
        // its unfinished label and shows a time instead of 暂无.
        assertEquals("1", ratio.get("matchingState").getAsString());
        JsonArray details = ratio.getAsJsonArray("matchingDetails");
        assertEquals("902", details.get(1).getAsJsonObject().get("materialId").getAsString());
        assertEquals(0.75, details.get(1).getAsJsonObject().get("weight").getAsDouble(), 1e-9);
        assertEquals(0.2505, details.get(0).getAsJsonObject().get("weight").getAsDouble(), 1e-9);
        assertEquals("902", details.get(2).getAsJsonObject().get("materialId").getAsString());
        assertEquals(0.12, details.get(2).getAsJsonObject().get("weight").getAsDouble(), 1e-9);
        Backend.await(() -> row(ratios, 2).findViewById(R.id.item_tv_state).getVisibility() == View.GONE);
        assertFalse(text(row(ratios, 2), R.id.item_tv_time).endsWith("暂无"));
    }

    @Test
    public void laterChangeNeedsTimeAndReasonAndBecomesTheNewestVersion() {
        // KEY_IS_BASIC true is passed on to the editor, as the check after the change tap
        // confirms.
        Bundle extras = new Bundle();
        extras.putString(ViewRatioActivity.KEY_ID, "801");
        extras.putBoolean(ViewRatioActivity.KEY_IS_BASIC, true);
        ViewRatioActivity history = start(ViewRatioActivity.class, extras);
        RecyclerView versions = list(history);
        Backend.await(() -> texts(versions, R.id.item_tv_reason).size() == 2);
        // Only the newest version, row 0, starts expanded and offers a change; tapping the header
        // of an older version expands it.
        assertEquals(View.VISIBLE, row(versions, 0).findViewById(R.id.item_ll_container).getVisibility());
        assertEquals(View.GONE, row(versions, 1).findViewById(R.id.item_ll_container).getVisibility());
        assertEquals(View.GONE, row(versions, 1).findViewById(R.id.item_tv_change).getVisibility());
        tapInRow(versions, 1, R.id.item_ll_header);
        assertEquals(View.VISIBLE, row(versions, 1).findViewById(R.id.item_ll_container).getVisibility());

        // Changing the newest version opens the editor with the basic-info block shown, so both a
        // time and a reason are required.
        tapInRow(versions, 0, R.id.item_tv_change);
        EditRatioActivity edit = follow(history, EditRatioActivity.class);
        assertTrue(edit.getIntent().getBooleanExtra(EditRatioActivity.KEY_IS_BASIC, false));
        assertEquals("编辑基础配比", text(edit, R.id.title_tv));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_basic_info).getVisibility());
        Backend.await(() -> ((LinearLayoutCompat) edit.findViewById(R.id.ll_container)).getChildCount() == 3);
        // Commit checks the effective time first, then the reason.
        click(edit, R.id.btn_commit);
        assertEquals("请选择生效时间", ShadowToast.getTextOfLatestToast());

        click(edit, R.id.ll_time);
        // Confirming the date dialog as offered fills the time field.
        confirmDialog();
        assertFalse(text(edit, R.id.tv_time).isEmpty());
        click(edit, R.id.btn_commit);
        assertEquals("请输入调整原因", ShadowToast.getTextOfLatestToast());
        // The history store still holds three records, so neither refused commit posted.
        assertEquals(3, standIn.records("ratioHistory").size());

        type(edit, R.id.tv_remark, "冬季施工");
        click(edit, R.id.btn_commit);
        Backend.await(edit::isFinishing);
        // The accepted change appears on top as a third version with its reason, and the backend
        // stores it first in ratioHistory under oid 801.
        Backend.await(() -> texts(versions, R.id.item_tv_reason).size() == 3);
        assertEquals("调整原因：冬季施工", text(row(versions, 0), R.id.item_tv_reason));
        assertEquals("801", standIn.records("ratioHistory").get(0).get("oid").getAsString());
    }
}
