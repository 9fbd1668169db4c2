/*
 * Checks the ratio-control list in Robolectric: it loads three site ratios, narrows them by
 * search, and opens a template's history in ViewRatioActivity with the newest version expanded but
 * no change action. The backend is created inside the test rather than in a @Before method, and
 * stop shuts it after the test.
 */
package com.teldevex.mortarcloud.ratio;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.list;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;

/**
 * Menu 101008, ratio control: the sites' ratios and their search, each opening its template's
 * history read-only, without the change action.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlRatioActivityTest {

    private BackendStandIn standIn;

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void listsSearchesAndShowsAHistoryReadOnly() {
        standIn = Backend.signIn();
        ControlRatioActivity activity = start(ControlRatioActivity.class, null);
        RecyclerView ratios = list(activity);
        // Rows here are titled by site and ratio code, and a finished ratio hides its state label.
        Backend.await(() -> texts(ratios, R.id.item_tv_name).size() == 3);
        assertEquals("配比编号：PB-2024-001", text(row(ratios, 0), R.id.item_tv_code));
        assertEquals(View.GONE, row(ratios, 0).findViewById(R.id.item_tv_state).getVisibility());

        // Searching 抹灰 leaves a single site, 城南学校工地, and tapping it opens that ratio's history.
        search(activity, "抹灰");
        Backend.await(() -> texts(ratios, R.id.item_tv_name).equals(Collections.singletonList("工地：城南学校工地")));
        tapRow(ratios, 0);
        ViewRatioActivity history = follow(activity, ViewRatioActivity.class);
        RecyclerView versions = list(history);
        Backend.await(() -> texts(versions, R.id.item_tv_reason).size() == 1);
        assertEquals(View.VISIBLE, row(versions, 0).findViewById(R.id.item_ll_container).getVisibility());
        // Unlike the basic-ratio history, the change action stays hidden even on the newest,
        // expanded version, so this history can only be read.
        assertEquals(View.GONE, row(versions, 0).findViewById(R.id.item_tv_change).getVisibility());
    }
}
