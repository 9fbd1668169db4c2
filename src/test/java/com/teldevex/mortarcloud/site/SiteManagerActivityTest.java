/*
 * Drives the site list and the site info screen under Robolectric against the backend from
 * Backend.signIn. The first test searches, views a site read-only, and toggles edit twice to show
 * that a cancelled company pick is dropped. It then saves a phone change and batch-deletes from
 * the full list. The second builds a new site field by field, checking each refusal in
 * commitShows' order, and then checks the saved record. shown reads the list adapter's data, which
 * the waits poll instead of row views.
 */
package com.teldevex.mortarcloud.site;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.teldevex.model.oem.domain.CompanyDto;
import com.teldevex.model.oem.domain.SiteDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.activity.CompanyManagerActivity;
import com.teldevex.mortarcloud.site.out.SiteInfoActivity;
import com.teldevex.mortarcloud.site.out.SiteManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collection;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.allText;
import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.open;
import static com.teldevex.mortarcloud.Screens.pickPicture;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sites (menu 201003): the list and its search, a site's detail and its edit, a batch delete,
 * and a new site with its company, map point, no-go answer and picture.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteManagerActivityTest {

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
    public void menuEntryListsSearchesEditsAndDeletes() {
        SiteManagerActivity list = start(SiteManagerActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Three sites load. Row 0 is 金陵建工集团's 滨江花园工地 and row 2 is stopped.
        Backend.await(() -> shown(list).size() == 3);
        assertEquals("金陵建工集团|正常|工地：滨江花园工地|负责人：孙伟|联系电话：13851000003|",
                allText(row(rows, 0)));
        assertEquals("停供", text(row(rows, 2), R.id.item_tv_state));

        // Only site 502 matches. The row tap records an intent with its id, which is opened by
        // hand.
        search(list, "学校");
        Backend.await(() -> shown(list).size() == 1);
        tapRow(rows, 0);
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("502", detailIntent.getStringExtra(SiteInfoActivity.KEY_ID));

        SiteInfoActivity detail = open(SiteInfoActivity.class, detailIntent);
        View form = detail.getWindow().getDecorView();
        Backend.await(() -> text(form, R.id.et_name).equals("城南学校工地"));
        // The detail opens read-only: the phone field is disabled and the commit button hidden.
        assertEquals("是", text(form, R.id.tv_not_in));
        assertEquals("浙江省杭州市上城区望江路16号", text(form, R.id.tv_address));
        assertFalse(detail.findViewById(R.id.et_principal_phone).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_commit).getVisibility());

        // another company picked, then the edit cancelled: the pick is thrown away
        click(detail.findViewById(R.id.title_right_layout));
        click(detail.findViewById(R.id.ll_company));
        CompanyDto other = new CompanyDto();
        other.setOid("401");
        other.setName("金陵建工集团");
        answer(detail, shadowOf(detail).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("key_company", other));
        assertEquals("金陵建工集团", text(form, R.id.tv_compmany));
        click(detail.findViewById(R.id.title_right_layout));
        assertEquals("钱塘建设有限公司", text(form, R.id.tv_compmany));

        // A third press of the title button opens edit again, this time for the change that is
        // saved.
        detail.findViewById(R.id.title_right_layout).performClick();
        type(detail, R.id.et_principal_phone, "13957000099");
        click(detail.findViewById(R.id.btn_commit));
        Backend.await(detail::isFinishing);
        // Only the phone changed. noGoZone, latitude and companyId 402 are as loaded, so the
        // cancelled pick of 401 never reached the save.
        JsonObject edited = record(standIn, "sites", "502");
        assertEquals("13957000099", edited.get("responPhone").getAsString());
        assertEquals("1", edited.get("noGoZone").getAsString());
        assertEquals("402", edited.get("companyId").getAsString());
        assertEquals(30.2331, edited.get("latitude").getAsDouble(), 1e-9);

        // RESULT_OK from the detail makes the list reload, and its single searched row then shows
        // the new phone.
        answer(list, detailIntent, Activity.RESULT_OK, new Intent());
        Backend.await(() -> "13957000099".equals(shown(list).iterator().next().getResponPhone()));

        search(list, "");
        Backend.await(() -> shown(list).size() == 3);
        // This button turns on selection. With the search cleared, row 1 is site 502, and deleting
        // it after confirming the tip leaves two sites.
        click(list.findViewById(R.id.tv_shelf_or_obtained));
        tapRow(rows, 1);
        click(list.findViewById(R.id.btn_delete));
        confirmTip();
        Backend.await(() -> shown(list).size() == 2);
        assertEquals(null, record(standIn, "sites", "502"));
    }

    @Test
    public void newSiteNeedsEachFieldThenSavesWithItsPointAndPicture() throws Exception {
        SiteManagerActivity list = start(SiteManagerActivity.class, null);
        click(list.findViewById(R.id.tv_add));
        SiteInfoActivity add = follow(list, SiteInfoActivity.class);

        // Each commitShows press meets the next missing field in order: company, name, map point,
        // detail address, no-go answer, picture.
        commitShows(add, "请选择所属公司");
        click(add.findViewById(R.id.ll_company));
        Intent companies = shadowOf(add).getNextStartedActivity();
        assertEquals(CompanyManagerActivity.class.getName(), companies.getComponent().getClassName());
        // The company list is opened with key_company set to true and answered with company 402.
        assertTrue(companies.getBooleanExtra("key_company", false));
        CompanyDto company = new CompanyDto();
        company.setOid("402");
        company.setName("钱塘建设有限公司");
        answer(add, companies, Activity.RESULT_OK, new Intent().putExtra("key_company", company));

        commitShows(add, "请输入工地名称");
        type(add, R.id.et_name, "钱江新城工地");
        type(add, R.id.et_principal_name, "施磊");
        type(add, R.id.et_principal_phone, "13957000031");
        type(add, R.id.et_response_name, "俞洁");
        type(add, R.id.et_response_phone, "13957000032");
        commitShows(add, "请在地图上选择地址");

        // Fine location is granted before the address tap, and the map's start is waited for
        // rather than read at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(add.findViewById(R.id.ll_address));
        Backend.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent map = shadowOf(add).getNextStartedActivity();
        // The map's answer is a PointBackData. Its address shows in tv_address, and its
        // coordinates are saved with the site.
        MapGetPointActivity.PointBackData point = new MapGetPointActivity.PointBackData();
        point.setProvince("浙江省");
        point.setCity("杭州市");
        point.setShowAddress("浙江省杭州市上城区富春路188号");
        point.setAddressName("浙江省杭州市上城区富春路188号");
        point.setLatitude(30.245);
        point.setLongitude(120.211);
        answer(add, map, Activity.RESULT_OK, new Intent().putExtra(MapGetPointActivity.KEY_POINT_DATA, point));
        assertEquals("浙江省杭州市上城区富春路188号", text(add, R.id.tv_address));

        commitShows(add, "请输入详细地址");
        type(add, R.id.et_detail_address, "东门料场");
        commitShows(add, "请选择是否是禁行区");
        click(add.findViewById(R.id.ll_not_in));
        // Confirming the dialog answers the no-go question with 是.
        confirmDialog();
        assertEquals("是", text(add, R.id.tv_not_in));
        commitShows(add, "请上传工地图片");

        click(add.findViewById(R.id.ll_card_pic));
        // The picture is uploaded when picked, before any commit; the backend still holds three
        // sites, so no site has been made yet.
        pickPicture(add);
        Backend.await(() -> add.findViewById(R.id.iv_cover).getVisibility() == View.VISIBLE);
        assertEquals(3, standIn.records("sites").size());

        click(add.findViewById(R.id.btn_commit));
        Backend.await(add::isFinishing);
        // The new site is at index 3, after the three existing ones. State 1 and the preview URL
        // under the backend's files path come from the save.
        JsonObject saved = standIn.records("sites").get(3);
        assertEquals("钱江新城工地", saved.get("siteName").getAsString());
        assertEquals("402", saved.get("companyId").getAsString());
        assertEquals("1", saved.get("state").getAsString());
        assertEquals("1", saved.get("noGoZone").getAsString());
        assertEquals("浙江省杭州市上城区富春路188号", saved.get("addressName").getAsString());
        assertEquals(120.211, saved.get("longitude").getAsDouble(), 1e-9);
        assertTrue(saved.get("previewUrl").getAsString().startsWith(standIn.address() + "files/"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    /**
     * Presses commit and checks that the toast names the first field still missing.
     */
    private static void commitShows(SiteInfoActivity add, String message) {
        click(add.findViewById(R.id.btn_commit));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The list is cast to BaseLoadMoreActivity of SiteDto to reach its adapter's data.
     */
    private static Collection<SiteDto> shown(SiteManagerActivity list) {
        return ((BaseLoadMoreActivity<SiteDto>) list).adapter.getData();
    }
}
