/*
 * Drives the raw-material intake statistics screens against a backend signed in before each test
 * and stopped after it, and checks the figures each screen renders from the backend's records. One
 * test follows a tapped material into its detail screen and moves that detail to another period.
 * The other narrows the list to one factory and then widens the period to a year. Each step awaits
 * the total line first, because that line is filled only after the backend answers.
 */
package com.teldevex.mortarcloud.statistics;

import android.support.v7.widget.RecyclerView;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitText;
import static com.teldevex.mortarcloud.Screens.awaitTexts;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.statistics.StatsScreens.chooseFactory;
import static org.junit.Assert.assertEquals;

/**
 * Menu 301001 (raw-material intake statistics): the week's intake by material, a material's
 * detail by factory, and one factory's year.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialsStatisticsActivityTest {

    /**
     * Backend handle from Backend.signIn(). Each test gets its own, and stop() ends it, so no test
     * sees another's records.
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
    public void listsTheWeeksMaterialsAndOpensOnesDetailByFactory() {
        MaterialsStatisticsActivity screen = start(MaterialsStatisticsActivity.class, null);
        awaitText(screen, R.id.tv_total_ton, "合计：110.00吨");
        RecyclerView rows = screen.findViewById(R.id.rv_fun);
        // Each share is the material's tonnage over the 110-tonne total: 50/110 = 45.45% for the
        // first two rows and 10/110 = 9.09% for the last.
        assertEquals(Arrays.asList("水泥 45.45%", "河砂 45.45%", "粉煤灰 9.09%"), texts(rows, R.id.tv_name_per));
        assertEquals(Arrays.asList("50.00吨", "50.00吨", "10.00吨"), texts(rows, R.id.tv_ton));
        tapRow(rows, 0);

        MaterialsStatisticsDetailActivity detail = follow(screen, MaterialsStatisticsDetailActivity.class);
        // Row 0 hands material id 21 to the detail screen; -1 is only the default returned when
        // the extra is missing.
        assertEquals(21, detail.getIntent().getIntExtra("rawMaterialId", -1));
        // The detail starts on the first period of its list.
        awaitText(detail, R.id.tv_total_ton, "合计：25.00吨");
        RecyclerView periods = detail.findViewById(R.id.rv_time);
        // Waiting for three period rows makes sure the list is filled before row 2 is tapped.
        awaitTexts(periods, 3, R.id.tv_time);
        tapRow(periods, 2);
        awaitText(detail, R.id.tv_total_ton, "合计：50.00吨");
        RecyclerView factories = detail.findViewById(R.id.rv_fun);
        // 30 + 20 = 50 tonnes, so the shares are 30/50 = 60% and 20/50 = 40%.
        assertEquals(Arrays.asList("江宁加工厂 60.00%", "浦口加工厂 40.00%"), texts(factories, R.id.tv_name_per));
        assertEquals(Arrays.asList("30.00吨", "20.00吨"), texts(factories, R.id.tv_ton));
    }

    @Test
    public void oneFactorysYearHoldsAllItsIntake() {
        MaterialsStatisticsActivity screen = start(MaterialsStatisticsActivity.class, null);
        awaitText(screen, R.id.tv_total_ton, "合计：110.00吨");
        chooseFactory(screen, "江宁加工厂");
        // The factory filter keeps the current week and drops the other factory's intake, taking
        // the total from 110 to 90 tonnes.
        awaitText(screen, R.id.tv_total_ton, "合计：90.00吨");

        click(screen.findViewById(R.id.tv_year));
        awaitText(screen, R.id.tv_total_ton, "合计：155.00吨");
        // These percentages of the 155-tonne year match 55, 90 and 10 tonnes: 55/155 = 35.48%,
        // 90/155 = 58.06%, 10/155 = 6.45%.
        assertEquals(Arrays.asList("水泥 35.48%", "河砂 58.06%", "粉煤灰 6.45%"), texts(screen.findViewById(R.id.rv_fun), R.id.tv_name_per));
    }
}
