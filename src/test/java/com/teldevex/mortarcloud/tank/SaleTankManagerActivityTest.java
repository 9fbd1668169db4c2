/*
 * Checks the tanks' leftovers screen: five tanks, each row with its low-stock mark and site. The
 * title's site filter popup then narrows the list to the one tank at the picked site.
 */
package com.teldevex.mortarcloud.tank;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.list;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 201018, the tanks' leftovers: all tanks with their low-stock mark, narrowed to the site
 * picked in the title's filter.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleTankManagerActivityTest {

    private BackendStandIn standIn;

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void listsTanksAndFiltersThemBySite() {
        standIn = Backend.signIn();
        SaleTankManagerActivity activity = start(SaleTankManagerActivity.class, null);
        RecyclerView tanks = list(activity);
        // The test waits for all five rows. Row 0 carries no low-stock mark, while row 1 shows
        // one.
        Backend.await(() -> texts(tanks, R.id.item_tv_name).size() == 5);
        assertEquals("料罐余料查看", text(activity, R.id.title_tv));
        assertEquals(Arrays.asList("LG-001", "LG-002", "LG-003", "LG-004", "LG-005"), texts(tanks, R.id.item_tv_name));
        assertEquals(View.GONE, row(tanks, 0).findViewById(R.id.item_tv_state).getVisibility());
        assertEquals("low stock under 5 tons", View.VISIBLE, row(tanks, 1).findViewById(R.id.item_tv_state).getVisibility());
        assertEquals("所在工地：滨江花园工地", text(row(tanks, 0), R.id.tv_address));

        // The title's right button opens a popup window. The test takes the latest popup the
        // application recorded and reads its first grid of sites.
        click(activity, R.id.title_right_layout);
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView sites = pop.getContentView().findViewById(R.id.first_grid_view);
        // The site is found by name because its grid index depends on the loaded data. If no item
        // matches, picked stays -1; if several match, the last one wins.
        int picked = -1;
        for (int i = 0; i < sites.getAdapter().getCount(); i++) {
            if ("城南学校工地".equals(((SearchLimitPopHelper.SearchLimitTypeInnerBean) sites.getAdapter().getItem(i)).getName())) {
                picked = i;
            }
        }
        // The test selects the grid item, then confirms. This closes the popup, and the test waits
        // until the list holds only LG-003.
        sites.performItemClick(null, picked, picked);
        click(pop.getContentView().findViewById(R.id.tv_confirm));
        assertFalse(pop.isShowing());
        Backend.await(() -> texts(tanks, R.id.item_tv_name).equals(Collections.singletonList("LG-003")));
    }
}
