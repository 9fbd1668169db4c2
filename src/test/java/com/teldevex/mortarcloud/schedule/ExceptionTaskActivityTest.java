/*
 * Drives the exception task screens under Robolectric against the backend that Backend.signIn
 * returns, and stops that backend after each test. Each test starts the list and taps a row to
 * open the matching detail or handling screen. It then checks the outcome in two places: the
 * record the backend keeps for that exception, and the list once answer hands the handling
 * screen's result back to it. The first test also narrows the list by search and by the filter
 * popup. The second walks a downgrade through the destination chooser.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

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

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.childTexts;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.popup;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Menu 101006 (exception tasks): the exceptions, searched and filtered by kind; the details of a
 * cancelled production and of a change of destination; a recall and a downgrade handled.
 */
@RunWith(RobolectricTestRunner.class)
public class ExceptionTaskActivityTest {

    /**
     * The backend from signIn lives for one test. Records the screens write are read back from it,
     * and stop shuts it down so the next test signs in afresh.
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
    public void exceptionsNarrowByKindAndARecallIsHandled() {
        // With no extras every exception loads, in the order asserted below; the row indexes used
        // later rely on that order.
        ExceptionTaskActivity list = start(ExceptionTaskActivity.class, null);
        RecyclerView rows = awaitRows(list, 5);
        assertEquals(Arrays.asList("取消生产", "更换目的地", "产品降级,待处理", "产品召回,待处理", "产品召回,已处理"),
                texts(rows, R.id.item_tv_state));
        assertEquals("异常编号：YC20240518001", texts(rows, R.id.item_tv_code).get(0));
        assertEquals("取消数量：1车", texts(rows, R.id.item_tv_model).get(0));

        // Row 0 is the cancelled production. Its reasons arrive as child views of ll_container, so
        // the test waits for both before reading them.
        tapRow(rows, 0);
        ExceptionDetailsCancelProductionActivity cancelled = follow(list, ExceptionDetailsCancelProductionActivity.class);
        ViewGroup reasons = cancelled.findViewById(R.id.ll_container);
        Backend.await(() -> reasons.getChildCount() == 2);
        assertEquals("工地原因", text(cancelled, R.id.tv_cancel_type));
        assertEquals(Arrays.asList("工地停工", "浇筑计划推迟"), childTexts(reasons, R.id.item_tv_name));
        // Row 1 is the change of destination. The money text only appears with the loaded detail,
        // so it is the condition waited on before the new destination is read.
        tapRow(rows, 1);
        ExceptionDetailsChangeDestinationActivity changed = follow(list, ExceptionDetailsChangeDestinationActivity.class);
        Backend.await(() -> "5200.00元".equals(text(changed, R.id.tv_money)));
        assertEquals("西溪商务中心工地", text(changed, R.id.tv_new_destination));

        // Only the pending recall matches this search. Clearing the search brings all five rows
        // back, so the filter below starts from the full list.
        search(list, "西溪");
        assertEquals(Arrays.asList("产品召回,待处理"), texts(awaitRows(list, 1), R.id.item_tv_state));
        search(list, "");
        awaitRows(list, 5);
        click(list.findViewById(R.id.title_right_layout));
        View filter = popup();
        // Ticking grid positions 4 and 5 and confirming leaves only the two recall rows.
        tick(filter, R.id.first_grid_view, 4);
        tick(filter, R.id.first_grid_view, 5);
        click(filter.findViewById(R.id.tv_confirm));
        rows = awaitRows(list, 2);
        assertEquals(Arrays.asList("产品召回,待处理", "产品召回,已处理"), texts(rows, R.id.item_tv_state));

        // Row 0 of the filtered list is now the pending recall, record 4004. Its commit button
        // becomes visible only once the detail has loaded.
        tapRow(rows, 0);
        ExceptionReBackActivity recall = follow(list, ExceptionReBackActivity.class);
        Backend.await(() -> recall.findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE);
        assertEquals("车辆回厂", text(recall, R.id.tv_new_destination));
        click(recall.findViewById(R.id.btn_commit));
        // The screen finishes only after the save, and by then the backend record's dealState
        // reads 1.
        Backend.await(recall::isFinishing);
        assertEquals("1", record(standIn, "productionExceptions", "4004").get("dealState").getAsString());
        // Returning the recall's result makes the list reload. The filter is still in force, so
        // the list holds the same two recall rows, both now handled.
        answer(list, recall);
        Backend.await(() -> texts(list.findViewById(R.id.recycler_view), R.id.item_tv_state)
                .equals(Arrays.asList("产品召回,已处理", "产品召回,已处理")));
    }

    @Test
    public void aDowngradeIsSentToANewSite() {
        // Row 2 of the five unfiltered rows is the pending downgrade, record 4003.
        ExceptionTaskActivity list = start(ExceptionTaskActivity.class, null);
        tapRow(awaitRows(list, 5), 2);
        ExceptionProductDownActivity downgrade = follow(list, ExceptionProductDownActivity.class);
        Backend.await(() -> downgrade.findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE);
        assertEquals("周质检", text(downgrade, R.id.tv_check_name));
        // A commit before any destination is chosen is refused with a toast, and the screen stays
        // open.
        click(downgrade.findViewById(R.id.btn_commit));
        assertEquals("请选择新的目的地", ShadowToast.getTextOfLatestToast());

        click(downgrade.findViewById(R.id.ll_new_destination));
        ChooseNewDestinationActivity choose = follow(downgrade, ChooseNewDestinationActivity.class);
        RecyclerView sites = awaitRows(choose, 4);
        // A site row is only a head; tapping it picks nothing.
        tapRow(sites, 0);
        assertFalse(choose.isFinishing());
        // Row 1 is a pickable entry under the head. Returning the chooser's result fills the
        // downgrade's new destination.
        tapRow(sites, 1);
        answer(downgrade, choose);
        assertEquals("西溪商务中心工地", text(downgrade, R.id.tv_new_destination));
        click(downgrade.findViewById(R.id.btn_commit));
        Backend.await(downgrade::isFinishing);

        // The handled record carries the treatment plan. Its first entry moves old production
        // detail 3003 to new detail 3004 at site s2.
        JsonObject handled = record(standIn, "productionExceptions", "4003");
        assertEquals("1", handled.get("dealState").getAsString());
        JsonArray plan = handled.getAsJsonArray("treatmentPlanData");
        assertEquals("3003", plan.get(0).getAsJsonObject().get("oldProductionDetailId").getAsString());
        assertEquals("3004", plan.get(0).getAsJsonObject().get("newProductionDetailId").getAsString());
        assertEquals("s2", plan.get(0).getAsJsonObject().get("newSiteId").getAsString());

        // Once the downgrade's result reaches the list, row 2 reloads as handled.
        answer(list, downgrade);
        Backend.await(() -> texts(list.findViewById(R.id.recycler_view), R.id.item_tv_state).get(2).equals("产品降级,已处理"));
    }
}
