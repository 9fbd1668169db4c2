/*
 * Drives the tank overview, one site's tank list, a tank's detail, its weight history and the site
 * picker. It checks the figures each screen shows and the "tanks" records after a commit. The
 * detail helper opens a tank straight from its id and returns only once the weight is shown, so
 * each test starts from a loaded form. The overview and the picker both lead with a row that is
 * not a site: count includes it, the name lists have one entry fewer, and tapping it picks no
 * site.
 */
package com.teldevex.mortarcloud.tank;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.count;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.list;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 101019, the tank overview: the sites with tanks, a site's tanks, a tank's detail, its
 * weight changes, and placing it at another site through the site picker.
 */
@RunWith(RobolectricTestRunner.class)
public class TankSiteManagerActivityTest {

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
    public void overviewSearchesSitesAndOpensASitesTanks() {
        TankSiteManagerActivity overview = start(TankSiteManagerActivity.class, null);
        RecyclerView sites = list(overview);
        // Four rows: a summary row 0 (1 of 5 tanks on site, 83.70 of 230.00 tons left), then three
        // sites. Row 1's site shows the error icon and row 2's does not.
        Backend.await(() -> count(sites) == 4);
        assertEquals("场内料罐 1/5", text(row(sites, 0), R.id.item_tank_num));
        assertEquals("余料 83.70/230.00吨", text(row(sites, 0), R.id.item_tv_weight_num));
        assertEquals(Arrays.asList("滨江花园工地", "城南学校工地", "临港厂房工地"), texts(sites, R.id.item_tv_name));
        assertEquals("料罐数量：2个", text(row(sites, 1), R.id.item_tv_num));
        assertEquals(View.VISIBLE, row(sites, 1).findViewById(R.id.iv_error).getVisibility());
        assertEquals(View.GONE, row(sites, 2).findViewById(R.id.iv_error).getVisibility());

        // Searching 城南 leaves 2 rows, the summary plus one site. Tapping row 0, the summary,
        // starts nothing.
        search(overview, "城南");
        Backend.await(() -> count(sites) == 2);
        assertEquals(Collections.singletonList("城南学校工地"), texts(sites, R.id.item_tv_name));
        tapRow(sites, 0);
        assertNull("the overview row opens nothing", shadowOf(overview).getNextStartedActivity());

        // Clearing the search restores all four rows. Row 1 is now the first site, and its tank
        // list holds two tanks.
        search(overview, "");
        Backend.await(() -> count(sites) == 4);
        tapRow(sites, 1);
        SiteTankManagerActivity site = follow(overview, SiteTankManagerActivity.class);
        assertEquals("滨江花园工地", text(site, R.id.title_tv));
        RecyclerView tanks = list(site);
        Backend.await(() -> texts(tanks, R.id.item_tv_name).size() == 2);
        assertEquals(Arrays.asList("LG-001", "LG-002"), texts(tanks, R.id.item_tv_name));
        // A ratio of 65.00 shows as text and also as the progress bar's value of 65.
        assertEquals("65.00", text(row(tanks, 0), R.id.item_tv_ratio));
        assertEquals(65, ((android.widget.ProgressBar) row(tanks, 0).findViewById(R.id.pb_product_progress)).getProgress());

        tapRow(tanks, 1);
        TankDetailActivity detail = follow(site, TankDetailActivity.class);
        Backend.await(() -> text(detail, R.id.tv_code).equals("LG-002"));
        assertEquals("滨江花园工地", text(detail, R.id.tv_site));
        assertEquals("3.20", text(detail, R.id.tv_weight));
    }

    @Test
    public void placesATankAtThePickedSite() {
        TankDetailActivity detail = detail("2001");
        // The material row opens the tank's three weight records, each with its site.
        click(detail, R.id.ll_material);
        MateruakTankActivity weights = follow(detail, MateruakTankActivity.class);
        Backend.await(() -> texts(list(weights), R.id.item_tv_state).size() == 3);
        assertEquals(Arrays.asList("32.5吨", "40.0吨", "20.0吨"), texts(list(weights), R.id.item_tv_state));
        assertEquals("所属工地：滨江花园工地", text(row(list(weights), 0), R.id.item_tv_money));

        // The address row shows a dialog, which is dismissed before the test moves on.
        click(detail, R.id.ll_address);
        assertTrue("the address opens the navigation choice", ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // In the picker, searching 临港 leaves the leading row plus one site. Tapping row 1 picks
        // that site and finishes the picker, and answer hands the result back to the detail.
        click(detail, R.id.ll_choose_place);
        ChangePlaceActivity picker = follow(detail, ChangePlaceActivity.class);
        RecyclerView places = list(picker);
        Backend.await(() -> count(places) > 1);
        search(picker, "临港");
        Backend.await(() -> count(places) == 2);
        assertEquals(Collections.singletonList("临港厂房工地"), texts(places, R.id.item_tv_name));
        tapRow(places, 1);
        assertTrue(picker.isFinishing());
        answer(detail, picker);
        assertEquals("临港厂房工地", text(detail, R.id.tv_site));

        // Commit stores the picked site on tank 2001: its siteId becomes 503, with the matching
        // site name.
        click(detail, R.id.btn_commit);
        Backend.await(detail::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        JsonObject tank = record(standIn, "tanks", "oid", "2001");
        assertEquals("503", tank.get("siteId").getAsString());
        assertEquals("临港厂房工地", tank.get("siteName").getAsString());
    }

    @Test
    public void reselectingClearsTheSiteAndATankWithoutOneMustGetOne() {
        // Tank 2005 has no site, so its site text is empty. Commit is refused with a toast, and
        // the screen stays open.
        TankDetailActivity stored = detail("2005");
        assertEquals("", text(stored, R.id.tv_site));
        click(stored, R.id.btn_commit);
        assertEquals("请选择放置工地", ShadowToast.getTextOfLatestToast());
        assertFalse(stored.isFinishing());

        // Site 502's tank list is opened first and shows its one tank, so the end of the test can
        // see that tank leave.
        SiteTankManagerActivity site = start(SiteTankManagerActivity.class, siteOf("502"));
        Backend.await(() -> texts(list(site), R.id.item_tv_name).size() == 1);
        TankDetailActivity detail = detail("2003");
        click(detail, R.id.ll_choose_place);
        ChangePlaceActivity picker = follow(detail, ChangePlaceActivity.class);
        Backend.await(() -> count(list(picker)) > 1);
        // Row 0 of the picker clears the choice. The picker ends with RESULT_CANCELED, and the
        // detail's site becomes empty.
        row(list(picker), 0).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        answer(detail, picker);
        assertEquals("", text(detail, R.id.tv_site));

        // Unlike with tank 2005, this commit goes through with the site cleared. The record's
        // siteId becomes empty, and site 502's list, still open, ends up with no tanks.
        click(detail, R.id.btn_commit);
        Backend.await(detail::isFinishing);
        assertEquals("", record(standIn, "tanks", "oid", "2003").get("siteId").getAsString());
        Backend.await(() -> texts(list(site), R.id.item_tv_name).isEmpty());
    }

    /**
     * Starts the detail for a tank id passed under KEY_ID. It returns only once the weight text is
     * filled, so callers get a loaded form.
     */
    private static TankDetailActivity detail(String id) {
        Bundle extras = new Bundle();
        extras.putString(TankDetailActivity.KEY_ID, id);
        TankDetailActivity detail = start(TankDetailActivity.class, extras);
        Backend.await(() -> !text(detail, R.id.tv_weight).isEmpty());
        return detail;
    }

    /**
     * Builds the extras SiteTankManagerActivity reads: the given site id and a fixed site name.
     */
    private static Bundle siteOf(String id) {
        Bundle extras = new Bundle();
        extras.putString(SiteTankManagerActivity.KEY_SITE_ID, id);
        extras.putString(SiteTankManagerActivity.KEY_SITE_NAME, "工地");
        return extras;
    }
}
