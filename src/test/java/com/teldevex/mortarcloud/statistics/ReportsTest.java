/*
 * Covers three report screens. The sales report is checked on today's answer and on two picked
 * ranges, showing each goods' share of the signed tonnage. The production-line report starts empty
 * for today, then shows each line's share of a picked week and narrows and widens with the factory
 * filter. The statistics menu opens the seven-day summary, whose expandable list groups amounts by
 * goods with child rows by day. In the sales test a record is added through the backend handle
 * before the screen starts, so the screen's first request already sees it.
 */
package com.teldevex.mortarcloud.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitText;
import static com.teldevex.mortarcloud.Screens.awaitTexts;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.popup;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.statistics.StatsScreens.answerRange;
import static com.teldevex.mortarcloud.statistics.StatsScreens.chooseFactory;
import static org.junit.Assert.assertEquals;

/**
 * Menus 301005 (sales statistics), 301006 (production-line statistics) and 201015 (statistics,
 * with the seven-day sales summary): each report over the range or figures it is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Backend handle per test; its records() lists can be edited before a screen starts.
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
    public void salesReportSharesTheRangesSignedTonnageByGoods() {
        // a sale of today, so that today's answer shows and is awaited before the range is picked
        // (it could land after the picked range's otherwise)
        JsonObject sale = standIn.records("sales").get(0).deepCopy();
        // The copy keeps every field of the first seeded sale but is dated today.
        sale.addProperty("date", LocalDate.now().toString());
        standIn.records("sales").add(sale);
        SalesInvoiceSummaryReportActivity screen = start(SalesInvoiceSummaryReportActivity.class, null);
        RecyclerView rows = screen.findViewById(R.id.rv_detail);
        // Today's only sale is the copied one, so its goods holds 100%.
        assertEquals(Collections.singletonList("干混砌筑砂浆 DM M7.5 100.00%"), awaitTexts(rows, 1, R.id.tv_name_per));
        answerRange(screen, "2024-05-13", "2024-05-19");
        // 95 + 40 + 25 = 160 tonnes: 95/160 = 59.375% shown as 59.38%, 40/160 = 25.00%, and 25/160
        // = 15.625% shown as 15.63%.
        assertEquals(Arrays.asList("干混砌筑砂浆 DM M7.5 59.38%", "干混抹灰砂浆 DP M10 25.00%", "石膏抹灰砂浆 GP 15.63%"),
                awaitTexts(rows, 3, R.id.tv_name_per));
        assertEquals(Arrays.asList("95.00吨", "40.00吨", "25.00吨"), texts(rows, R.id.tv_ton));

        answerRange(screen, "2024-05-16", "2024-05-16");
        // A single-day range has equal start and end; on that day the report holds one goods.
        assertEquals(Collections.singletonList("干混砌筑砂浆 DM M7.5 100.00%"), awaitTexts(rows, 1, R.id.tv_name_per));
        assertEquals("2024-05-16至2024-05-16", text(screen, R.id.tv_time));
    }

    @Test
    public void lineReportSharesTheOutputByLineAndNarrowsToAFactory() {
        ProductionLineStatisticsActivity screen = start(ProductionLineStatisticsActivity.class, null);
        View empty = screen.findViewById(R.id.empty_view);
        // Today has no line output, so the empty view shows before any range is picked.
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
        answerRange(screen, "2024-05-13", "2024-05-19");
        awaitText(screen, R.id.tv_ton, "390.00");
        RecyclerView rows = screen.findViewById(R.id.rv_detail);
        // Shares of 390 tonnes: 220/390 = 56.41%, 70/390 = 17.95%, 100/390 = 25.64%.
        assertEquals(Arrays.asList("江宁加工厂 1号线 56.41%", "江宁加工厂 2号线 17.95%", "浦口加工厂 1号线 25.64%"),
                texts(rows, R.id.tv_name_per));
        assertEquals(Arrays.asList("220.00吨", "70.00吨", "100.00吨"), texts(rows, R.id.tv_ton));
        // The pie legend has one row per line, three here.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rv_pie_view)).getAdapter().getItemCount());

        chooseFactory(screen, "江宁加工厂");
        awaitText(screen, R.id.tv_ton, "290.00");
        // Narrowed to one factory, its two lines share 290 tonnes: 220/290 = 75.86% and 70/290 =
        // 24.14%.
        assertEquals(Arrays.asList("江宁加工厂 1号线 75.86%", "江宁加工厂 2号线 24.14%"), awaitTexts(rows, 2, R.id.tv_name_per));

        // clearing the factory widens the report to all factories again
        click(screen.findViewById(R.id.tv_factory));
        click(popup().findViewById(R.id.tv_cancel));
        assertEquals("全部加工厂", text(screen, R.id.tv_factory));
        awaitText(screen, R.id.tv_ton, "390.00");
        // Back on all factories, the shares return to those of the 390 tonnes.
        assertEquals(Arrays.asList("江宁加工厂 1号线 56.41%", "江宁加工厂 2号线 17.95%", "浦口加工厂 1号线 25.64%"),
                awaitTexts(rows, 3, R.id.tv_name_per));
    }

    @Test
    public void statisticsOpensTheSevenDaySummaryOfGoods() {
        StatisticsActivity statistics = start(StatisticsActivity.class, null);
        click(statistics.findViewById(R.id.ll_cost));
        StatisticsSevenTotalActivity summary = follow(statistics, StatisticsSevenTotalActivity.class);
        // the last seven days up to today: the seed's sale of nine days ago is left out
        awaitText(summary, R.id.tv_total_money, "34500.00");
        ExpandableListView goods = summary.findViewById(R.id.elv_statistics);
        ExpandableListAdapter adapter = goods.getExpandableListAdapter();
        // There are three goods groups; the first holds 16800.00 of the 34500.00 total, spread
        // over two day rows.
        assertEquals(3, adapter.getGroupCount());
        View first = adapter.getGroupView(0, false, null, goods);
        assertEquals("干混砌筑砂浆", text(first, R.id.tv_title_name));
        assertEquals("16800.00", text(first, R.id.tv_title_amount));
        assertEquals(2, adapter.getChildrenCount(0));
        View day = adapter.getChildView(0, 1, true, null, goods);
        // The first group's second day row is yesterday, shown as month/day.
        assertEquals(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM/dd")), text(day, R.id.tv_one));
    }
}
