/*
 * Checks the finished-product statistics screen. On opening, it selects the latest week and shows
 * that week's output split by kind, along with the downgrade and recall rates. A week without
 * output shows a zero total and no figures. The second test runs the factory filter: confirming
 * with nothing chosen changes nothing, and choosing one factory narrows the total. Switching to
 * months lists the months newest first, and cancelling the filter before switching to years widens
 * back to all factories.
 */
package com.teldevex.mortarcloud.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitText;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.popup;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.statistics.StatsScreens.chooseFactory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Menu 301002 (finished-product statistics): a period's output by kind, for all factories or one,
 * by week, month and year.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductionStatisticsActivityTest {

    /**
     * Fresh backend for each test, opened by signIn() and closed by stop().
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
    public void showsTheLatestWeeksOutputByKind() {
        ProductionStatisticsActivity screen = start(ProductionStatisticsActivity.class, null);
        awaitText(screen, R.id.tv_total_ton, "合计：390.00吨");
        RecyclerView periods = screen.findViewById(R.id.rv_time);
        assertEquals(Arrays.asList("2024.04.29~05.05", "2024.05.06~05.12", "2024.05.13~05.19"), texts(periods, R.id.tv_time));
        // The latest of the three weeks is the last row, and it starts selected.
        assertTrue("the latest week is chosen", periods.getChildAt(2).isSelected());
        RecyclerView figures = screen.findViewById(R.id.rv_fun);
        assertEquals(Arrays.asList("干混砂浆", "石膏砂浆", "散装砂浆", "袋装砂浆", "降级率", "召回率"), texts(figures, R.id.tv_name));
        // The kind rows split the 390 tonnes two ways, 300 + 90 and 260 + 130. The rates are
        // shares of that total, 4.70/390 = 1.21% and 0.80/390 = 0.21%, with the tonnage in
        // brackets.
        assertEquals(Arrays.asList("300.00吨", "90.00吨", "260.00吨", "130.00吨", "1.21%（4.70吨）", "0.21%（0.80吨）"),
                texts(figures, R.id.tv_num));

        tapRow(periods, 1);
        // The middle week has no output, so the total reads zero and the figure list is emptied
        // rather than left showing the latest week's rows.
        awaitText(screen, R.id.tv_total_ton, "合计：0.00吨");
        assertEquals(Collections.emptyList(), texts(figures, R.id.tv_num));
    }

    @Test
    public void factoryFilterNarrowsTheMonthAndClearingItWidensTheYear() {
        ProductionStatisticsActivity screen = start(ProductionStatisticsActivity.class, null);
        awaitText(screen, R.id.tv_total_ton, "合计：390.00吨");
        click(screen.findViewById(R.id.tv_factory));
        View pop = popup();
        click(pop.findViewById(R.id.tv_confirm));
        // Confirming with no row tapped leaves the label at all factories.
        assertEquals("nothing chosen, nothing applied", "全部加工厂", text(screen, R.id.tv_factory));

        chooseFactory(screen, "浦口加工厂");
        assertEquals("浦口加工厂", text(screen, R.id.tv_factory));
        awaitText(screen, R.id.tv_total_ton, "合计：100.00吨");

        click(screen.findViewById(R.id.tv_month));
        RecyclerView periods = screen.findViewById(R.id.rv_time);
        // Month periods come newest first, May before April; the await holds until the list has
        // been rebuilt for months.
        Backend.await(() -> texts(periods, R.id.tv_time).equals(Arrays.asList("2024.05.01~05.31", "2024.04.01~04.30")));
        // Pukou's month total is the same 100 tonnes as its week.
        awaitText(screen, R.id.tv_total_ton, "合计：100.00吨");

        click(screen.findViewById(R.id.tv_factory));
        click(popup().findViewById(R.id.tv_cancel));
        assertEquals("全部加工厂", text(screen, R.id.tv_factory));
        click(screen.findViewById(R.id.tv_year));
        awaitText(screen, R.id.tv_total_ton, "合计：505.00吨");
        // In the year view the first period row is the selected one.
        assertTrue(periods.getChildAt(0).isSelected());
    }
}
