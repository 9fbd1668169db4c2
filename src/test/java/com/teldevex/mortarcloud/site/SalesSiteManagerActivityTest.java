/*
 * Drives the sales site list and site detail screens under Robolectric against the backend from
 * Backend.signIn. The first test enters through the list, searches it, and opens the detail from
 * the intent the row tap started. The second opens the detail directly for a prepaying site.
 * openDetail lays the detail out at a fixed size and waits until all three tab pages and the
 * header hold loaded text, so every page read comes after that.
 */
package com.teldevex.mortarcloud.site;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.site.in.FundsInfoFragment;
import com.teldevex.mortarcloud.site.in.SalesSiteManagerActivity;
import com.teldevex.mortarcloud.site.in.SiteDetailActivity;
import com.teldevex.mortarcloud.site.in.SiteInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.allText;
import static com.teldevex.mortarcloud.Screens.open;
import static com.teldevex.mortarcloud.Screens.page;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sales sites (menu 201008): the list and its search, and a site's detail with its info, funds
 * and statistics tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesSiteManagerActivityTest {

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
    public void menuEntryListsSearchesAndOpensTheSiteWithItsTabs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalesSiteManagerActivity.class);
        SalesSiteManagerActivity list = open(SalesSiteManagerActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The adapter's data, rather than the row views, is polled until three sites have loaded.
        Backend.await(() -> list.adapter.getData().size() == 3);
        View third = row(rows, 2);
        // allText gives the row's texts with a bar after each. The third site is stopped and shows
        // a balance of 15000.00元.
        assertEquals("江北新区安置房工地|停供|所属公司：金陵建工集团|15000.00元|江苏省南京市|负责人：罗斌,13851000051|",
                allText(third));

        search(list, "仙林");
        Backend.await(() -> list.adapter.getData().size() == 1);
        assertEquals("仙林大学城工地", text(row(rows, 0), R.id.tv_site));

        // The tap only records a start request. Its intent carries site id 602 and is opened by
        // hand.
        tapRow(rows, 0);
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("602", detailIntent.getStringExtra(SiteDetailActivity.KEY_SITE_ID));
        SiteDetailActivity detail = openDetail(detailIntent);
        assertEquals("江苏省南京市", text(detail, R.id.tv_company_address));

        View info = page(detail, SiteInfoFragment.class);
        assertEquals("栖霞建设有限公司", text(info, R.id.tv_capital));
        assertEquals("南京市栖霞区文苑路1号", text(info, R.id.tv_address));
        assertEquals("许亮 13851000042", text(info, R.id.tv_scale));
        assertEquals("林峰 13851000041", text(info, R.id.tv_principal));

        // Site 602 pays later, so its prepayment block is hidden while the report and payment
        // totals still show.
        View funds = page(detail, FundsInfoFragment.class);
        assertEquals("25车", text(funds, R.id.tv_total_report));
        assertEquals("96300.00元", text(funds, R.id.tv_total_amount));
        assertEquals("80000.00元", text(funds, R.id.tv_total_payment_amount));
        assertEquals("a site paying later has no prepayment block",
                View.GONE, funds.findViewById(R.id.ll_pre_acc).getVisibility());
    }

    @Test
    public void prepayingSiteShowsItsBalanceAndItsGoodsStatistics() {
        // Site 601 is opened straight from an intent carrying its id, without going through the
        // list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiteDetailActivity.class)
                .putExtra(SiteDetailActivity.KEY_SITE_ID, "601");
        SiteDetailActivity detail = openDetail(intent);

        View funds = page(detail, FundsInfoFragment.class);
        assertEquals(View.VISIBLE, funds.findViewById(R.id.ll_pre_acc).getVisibility());
        assertEquals("52000.50元", text(funds, R.id.tv_prepayment_balance));
        // For a prepaying site the funds page shows the balance block with this tip text.
        assertEquals("预付款总充值金额", text(funds, R.id.tv_last_tip));

        View statistics = page(detail, StatisticsInfoFragment.class);
        assertEquals("186400.00", text(statistics, R.id.tv_total_money));
        ExpandableListView goods = statistics.findViewById(R.id.elv_statistics);
        // There are two goods groups. Group and child views are built straight from the adapter,
        // with no view to reuse.
        assertEquals(2, goods.getExpandableListAdapter().getGroupCount());
        View group = goods.getExpandableListAdapter().getGroupView(0, false, null, goods);
        assertEquals("砌筑砂浆|型号：DM M7.5|116500.00|62.5%|", allText(group));
        // Child 1 of group 0 is one day's row: a date and an amount.
        View day = goods.getExpandableListAdapter().getChildView(0, 1, false, null, goods);
        assertEquals("03/11|9800.00|", allText(day));
    }

    private static SiteDetailActivity openDetail(Intent intent) {
        SiteDetailActivity detail = open(SiteDetailActivity.class, intent);
        // A ViewPager creates its pages during layout, so the decor view is measured and laid out
        // at exactly 1080 by 1920 before the pages are looked for.
        View root = detail.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Each page is later found by its fragment class, so the wait needs at least three
        // fragments. It also needs the first field of each page, and the header's company, to be
        // loaded.
        Backend.await(() -> detail.getSupportFragmentManager().getFragments().size() >= 3
                && !text(page(detail, FundsInfoFragment.class), R.id.tv_total_report).isEmpty()
                && !text(page(detail, SiteInfoFragment.class), R.id.tv_capital).isEmpty()
                && !text(page(detail, StatisticsInfoFragment.class), R.id.tv_total_money).isEmpty()
                && !text(root, R.id.tv_company).isEmpty());
        return detail;
    }
}
