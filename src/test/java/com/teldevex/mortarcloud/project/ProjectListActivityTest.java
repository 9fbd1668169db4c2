/*
 * Exercises the project list under Robolectric, against a backend started before each test.
 * Searching narrows the four seeded projects. A row opens the project detail, and the detail leads
 * on to a web page for its materials and to its visitor record. Three tests work the drop-down
 * menu's panels: area (tab 0), stage (tab 1) and start time (tab 3). Each panel is confirmed and
 * then checked by the list the backend sends back. openList waits for all four rows, so every test
 * starts unfiltered, and Backend.await follows each action because the list only changes once an
 * answer arrives.
 */
package com.teldevex.mortarcloud.project;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.teldevex.model.oem.domain.ProjectDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.web.CommonWebAct;
import com.yyydjk.library.DropDownMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.allText;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.open;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The project list (menu 101039): its search, its drop-down filters, and the way into a project's
 * detail and visitor record.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectListActivityTest {

    /**
     * Started in signIn and stopped in stop, once per test.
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
    public void menuEntryListsSearchesAndOpensDetailAndVisitors() {
        ProjectListActivity list = openList();
        // The unfiltered list holds four projects, and later filters are measured against that
        // count.
        assertEquals(4, projects(list).size());

        search(list, "学校");
        // Searching 学校 leaves exactly one project, id 3002.
        Backend.await(() -> projects(list).size() == 1);
        assertEquals("3002", projects(list).get(0).getProjectId());

        // An empty search brings back all four, and the row-0 checks below depend on that.
        search(list, "");
        Backend.await(() -> projects(list).size() == 4);
        View row = row(list.findViewById(R.id.recycler_view), 0);
        assertEquals("滨江花园二期住宅楼", text(row, R.id.item_tv_title));
        row.performClick();
        // Clicking row 0 starts the detail with the project id under key_id; 3001 is the id of the
        // first row.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("3001", detailIntent.getStringExtra("key_id"));

        PrjDetailActivity detail = open(PrjDetailActivity.class, detailIntent);
        // the detail and its contacts come in two answers
        Backend.await(() -> text(detail.findViewById(android.R.id.content), R.id.tv_part_a).equals("2人")
                && !text(detail, R.id.tv_company_name).isEmpty());
        // allText joins label and value texts with vertical bars, so the prefix check fixes both
        // the order and the values of the first three fields.
        String shown = allText(detail.findViewById(R.id.ll_basic_info));
        assertEquals("滨江花园二期住宅楼", text(detail, R.id.tv_company_name));
        assertTrue(shown, shown.startsWith("项目编号|NJ-2024-031|工程地区|江苏省南京市|项目阶段|施工阶段|"));
        assertTrue(shown, shown.contains("项目背景|城市更新项目|"));
        View partyA = detail.findViewById(R.id.ll_first_container);
        // Party A's contacts start hidden, and the click on rl_part_a below shows them.
        assertEquals(View.GONE, partyA.getVisibility());
        detail.findViewById(R.id.rl_part_a).performClick();
        assertEquals(View.VISIBLE, partyA.getVisibility());
        assertTrue(allText(partyA).contains("赵建国|13851000001|"));
        partyA.findViewById(R.id.ll_phone).performClick();
        // Tapping a contact's phone opens a dialog asking for confirmation before dialling.
        assertTrue(allText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定要拨打吗"));

        ViewGroup basicInfo = detail.findViewById(R.id.ll_basic_info);
        // Scans every basic-info row and clicks the one titled 用材. The web screen it opens is then
        // read from the next started activity.
        for (int i = 0; i < basicInfo.getChildCount(); i++) {
            if (text(basicInfo.getChildAt(i), R.id.item_tv_title).equals("用材")) {
                basicInfo.getChildAt(i).performClick();
            }
        }
        CommonWebAct.WebBeanData web = shadowOf(detail).getNextStartedActivity().getParcelableExtra("key_data");
        assertEquals("用材", web.getTitle());
        // The web data carries projectType 2 together with the id of this project.
        assertEquals("2", web.getMapData().get("projectType"));
        assertEquals("3001", web.getMapData().get("projectId"));

        // The commit button opens the visitor record; its intent is taken from the next started
        // activity.
        click(detail.findViewById(R.id.btn_commit));
        Intent visitorsIntent = shadowOf(detail).getNextStartedActivity();
        VisitorRecordActivity visitors = open(VisitorRecordActivity.class, visitorsIntent);
        RecyclerView visitorList = visitors.findViewById(R.id.recycler_view);
        // The visitor list has two rows, and the check below reads the second one.
        Backend.await(() -> visitorList.getAdapter().getItemCount() == 2);
        assertEquals("宁南建材有限公司", text(row(visitorList, 1), R.id.item_tv_name));
    }

    @Test
    public void stageFilterSendsTheStageOrItsCheckedSubStages() {
        ProjectListActivity list = openList();
        View stagePanel = openMenu(list, 1);
        RecyclerView stages = stagePanel.findViewById(R.id.rv_province);
        RecyclerView subStages = stagePanel.findViewById(R.id.rv_area);
        // Waits for the three stages to load before any tap.
        Backend.await(() -> stages.getAdapter().getItemCount() == 3);

        // the first stage, which has no sub-stages, starts checked: confirming filters by it
        stagePanel.findViewById(R.id.tv_confirm).performClick();
        // With only the first stage selected, project 3004 alone matches.
        Backend.await(() -> projects(list).size() == 1);
        assertEquals("3004", projects(list).get(0).getProjectId());
        assertFalse("confirming closes the menu", ((DropDownMenu) list.findViewById(R.id.dropDownMenu)).isShowing());

        openMenu(list, 1);
        tapRow(subStages, 0);                // clears "全部" of the first stage
        tapRow(stages, 1);                   // 设计阶段: 全部, 方案设计, 施工图设计
        tapRow(subStages, 0);                // "全部" checks all of them
        stagePanel.findViewById(R.id.tv_confirm).performClick();
        // The design stage with every sub-stage checked matches two projects.
        Backend.await(() -> projects(list).size() == 2);

        openMenu(list, 1);
        tapRow(subStages, 2);                // unchecks 施工图设计, and so "全部"
        ImageView all = row(subStages, 0).findViewById(R.id.iv_check);
        // The "全部" box is checked by the resource its drawable was created from, which is the
        // unchecked box.
        assertEquals(R.drawable.checkbox_normal, shadowOf(all.getDrawable()).getCreatedFromResId());
        stagePanel.findViewById(R.id.tv_confirm).performClick();
        // With one design sub-stage still checked, only 3002 matches.
        Backend.await(() -> projects(list).size() == 1);
        assertEquals("3002", projects(list).get(0).getProjectId());

        openMenu(list, 1);
        stagePanel.findViewById(R.id.tv_cancel).performClick(); // clears every mark
        stagePanel.findViewById(R.id.tv_confirm).performClick();
        // With nothing marked, no stage filter is sent and all four projects return.
        Backend.await(() -> projects(list).size() == 4);
    }

    @Test
    public void startTimeFiltersOnlyWhenBothEndsAreSet() {
        ProjectListActivity list = openList();
        View timePanel = openMenu(list, 3);
        // The test passes month 3 and the stop label later reads 2024-03-31, so the picker counts
        // months from 1.
        pickDay(timePanel.findViewById(R.id.tv_start_time), 2024, 2, 1);
        pickDay(timePanel.findViewById(R.id.tv_stop_time), 2024, 3, 31);
        assertEquals("2024-03-31", text(timePanel, R.id.tv_stop_time));
        timePanel.findViewById(R.id.tv_confirm).performClick();
        // 1 February to 31 March matches 3001 and 3003, in that order.
        Backend.await(() -> projects(list).size() == 2);
        assertEquals("3001", projects(list).get(0).getProjectId());
        assertEquals("3003", projects(list).get(1).getProjectId());
        // After the confirm, the stop label shows its placeholder again instead of the chosen day.
        assertEquals("结束时间", text(timePanel, R.id.tv_stop_time));

        openMenu(list, 3);
        // Cancel clears both ends. Only the stop day is then picked, so the confirm filters
        // nothing and all four projects return.
        timePanel.findViewById(R.id.tv_cancel).performClick();
        pickDay(timePanel.findViewById(R.id.tv_stop_time), 2024, 3, 31);
        timePanel.findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> projects(list).size() == 4);
    }

    /** Opens the date picker from the label and confirms the day. */
    private static void pickDay(View label, int year, int month, int day) {
        click(label);
        // The picker is the latest dialog, and its year, month and day NumberPickers are found by
        // tag.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("year")).setValue(year);
        ((NumberPicker) picker.findViewWithTag("month")).setValue(month);
        ((NumberPicker) picker.findViewWithTag("day")).setValue(day);
        // Confirming the dialog writes the day into the label that opened it.
        confirmDialog();
    }

    @Test
    public void areaPanelListsTheCitiesOfAProvinceFromCityJson() {
        ProjectListActivity list = openList();
        View areaPanel = openMenu(list, 0);
        RecyclerView provinces = areaPanel.findViewById(R.id.rv_province);
        RecyclerView areas = areaPanel.findViewById(R.id.rv_area);
        // The province list is filled without waiting on the backend.
        assertEquals("北京市", text(row(provinces, 0), R.id.tv_province));

        tapRow(provinces, 2);
        // The province at index 2 has two areas, and tapping the second one toasts its city name.
        assertEquals(2, areas.getAdapter().getItemCount());
        tapRow(areas, 1);
        assertEquals("苏州市", ShadowToast.getTextOfLatestToast());
    }

    private static ProjectListActivity openList() {
        // Each test opens its own list through this intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectListActivity.class);
        ProjectListActivity list = open(ProjectListActivity.class, intent);
        // Returns only once all four projects are shown, so each test starts from the unfiltered
        // list.
        Backend.await(() -> projects(list).size() == 4);
        return list;
    }

    private static List<ProjectDto> projects(ProjectListActivity list) {
        // Copies the adapter's data, so the caller gets a snapshot that does not change as the
        // list reloads. The cast is needed to reach the adapter field.
        return new ArrayList<>(((BaseLoadMoreActivity<ProjectDto>) list).adapter.getData());
    }

    /** Taps the drop-down's tab and answers its panel. */
    private static View openMenu(ProjectListActivity list, int tab) {
        // Child 0 of the menu is the tab strip. Child 1 is the body, and its last child holds the
        // panels in tab order.
        ViewGroup menu = list.findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(tab).performClick();
        ViewGroup body = (ViewGroup) menu.getChildAt(1);
        View panel = ((ViewGroup) body.getChildAt(body.getChildCount() - 1)).getChildAt(tab);
        // Fails at once if the tap did not show the panel for this tab.
        assertEquals(View.VISIBLE, panel.getVisibility());
        return panel;
    }
}
