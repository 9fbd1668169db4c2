/*
 * Drives the goods screen under Robolectric against a BackendStandIn. The screen's two pages are
 * InSaleFragment and StorehouseFragment, and search on the activity applies to the page shown.
 * Each goods' state field moves between "1" on sale, "2" in the storehouse and "0" deleted,
 * changed by a single tap, by bulk shelving in ShelfObtainedActivity, and by delete. The second
 * test runs ReleaseGoodsActivity's required-field checks in order, creates a goods with uploaded
 * pictures, and edits it from the reloaded list.
 */
package com.teldevex.mortarcloud.external;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.activity.CommodityCenterActivity;
import com.teldevex.mortarcloud.external.activity.ReleaseGoodsActivity;
import com.teldevex.mortarcloud.external.activity.ShelfObtainedActivity;
import com.teldevex.mortarcloud.external.fragment.InSaleFragment;
import com.teldevex.mortarcloud.external.fragment.StorehouseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.choose;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.clickForToast;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.page;
import static com.teldevex.mortarcloud.Screens.pickOption;
import static com.teldevex.mortarcloud.Screens.pickPicture;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapInRow;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 201001 (goods): the on-sale and storehouse tabs, their search, taking goods off and onto
 * the shelf one by one and in bulk, and releasing a new goods and editing one.
 */
@RunWith(RobolectricTestRunner.class)
public class CommodityCenterActivityTest {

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
    public void goodsMenuSearchesAndMovesGoodsBetweenTheTabs() {
        CommodityCenterActivity center = start(CommodityCenterActivity.class, null);
        View onSale = page(center, InSaleFragment.class);
        // Three goods are on sale at the start.
        RecyclerView rows = awaitRows(onSale, 3);
        assertEquals(Arrays.asList("干混砌筑砂浆", "干混抹灰砂浆", "轻质抹灰石膏"), texts(rows, R.id.tv_name));
        // A goods with no price range shows 价格电询 in place of the amount.
        assertEquals(Arrays.asList("¥260-300", "¥285-320", "价格电询"), texts(rows, R.id.tv_amount));

        search(center, "石膏");
        rows = awaitRows(onSale, 1);
        // tv_obtained in the row takes that goods off the shelf. confirmDialog checks the dialog
        // text and accepts it.
        tapInRow(rows, 0, R.id.tv_obtained);
        assertEquals("确定下架此商品吗？", confirmDialog());
        awaitRows(onSale, 0);
        // State "2" moves goods 3103 to the storehouse, where it is listed first.
        assertEquals("2", goods("3103").get("state").getAsString());

        tab(center, "仓库");
        View store = page(center, StorehouseFragment.class);
        // An empty search clears the 石膏 filter for the storehouse page.
        search(center, "");
        rows = awaitRows(store, 3);
        assertEquals(Arrays.asList("轻质抹灰石膏", "干混砌筑砂浆", "干混地面砂浆"), texts(rows, R.id.tv_name));
        // Storehouse rows offer 上架 where on-sale rows offer to take goods off.
        assertEquals("上架", texts(rows, R.id.tv_obtained).get(0));

        // bulk shelving: all storehouse goods go on sale
        store.findViewById(R.id.tv_shelf_or_obtained).performClick();
        ShelfObtainedActivity bulk = follow(center, ShelfObtainedActivity.class);
        assertEquals("批量上架", bulk.getTitle().toString());
        awaitRows(bulk, 3);
        // With nothing selected, the confirmation still appears, and the toast shows right after
        // it is accepted.
        assertEquals("当前没有选中的商品", clickThenConfirm(bulk));
        click(bulk, R.id.ll_select_all);
        clickThenConfirm(bulk);
        awaitRows(bulk, 0);
        // After select-all and confirm, all three storehouse goods are stored with state "1".
        for (String oid : Arrays.asList("3103", "3104", "3105")) {
            assertEquals("1", goods(oid).get("state").getAsString());
        }

        // Searching again reloads the storehouse page, which is now empty.
        search(center, "");
        awaitRows(store, 0);

        // deleting is the state change to 0
        tab(center, "出售中");
        search(center, "");
        // Five rows: the two goods left on sale plus the three just shelved.
        rows = awaitRows(onSale, 5);
        tapInRow(rows, 4, R.id.tv_delete);
        assertEquals("是否删除此商品？", confirmDialog());
        awaitRows(onSale, 4);
        // Deletion leaves the record in place with state "0", which is why the list drops to four.
        assertEquals("0", goods("3105").get("state").getAsString());
    }

    @Test
    public void releasesANewGoodsAndEditsOne() throws Exception {
        CommodityCenterActivity center = start(CommodityCenterActivity.class, null);
        View onSale = page(center, InSaleFragment.class);
        awaitRows(onSale, 3);
        onSale.findViewById(R.id.tv_add).performClick();
        ReleaseGoodsActivity release = follow(center, ReleaseGoodsActivity.class);
        assertEquals("新增商品", release.getTitle().toString());

        // each missing field in turn names itself and sends nothing
        List<String> messages = new ArrayList<>();
        messages.add(clickForToast(release, R.id.tv_release));
        click(release, R.id.tv_select_name);
        // The name picker opens only after its options load, so the test waits for the dialog to
        // show.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Option 2 fills the name, classify and property fields in one pick.
        pickOption(2);
        assertEquals("干混抹灰砂浆（DP M15）", text(release, R.id.tv_select_name));
        assertEquals("抹灰砂浆", text(release, R.id.tv_select_classify));
        assertEquals("干混砂浆", text(release, R.id.tv_select_property));
        messages.add(clickForToast(release, R.id.tv_release));
        type(release, R.id.et_price, "320");
        messages.add(clickForToast(release, R.id.tv_release));
        click(release, R.id.tv_price_interval);
        // The price interval dialog's fields are reached through its window's decor view, not
        // through the activity.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(dialog, R.id.et_min, "300");
        type(dialog, R.id.et_max, "340");
        dialog.findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> text(release, R.id.tv_price_interval).equals("300-340"));
        messages.add(clickForToast(release, R.id.tv_release));
        click(release, R.id.tv_select_unit);
        // choose(0) picks the unit 车, which is saved as unit "1".
        choose(0);
        assertEquals("车", text(release, R.id.tv_select_unit));
        messages.add(clickForToast(release, R.id.tv_release));
        type(release, R.id.et_weight, "30");
        messages.add(clickForToast(release, R.id.tv_release));
        click(release, R.id.iv_img);
        pickPicture(release);
        // This last toast asks for the carousel pictures, because the list picture is now set.
        messages.add(clickForToast(release, R.id.tv_release));
        assertEquals(Arrays.asList("请选择商品名称", "请输入商品基础价格", "请输入价格区间", "请选择商品单位",
                "请输入商品重量", "请上传列表图片", "请上传轮播图片"), messages);
        // None of the failed releases sent anything, so there are still five goods.
        assertEquals(5, standIn.records("goods").size());

        RecyclerView pictures = awaitRows(release.findViewById(R.id.rv_loop), 1);
        // Tapping the carousel list's only row opens the picker. After a picture is picked, the
        // list holds two rows.
        tapRow(pictures, 0);
        pickPicture(release);
        awaitRows(release.findViewById(R.id.rv_loop), 2);
        type(release, R.id.et_introduction, "内墙抹灰用");
        click(release, R.id.tv_release);
        Backend.await(release::isFinishing);
        // The new goods is appended at index 5. The picked label "干混抹灰砂浆（DP M15）" is saved split
        // into name and model.
        JsonObject added = standIn.records("goods").get(5);
        assertEquals("干混抹灰砂浆", added.get("name").getAsString());
        assertEquals("DP M15", added.get("model").getAsString());
        assertEquals("3202", added.get("catId").getAsString());
        assertEquals("320", added.get("basePrices").getAsString());
        assertEquals("300", added.get("pricesMin").getAsString());
        assertEquals("1", added.get("unit").getAsString());
        assertEquals("1", added.get("state").getAsString());
        // Both pictures are stored as URLs under the BackendStandIn's address followed by
        // "files/".
        assertTrue(added.get("cover").getAsString().startsWith(standIn.address() + "files/"));
        assertTrue(added.get("images").getAsString().startsWith(standIn.address() + "files/"));

        // the list shows it, and its edit form shows what was saved
        CommodityCenterActivity again = start(CommodityCenterActivity.class, null);
        // A new activity loads the list again, now with the new goods as row 3.
        RecyclerView rows = awaitRows(page(again, InSaleFragment.class), 4);
        assertEquals("¥300-340", texts(rows, R.id.tv_amount).get(3));
        tapInRow(rows, 3, R.id.tv_edit);
        ReleaseGoodsActivity edit = follow(again, ReleaseGoodsActivity.class);
        assertEquals("编辑商品", edit.getTitle().toString());
        Backend.await(() -> text(edit, R.id.et_introduction).equals("内墙抹灰用"));
        assertEquals("320", text(edit, R.id.et_price));
        assertEquals("车", text(edit, R.id.tv_select_unit));
        assertEquals("300-340", text(edit, R.id.tv_price_interval));
        type(edit, R.id.et_price, "330");
        click(edit, R.id.tv_release);
        Backend.await(edit::isFinishing);
        // The count stays at six, so the edit updated record 5 instead of adding a goods.
        assertEquals(6, standIn.records("goods").size());
        assertEquals("330", standIn.records("goods").get(5).get("basePrices").getAsString());
    }

    /**
     * goods scans the records by oid. It throws AssertionError so that a missing goods fails the
     * test and names the oid.
     */
    private JsonObject goods(String oid) {
        for (JsonObject record : standIn.records("goods")) {
            if (oid.equals(record.get("oid").getAsString())) {
                return record;
            }
        }
        throw new AssertionError("no goods " + oid);
    }

    /** Taps the bulk button, confirms, and gives the toast the confirmation showed at once. */
    private static String clickThenConfirm(ShelfObtainedActivity bulk) {
        // Reset first, so the toast read afterwards can only come from this confirmation.
        ShadowToast.reset();
        click(bulk, R.id.tv_shelf_or_obtained);
        assertEquals("确定上架吗？", confirmDialog());
        return ShadowToast.getTextOfLatestToast();
    }

    private static void tab(CommodityCenterActivity center, String title) {
        ArrayList<View> found = new ArrayList<>();
        // The tab is found by its visible title, and the first match is clicked.
        center.findViewById(R.id.SlidingTabLayout).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Running the main looper on for two seconds lets the pager's page-change scroll play out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the frame that ends the pager's scroll, which Robolectric does not draw by itself
        center.findViewById(R.id.ViewPager).computeScroll();
    }
}
