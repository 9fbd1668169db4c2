/*
 * Drives RatioManagerActivity under Robolectric against the backend that Backend.signIn starts,
 * and reads each ViewPager page's RecyclerView straight from the pager's
 * FragmentStatePagerAdapter. The single test polls with Backend.await until the rows have loaded,
 * since they arrive asynchronously. It then checks the row texts, switches tabs by clicking a
 * tab's label, and taps rows to check the Intent extras of the activity each one starts. Finally
 * it searches and checks each page's filtered rows and empty message. stop runs after the test and
 * relies on the test having set standIn.
 */
package com.teldevex.mortarcloud.ratio;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.started;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Menu 101011, ratio management: the tabs of all, unified and separate ratios, one search for
 * all tabs, and a ratio opening its history or its editor by its state.
 */
@RunWith(RobolectricTestRunner.class)
public class RatioManagerActivityTest {

    private BackendStandIn standIn;

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void tabsSplitRatiosByTypeAndOpenThemByState() {
        standIn = Backend.signIn();
        RatioManagerActivity activity = start(RatioManagerActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        RecyclerView all = page(pager, 0);
        RecyclerView unified = page(pager, 1);
        RecyclerView separate = page(pager, 2);
        // The three lists fill asynchronously, so all three counts are polled together: 3 ratios
        // in all, split into 2 unified and 1 separate.
        Backend.await(() -> texts(all, R.id.item_tv_code).size() == 3 && texts(unified, R.id.item_tv_code).size() == 2
                && texts(separate, R.id.item_tv_code).size() == 1);
        assertEquals("配比编号：PB-2024-003", text(row(separate, 0), R.id.item_tv_code));
        assertEquals("单独配比", text(row(separate, 0), R.id.item_tv_state));
        assertEquals("工地：滨江花园工地", text(row(all, 0), R.id.item_tv_name));
        assertEquals("产品名称：砌筑砂浆  DM M7.5", text(row(all, 0), R.id.item_tv_model));

        ArrayList<View> tabs = new ArrayList<>();
        // Tabs have no ids here, so the tab is found by its label inside the sliding layout.
        // Clicking the first match must select page index 2.
        activity.findViewById(R.id.sliding_layout).findViewsWithText(tabs, "单独配比", View.FIND_VIEWS_WITH_TEXT);
        click(tabs.get(0));
        assertEquals(2, pager.getCurrentItem());

        // Row 0 of the separate page is ratio 803, which must open the editor as a first edit that
        // is not basic.
        tapRow(separate, 0);
        Intent edit = started(activity, EditRatioActivity.class);
        assertEquals("803", edit.getStringExtra(EditRatioActivity.KEY_ID));
        assertTrue(edit.getBooleanExtra(EditRatioActivity.KEY_FIRST_EDIT, false));
        assertFalse(edit.getBooleanExtra(EditRatioActivity.KEY_IS_BASIC, true));
        // Row 0 of the all page is ratio 801, which opens its history instead and is flagged
        // basic.
        tapRow(all, 0);
        Intent history = started(activity, ViewRatioActivity.class);
        assertEquals("801", history.getStringExtra(ViewRatioActivity.KEY_ID));
        assertTrue(history.getBooleanExtra(ViewRatioActivity.KEY_IS_BASIC, false));

        // One search filters every page at once. This query leaves one ratio in all, none in
        // unified, and the separate ratio still listed.
        search(activity, "临港");
        Backend.await(() -> texts(all, R.id.item_tv_code).size() == 1 && texts(unified, R.id.item_tv_code).isEmpty());
        assertEquals(Collections.singletonList("配比编号：PB-2024-003"), texts(separate, R.id.item_tv_code));
        search(activity, "南京");
        Backend.await(() -> texts(separate, R.id.item_tv_code).isEmpty());
        // The two empty pages show different messages. The separate page asks for a ratio to be
        // added, while the unified page uses the shared no-record string.
        assertEquals("请为工地添加配比", empty(pager, 2));
        assertEquals(activity.getString(R.string.comui_empty_no_record), empty(pager, 1));
    }

    /**
     * Looks up recycler_view inside the fragment at this index. getView is null until that
     * fragment has created its view.
     */
    private static RecyclerView page(ViewPager pager, int index) {
        return fragment(pager, index).getView().findViewById(R.id.recycler_view);
    }

    /** The message of the page's empty view. */
    private static String empty(ViewPager pager, int index) {
        return text(fragment(pager, index).getView(), R.id.comui_empty_message);
    }

    /**
     * Casts the pager's adapter, so the pager must be backed by a FragmentStatePagerAdapter.
     */
    private static Fragment fragment(ViewPager pager, int index) {
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
    }
}
