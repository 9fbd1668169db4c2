/*
 * Tests the information price screen, where a category list on the left and a price list on the
 * right are filtered together by category, city, district, journal month and search text. The
 * district and journal are chosen in popups; a city is chosen in CityPickerAct, whose result
 * pickCity supplies. After each change the test waits for the price rows, because the screen
 * reloads them and does not update them at once. The checks show that a new city or district
 * resets the district and journal to the first entry of its list, or to the fallback text when the
 * list is empty.
 */
package com.teldevex.mortarcloud.infoprice;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.citypicker.CityPickerAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.popup;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 101038 (information prices), opened as Navigation opens it once location is allowed: the
 * categories, the prices of the city, district and journal month picked, and the search.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoPriceActivityTest {

    /**
     * Reassigned before every test and stopped after it.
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
    public void filtersThePricesByCategoryDistrictJournalAndName() {
        InfoPriceActivity screen = start(InfoPriceActivity.class, null);
        // The cast picks the RecyclerView overload of awaitRows; three categories must show before
        // anything else is checked.
        RecyclerView categories = awaitRows((RecyclerView) screen.findViewById(R.id.recycle_view_left), 3);
        assertEquals(Arrays.asList("水泥", "砂", "石膏粉"), texts(categories, R.id.item_tv_name));

        // Picking this city sets both drop-downs to the first entry of their lists: the first
        // district and the first month of the first year, matching the popups' first rows below.
        RecyclerView prices = pickCity(screen, "南京市", 2);
        assertEquals("建邺区", text(screen, R.id.tv_area));
        assertEquals("2024年6月", text(screen, R.id.tv_month));
        assertEquals(Arrays.asList("散装水泥", "袋装水泥"), texts(prices, R.id.item_tv_name));
        assertEquals(Arrays.asList("465.00元", "505.00元"), texts(prices, R.id.item_tv_price));

        // Category 1 narrows the prices to one row, and tapping category 0 brings both rows back.
        tapRow(categories, 1);
        awaitPrices(prices, Collections.singletonList("中砂"));
        tapRow(categories, 0);
        awaitPrices(prices, Arrays.asList("散装水泥", "袋装水泥"));
        search(screen, "袋装");
        awaitPrices(prices, Collections.singletonList("袋装水泥"));
        // An empty search brings back the unfiltered prices of the chosen category.
        search(screen, "");
        awaitPrices(prices, Arrays.asList("散装水泥", "袋装水泥"));

        // the journal drop-down: another year, then its month
        click(screen, R.id.tv_month);
        // The journal popup holds years on the left and that year's months on the right.
        View journal = popup();
        RecyclerView years = journal.findViewById(R.id.recycle_view_left);
        RecyclerView months = journal.findViewById(R.id.recycle_view_content);
        assertEquals(Arrays.asList("2024", "2023"), texts(years, R.id.item_tv_name));
        assertEquals(Arrays.asList("第6月份信息价", "第5月份信息价"), texts(months, R.id.item_tv_name));
        // The months list changes at once when a year is tapped, so it is asserted without
        // waiting.
        tapRow(years, 1);
        assertEquals(Collections.singletonList("第12月份信息价"), texts(months, R.id.item_tv_name));
        // Choosing the 2023 journal sets the month text and reloads the prices: one row at 480.00.
        tapRow(months, 0);
        assertEquals("2023年12月", text(screen, R.id.tv_month));
        awaitPrices(prices, Collections.singletonList("散装水泥"));
        assertEquals("480.00元", texts(prices, R.id.item_tv_price).get(0));

        // the district drop-down: another district reloads its journals and prices
        click(screen, R.id.tv_area);
        RecyclerView districts = popup().findViewById(R.id.recycle_view);
        assertEquals(Arrays.asList("建邺区", "江宁区"), texts(districts, R.id.item_tv_name));
        // A new district reloads its journals, so the month goes back to the first journal even
        // though 2023 was chosen before.
        tapRow(districts, 1);
        assertEquals("江宁区", text(screen, R.id.tv_area));
        Backend.await(() -> texts(prices, R.id.item_tv_price).equals(Collections.singletonList("460.00元")));
        assertEquals("2024年6月", text(screen, R.id.tv_month));

        // another city is asked with its own district and journal, none kept from the last city
        pickCity(screen, "苏州市", 1);
        // This city has a district but no journal; its price still loads.
        Backend.await(() -> texts(prices, R.id.item_tv_price).equals(Collections.singletonList("472.00元")));
        assertEquals("工业园区", text(screen, R.id.tv_area));
        assertEquals("暂无", text(screen, R.id.tv_month));
        pickCity(screen, "无锡市", 1);
        Backend.await(() -> texts(prices, R.id.item_tv_price).equals(Collections.singletonList("458.00元")));
        assertEquals("暂无", text(screen, R.id.tv_area));
        assertEquals("暂无", text(screen, R.id.tv_month));
    }

    @Test
    public void aCityWithoutDistrictsOrJournalsHasNothingToPick() {
        // Each check here uses a freshly started screen, so no choice carries over from another
        // city.
        InfoPriceActivity wuxi = start(InfoPriceActivity.class, null);
        RecyclerView prices = pickCity(wuxi, "无锡市", 1);
        assertEquals("暂无", text(wuxi, R.id.tv_area));
        assertEquals("458.00元", texts(prices, R.id.item_tv_price).get(0));
        // With no district the area click shows a toast instead of a popup.
        click(wuxi, R.id.tv_area);
        assertEquals("当前城市暂无区域选择", ShadowToast.getTextOfLatestToast());

        InfoPriceActivity suzhou = start(InfoPriceActivity.class, null);
        prices = pickCity(suzhou, "苏州市", 1);
        assertEquals("工业园区", text(suzhou, R.id.tv_area));
        assertEquals("暂无", text(suzhou, R.id.tv_month));
        assertEquals("472.00元", texts(prices, R.id.item_tv_price).get(0));
        // With no journal for the city, the month click is refused with a toast.
        click(suzhou, R.id.tv_month);
        assertEquals("暂无区域无法选择期刊", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Picks the city in the city picker the screen opens, then waits for this many prices.
     */
    private static RecyclerView pickCity(InfoPriceActivity screen, String city, int rows) {
        RecyclerView categories = screen.findViewById(R.id.recycle_view_left);
        // The three categories must show before the picker is opened.
        awaitRows(categories, 3);
        click(screen, R.id.tv_current);
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // pick reads its own picker launch.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(CityPickerAct.class.getName(), picker.getComponent().getClassName());
        // Answers the picker with RESULT_OK and the city name under KEY_CITY_NAME, as the picker's
        // result.
        answer(screen, picker, Activity.RESULT_OK, new Intent().putExtra(CityPickerAct.KEY_CITY_NAME, city));
        assertEquals(city, text(screen, R.id.tv_current));
        // Returns the price list once the expected number of rows shows.
        return awaitRows((RecyclerView) screen.findViewById(R.id.recycle_view_content), rows);
    }

    private static void awaitPrices(RecyclerView prices, List<String> names) {
        // equals on the whole list means both the order and the count of names must match before
        // the wait ends.
        Backend.await(() -> texts(prices, R.id.item_tv_name).equals(names));
    }
}
