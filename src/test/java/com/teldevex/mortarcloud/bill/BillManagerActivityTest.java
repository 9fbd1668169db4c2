/*
 * BillManagerActivity lists four bills, and the filter popup narrows the list to the first site's
 * two bills. From the first remaining row, the details link opens BillDetailActivity, whose
 * expandable list shows entries and reasons. The PDF link opens FileDisplayActivity for bill 3001
 * with the confirm button hidden. Storage permissions are granted before the screen starts.
 */
package com.teldevex.mortarcloud.bill;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.finance.FileDisplayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.layout;
import static com.teldevex.mortarcloud.Screens.popup;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapInRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.tick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 201013 (bills): the list narrowed to a site, a bill's entries and its file.
 */
@RunWith(RobolectricTestRunner.class)
public class BillManagerActivityTest {

    private BackendStandIn standIn;

    @Before
    public void signIn() {
        standIn = Backend.signIn();
        // Both storage permissions are already held when the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void filtersBySiteAndOpensABillsEntriesAndFile() {
        BillManagerActivity list = start(BillManagerActivity.class, null);
        // awaitRows waits for the four bills to load, one per status.
        RecyclerView rows = awaitRows(list, 4);
        assertEquals(Arrays.asList("待发送", "工地待确认", "财务待确认", "财务已确认"), texts(rows, R.id.tv_status));
        assertEquals(Arrays.asList("预付款", "账期", "账期", "代理商垫资"), texts(rows, R.id.tv_type));

        // the third group lists the sites: 滨江花园工地, 城南学校工地, 临港厂房工地
        click(list, R.id.title_right_layout);
        View filter = popup();
        // Ticking index 0 of the site grid, then confirming, leaves the first site's two bills.
        tick(filter, R.id.thd_grid_view, 0);
        filter.findViewById(R.id.tv_confirm).performClick();
        rows = awaitRows(list, 2);
        assertEquals(Arrays.asList("12800.00", "7300.00"), texts(rows, R.id.tv_amount));

        tapInRow(rows, 0, R.id.tv_details);
        BillDetailActivity detail = follow(list, BillDetailActivity.class);
        ExpandableListView entries = detail.findViewById(R.id.elv_statistics);
        // The detail's entries load from the backend, so the group count is awaited.
        Backend.await(() -> entries.getExpandableListAdapter().getGroupCount() == 2);
        entries.expandGroup(1);
        // After expanding, a layout pass creates the child views. With group 0 closed, index 1 is
        // group 1's header, holding the title name, and index 2 is its first child, holding the
        // reason.
        layout(entries);
        assertEquals("干混抹灰砂浆（DP M10）", text(entries.getChildAt(1), R.id.tv_title_name));
        assertEquals("磅差核减", text(entries.getChildAt(2), R.id.tv_reason));

        // The PDF link is on the same first row as the details link.
        tapInRow(rows, 0, R.id.tv_details_pdf);
        FileDisplayActivity file = follow(list, FileDisplayActivity.class);
        assertEquals("3001", file.getIntent().getStringExtra(FileDisplayActivity.KEY_ID));
        // When opened from the bill list, the file screen hides its confirm button.
        assertEquals(View.GONE, file.findViewById(R.id.btn_conform).getVisibility());
    }
}
