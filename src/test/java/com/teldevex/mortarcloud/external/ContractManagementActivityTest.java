/*
 * Drives the contract screens end to end under Robolectric: the list and its search, the details
 * pages for name, goods, demander and site, confirming and then generating a proposed contract,
 * and the three-step add flow with a site found by ID or entered new. Screens are reached with
 * follow() after a tap and get results back through answer(). Stored changes are read from
 * standIn.records groups such as "compacts", "compactGoods" and "demanders". The private helpers
 * at the end pick goods, salesmen and an attachment and run steps two and three. Because they
 * assert the toasts of the empty cases on the way, they expect those screens in their fresh state.
 */
package com.teldevex.mortarcloud.external;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.activity.ContractAddActivity1;
import com.teldevex.mortarcloud.external.activity.ContractAddActivity2;
import com.teldevex.mortarcloud.external.activity.ContractAddActivity2_1;
import com.teldevex.mortarcloud.external.activity.ContractAddActivity3;
import com.teldevex.mortarcloud.external.activity.ContractCompileNameActivity;
import com.teldevex.mortarcloud.external.activity.ContractDetailsActivity;
import com.teldevex.mortarcloud.external.activity.ContractManagementActivity;
import com.teldevex.mortarcloud.external.activity.ContractSelectProductActivity;
import com.teldevex.mortarcloud.external.activity.ProductInfoEditActivity;
import com.teldevex.mortarcloud.external.activity.SalesmanActivity;
import com.teldevex.mortarcloud.external.contract.activity.AddSiteActivity;
import com.teldevex.mortarcloud.external.contract.activity.ConfirmActivity;
import com.teldevex.mortarcloud.external.contract.activity.ProjectPartyInfoActivity;
import com.teldevex.mortarcloud.external.contract.activity.SiteActivity;
import com.teldevex.mortarcloud.external.contract.activity.SiteDetailsActivity;
import com.teldevex.mortarcloud.external.contract.activity.TipActivity;
import com.teldevex.mortarcloud.external.fragment.ContractInformationFragment;
import com.teldevex.mortarcloud.external.fragment.ProductInfoFragment;
import com.teldevex.mortarcloud.site.MapGetPointActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.choose;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.clickForToast;
import static com.teldevex.mortarcloud.Screens.confirmDialog;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.page;
import static com.teldevex.mortarcloud.Screens.pickOption;
import static com.teldevex.mortarcloud.Screens.pickPicture;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.started;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static com.teldevex.mortarcloud.external.ExternalScreens.local;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 201002 (contracts): the list and its search, a contract's details with its name, goods,
 * demander and site edited, confirming a proposed contract and generating it, and adding a contract
 * in three steps, for a site found by its ID or entered new.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractManagementActivityTest {

    /**
     * Set before each test by signIn(), and stop() is called on it after. The tests read its
     * records lists by position, for example the third contract at index 2.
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
    public void contractMenuShowsAContractAndEditsItsNameAndGoods() {
        ContractManagementActivity list = start(ContractManagementActivity.class, null);
        // The four rows show the four statuses in list order. Row 2 is the proposed contract the
        // second test confirms.
        RecyclerView rows = awaitRows(list, 4);
        assertEquals(Arrays.asList("已生成", "已确认,待生成", "待确认", "已拒绝"), texts(rows, R.id.item_tv_status));
        assertEquals("签订时间：" + local("yyyy-MM-dd HH:mm", 1710468000000L), texts(rows, R.id.item_tv_time).get(0));
        // A contract without a signing time shows a fixed placeholder text instead of a formatted
        // date.
        assertEquals("签订时间：暂无", texts(rows, R.id.item_tv_time).get(2));
        search(list, "万达");
        rows = awaitRows(list, 2);
        assertEquals("合同编号：HT-2024-044", texts(rows, R.id.item_tv_pact_num).get(1));

        // Row 0 of the filtered list is the contract stored first in "compacts", as the number
        // checked after the rename shows.
        tapRow(rows, 0);
        ContractDetailsActivity detail = follow(list, ContractDetailsActivity.class);
        View info = page(detail, ContractInformationFragment.class);
        Backend.await(() -> text(info, R.id.tv_contract_title).equals("河西万达广场二期砂浆供应合同"));
        assertEquals("预付款", text(info, R.id.tv_settlement_method));
        assertEquals("张晓燕", text(info, R.id.tv_sales_name));
        assertEquals(local("yyyy-MM-dd HH:mm:ss", 1710468000000L), text(info, R.id.tv_sign_time));
        // tv_change is visible on this contract, and the demander-and-site test taps it to change
        // the site.
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_change).getVisibility());

        info.findViewById(R.id.tv_contract_title).performClick();
        ContractCompileNameActivity rename = follow(detail, ContractCompileNameActivity.class);
        assertEquals("河西万达广场二期砂浆供应合同", text(rename, R.id.et_name));
        // An empty name is refused with a toast before anything is sent.
        type(rename, R.id.et_name, "");
        assertEquals("请填写合同名称", clickForToast(rename, R.id.btn_commit));
        type(rename, R.id.et_name, "河西万达广场二期供应合同");
        click(rename, R.id.btn_commit);
        Backend.await(rename::isFinishing);
        // The rename leaves the stored contract number unchanged. The details page shows the new
        // title only after answer() delivers the rename screen's result.
        assertEquals("HT-2024-031", standIn.records("compacts").get(0).get("pactNum").getAsString());
        answer(detail, rename);
        Backend.await(() -> text(info, R.id.tv_contract_title).equals("河西万达广场二期供应合同"));

        // the goods tab: a price changed, a goods added, one deleted
        View goods = page(detail, ProductInfoFragment.class);
        RecyclerView goodsRows = awaitRows(goods.findViewById(R.id.rv), 2);
        // Each goods row shows its contract price. The edit below shows 30.00 tons at 275.00, and
        // 30 × 275 = 8250.00 matches the first row.
        assertEquals(Arrays.asList("8250.00元", "8850.00元"), texts(goodsRows, R.id.tv_weight));
        tapRow(goodsRows, 0);
        ProductInfoEditActivity price = follow(detail, ProductInfoEditActivity.class);
        assertEquals("30.00", text(price, R.id.tv_ton));
        assertEquals("275.00", text(price, R.id.et_price));
        type(price, R.id.et_price, "280");
        // The contract price is recomputed as the price is typed: 30.00 × 280 = 8400.00. Both the
        // price and this total are stored on the first goods record.
        assertEquals("8400.00", text(price, R.id.tv_contract_price));
        click(price, R.id.title_right_layout);
        Backend.await(price::isFinishing);
        JsonObject first = standIn.records("compactGoods").get(0);
        assertEquals("280", first.get("pricePerTon").getAsString());
        assertEquals("8400.00", first.get("pactPrices").getAsString());

        goods.findViewById(R.id.tv_add).performClick();
        ContractAddActivity2_1 add = follow(detail, ContractAddActivity2_1.class);
        // Opened from the details page, the add-goods screen hides its step bar. The row is stored
        // with the contract's pactId as soon as the screen is answered, rather than kept for a
        // later step.
        assertEquals(View.GONE, add.findViewById(R.id.ll_step).getVisibility());
        type(add, R.id.et_price, "320"); // typed before the goods is picked, counts for it
        // pickGoods first expects the no-goods toast, which still appears with a price typed, and
        // then picks the fifth goods row.
        pickGoods(add, 4);
        type(add, R.id.et_error, "2");
        assertEquals("9600.00", text(add, R.id.tv_contract_price));
        click(add, R.id.tv_add);
        answer(detail, add);
        goodsRows = awaitRows(goods.findViewById(R.id.rv), 3);
        JsonObject added = standIn.records("compactGoods").get(2);
        assertEquals("3501", added.get("pactId").getAsString());
        assertEquals("干混地面砂浆", added.get("goodsName").getAsString());
        // The record keeps the total as a plain number, 9600.0, while the screen shows it with two
        // decimals.
        assertEquals("9600.0", added.get("pactPrices").getAsString());

        // A long press on the second goods row asks for confirmation, which confirmDialog accepts.
        // The remaining ids show that the first stored goods and the added one are kept, in that
        // order.
        row(goodsRows, 1).performLongClick();
        assertEquals("是否删除此商品？", confirmDialog());
        awaitRows(goods.findViewById(R.id.rv), 2);
        assertEquals(Arrays.asList("3601", added.get("oid").getAsString()), oids("compactGoods"));
    }

    @Test
    public void aProposedContractIsConfirmedThenGenerated() throws Exception {
        ContractManagementActivity list = start(ContractManagementActivity.class, null);
        // Row 2 is the proposed contract, so its tap opens the confirm screen rather than the
        // details.
        tapRow(awaitRows(list, 4), 2);
        ConfirmActivity confirm = follow(list, ConfirmActivity.class);
        Backend.await(() -> text(confirm, R.id.tv_site).equals("仙林湖小学改扩建"));
        assertEquals("干混砂浆", text(confirm, R.id.tv_want_to_something));
        assertEquals(local("yyyy-MM-dd HH:mm:ss", 1716184800000L), text(confirm, R.id.tv_time));
        click(confirm, R.id.tv_confirm);
        assertEquals("是否确认合同?", confirmTip());
        Backend.await(confirm::isFinishing);
        // Confirming sets the third contract's status to "1". The list row changes only after
        // answer() returns the confirm screen's result.
        assertEquals("1", standIn.records("compacts").get(2).get("status").getAsString());
        answer(list, confirm);
        Backend.await(() -> texts(awaitRows(list, 4), R.id.item_tv_status).get(2).equals("已确认,待生成"));

        // Tapped again, the confirmed contract opens step one of the add flow with its site
        // already filled and its name field not focusable. The finish at the end then updates this
        // same record.
        tapRow(awaitRows(list, 4), 2);
        ContractAddActivity1 first = follow(list, ContractAddActivity1.class);
        Backend.await(() -> text(first, R.id.tv_select_site).equals("仙林湖小学改扩建"));
        assertFalse(first.findViewById(R.id.et_pact_name).isFocusable());
        click(first, R.id.tv_select_settlement_method);
        // The second settlement option hides the opening-balance row, so no balance is asked for,
        // and step three shows this option's text.
        choose(1);
        assertEquals(View.GONE, first.findViewById(R.id.ll_balance).getVisibility());
        click(first, R.id.tv_select_time);
        confirmDialog();
        // One salesman, the second row, is picked, and the stored saleId 3802 is that row's id.
        pickSalesmen(first, 1);
        attach(first);
        type(first, R.id.et_pact_num, "HT-2024-058");
        ContractAddActivity3 last = addGoodsAndReview(first);
        assertEquals("HT-2024-058", text(last, R.id.et_pact_num));
        assertEquals("账期", text(last, R.id.tv_select_settlement_method));
        // Finishing stores status "2", the typed number, the salesman and the goods on the
        // existing record. It also finishes step one, and the list row turns to the generated
        // status.
        click(last, R.id.tv_finish);
        Backend.await(last::isFinishing);
        JsonObject generated = standIn.records("compacts").get(2);
        assertEquals("2", generated.get("status").getAsString());
        assertEquals("3802", generated.get("saleId").getAsString());
        assertEquals("HT-2024-058", generated.get("pactNum").getAsString());
        assertEquals("干混砌筑砂浆", generated.getAsJsonArray("goods").get(0).getAsJsonObject().get("goodsName").getAsString());
        assertTrue(first.isFinishing());
        Backend.await(() -> texts(awaitRows(list, 4), R.id.item_tv_status).get(2).equals("已生成"));
    }

    @Test
    public void addsAContractForASiteFoundByItsId() throws Exception {
        ContractManagementActivity list = start(ContractManagementActivity.class, null);
        awaitRows(list, 4);
        click(list, R.id.tv_add);
        ContractAddActivity1 first = follow(list, ContractAddActivity1.class);
        List<String> messages = new ArrayList<>();
        // Each attempt fills one more field, so the six toasts collected show the order step one
        // checks: name, site, signing time, balance, salesman, attachment.
        messages.add(clickForToast(first, R.id.tv_next));
        type(first, R.id.et_pact_name, "软件谷三期砂浆供应合同");
        messages.add(clickForToast(first, R.id.tv_next));

        click(first, R.id.tv_select_site);
        SiteActivity sites = follow(first, SiteActivity.class);
        // The site list starts empty and shows a site only once its ID is searched.
        awaitRows(sites, 0);
        search(sites, "GD10087");
        tapRow(awaitRows(sites, 1), 0);
        SiteDetailsActivity site = follow(sites, SiteDetailsActivity.class);
        assertEquals("雨花台软件谷三期", text(site, R.id.tv_site_name));
        assertEquals("郑伟", text(site, R.id.tv_name_2));
        assertEquals("是", text(site, R.id.tv_no_go));
        // Choosing the site on its detail screen finishes the site list too. Answering both hands
        // the site, and with it the owning company, back to step one.
        click(site, R.id.tv_change);
        answer(sites, site);
        assertTrue(sites.isFinishing());
        answer(first, sites);
        assertEquals("江苏筑城建筑安装有限公司", text(first, R.id.tv_select_a));

        messages.add(clickForToast(first, R.id.tv_next));
        click(first, R.id.tv_select_time);
        confirmDialog();
        click(first, R.id.tv_select_settlement_method);
        // The first settlement option keeps the opening-balance row, which makes the balance
        // required.
        choose(0);
        messages.add(clickForToast(first, R.id.tv_next));
        type(first, R.id.et_balance, "50000");
        messages.add(clickForToast(first, R.id.tv_next));
        pickSalesmen(first, 0, 2);
        // Picking rows 0 and 2 joins their names with a comma on screen, and their ids are stored
        // as "3801,3803".
        assertEquals("张晓燕,赵婷", text(first, R.id.tv_select_seller));
        messages.add(clickForToast(first, R.id.tv_next));
        assertEquals(Arrays.asList("请填写合同名称", "请选择绑定工地", "请选择签订时间", "请输入初期余额",
                "请选择业务员", "请上传合同附件"), messages);

        attach(first);
        ContractAddActivity3 last = addGoodsAndReview(first);
        assertEquals("雨花台软件谷三期", text(last, R.id.tv_select_site));
        // The balance typed as 50000 is shown with two decimals on step three but stored as typed.
        assertEquals("50000.00", text(last, R.id.et_balance));
        click(last, R.id.tv_finish);
        Backend.await(last::isFinishing);
        assertEquals(5, standIn.records("compacts").size());
        JsonObject added = standIn.records("compacts").get(4);
        assertEquals("软件谷三期砂浆供应合同", added.get("pactName").getAsString());
        assertEquals("GD10087", added.get("siteCode").getAsString());
        assertEquals("50000", added.get("amount").getAsString());
        assertEquals("3801,3803", added.get("saleId").getAsString());
        // The attachment picked in attach() is stored as an address that starts with
        // standIn.address() followed by files/.
        assertTrue(added.get("enclosure").getAsString().startsWith(standIn.address() + "files/"));
        // The new contract is the fifth record and fifth row, and it shows as generated at once,
        // with no confirm step.
        RecyclerView rows = awaitRows(list, 5);
        assertEquals("所属工地：雨花台软件谷三期", texts(rows, R.id.item_tv_site).get(4));
        assertEquals("已生成", texts(rows, R.id.item_tv_status).get(4));
    }

    @Test
    public void aContractsDemanderAndSiteChange() throws Exception {
        ContractManagementActivity list = start(ContractManagementActivity.class, null);
        tapRow(awaitRows(list, 4), 0);
        ContractDetailsActivity detail = follow(list, ContractDetailsActivity.class);
        View info = page(detail, ContractInformationFragment.class);
        Backend.await(() -> text(info, R.id.tv_need_name).equals("南京宏建建设工程有限公司"));
        info.findViewById(R.id.tv_need_name).performClick();
        ProjectPartyInfoActivity party = follow(detail, ProjectPartyInfoActivity.class);
        Backend.await(() -> text(party, R.id.et_name).equals("河西万达广场二期"));
        assertEquals("江苏省南京市建邺区", text(party, R.id.tv_address));
        // The second receiver is empty. The screen shows a placeholder, but the saved record holds
        // an empty string, not the placeholder.
        assertEquals("暂无", text(party, R.id.et_response_name2));
        type(party, R.id.et_response_name, "");
        // The commit checks the first receiver's name before the site picture, so the picture
        // toast appears only once the name is filled.
        assertEquals("请输入收料员1姓名", clickForToast(party, R.id.btn_commit));
        type(party, R.id.et_response_name, "马超越");
        assertEquals("请上传工地图片", clickForToast(party, R.id.btn_commit));
        click(party, R.id.iv_cover);
        pickPicture(party);
        click(party, R.id.tv_not_in);
        // The first no-go option is stored as noGoZone "1".
        choose(0);
        click(party, R.id.btn_commit);
        Backend.await(party::isFinishing);
        JsonObject demander = standIn.records("demanders").get(0);
        assertEquals("马超越", demander.get("receivingOneName").getAsString());
        assertEquals("1", demander.get("noGoZone").getAsString());
        assertEquals("", demander.get("receivingTwoName").getAsString());

        info.findViewById(R.id.tv_change).performClick();
        SiteActivity sites = follow(detail, SiteActivity.class);
        // Opened to change a contract's site, the site list hides its add button.
        assertEquals(View.GONE, sites.findViewById(R.id.tv_add).getVisibility());
        search(sites, "GD10086");
        tapRow(awaitRows(sites, 1), 0);
        SiteDetailsActivity site = follow(sites, SiteDetailsActivity.class);
        assertEquals("确定更换", text(site, R.id.tv_change));
        click(site, R.id.tv_change);
        // The change is confirmed in a dialog before the site screen finishes. Both the site
        // screen's and the site list's results must be answered before the details page shows the
        // new site.
        assertEquals("更换主体之后无法变更，是否确定？", confirmDialog());
        Backend.await(site::isFinishing);
        answer(sites, site);
        answer(detail, sites);
        Backend.await(() -> text(info, R.id.tv_site_name).equals("鼓楼滨江商务区A地块"));
        // The contract's siteCode now holds the searched site ID.
        assertEquals("GD10086", standIn.records("compacts").get(0).get("siteCode").getAsString());
    }

    @Test
    public void aNewSiteEnteredForAContractFillsItsParties() throws Exception {
        ContractAddActivity1 first = start(ContractAddActivity1.class, null);
        click(first, R.id.tv_select_site);
        SiteActivity sites = follow(first, SiteActivity.class);
        // Tapping the clear icon opens a tip screen whose title mentions the site ID. The test
        // then goes on from the site list.
        click(sites, R.id.iv_clear);
        assertTrue(text(follow(sites, TipActivity.class), R.id.title_tv).contains("工地ID"));
        click(sites, R.id.tv_add);
        AddSiteActivity add = follow(sites, AddSiteActivity.class);
        // With every field empty, the company is checked first. The text fields are then filled in
        // one loop, pairing each view id with the value at the same index.
        assertEquals("请输入所属公司", clickForToast(add, R.id.btn_commit));
        int[] fields = {R.id.et_company_name, R.id.et_site_name, R.id.et_respon_name, R.id.et_respon_phone,
                R.id.et_receiving_one_name, R.id.et_receiving_one_phone, R.id.et_detail_address};
        String[] values = {"南京栖霞建设集团", "燕子矶新城安置房", "顾磊", "13851700031", "潘军", "13851700032", "燕子矶街道和燕路"};
        for (int i = 0; i < fields.length; i++) {
            type(add, fields[i], values[i]);
        }
        assertEquals("请选择工地地址", clickForToast(add, R.id.btn_commit));
        // The location permission is granted before the address row is tapped, and started()
        // checks that the map screen was launched. Its result is then delivered as a PointBackData
        // under "key_back_data".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(add, R.id.ll_address);
        started(add, MapGetPointActivity.class);
        MapGetPointActivity.PointBackData point = new MapGetPointActivity.PointBackData();
        point.setShowAddress("江苏省南京市栖霞区");
        point.setCity("南京市");
        answer(add, MapGetPointActivity.class, Activity.RESULT_OK, new Intent().putExtra("key_back_data", point));
        assertEquals("请选择禁行区", clickForToast(add, R.id.btn_commit));
        click(add, R.id.ll_not_in);
        // Of the two checks left, the no-go option comes before the site picture.
        pickOption(1);
        assertEquals("请上传工地图片", clickForToast(add, R.id.btn_commit));
        click(add, R.id.ll_card_pic);
        pickPicture(add);
        // The commit finishes both the add screen and the site list at once, with no await. Step
        // one receives the new site and its company.
        click(add, R.id.btn_commit);
        assertTrue(add.isFinishing());
        assertTrue(sites.isFinishing());
        assertEquals("燕子矶新城安置房", text(first, R.id.tv_select_site));
        assertEquals("南京栖霞建设集团", text(first, R.id.tv_select_a));
    }

    /** Step two with one goods (and the same goods refused a second time), then step three. */
    private ContractAddActivity3 addGoodsAndReview(ContractAddActivity1 first) {
        // Step two refuses to go on without goods. The loop adds the same first goods twice: the
        // first time it is accepted and answered back, and the second time the add screen refuses
        // it with a toast, so step two keeps one row.
        click(first, R.id.tv_next);
        ContractAddActivity2 second = follow(first, ContractAddActivity2.class);
        assertEquals("请添加商品", clickForToast(second, R.id.tv_next));
        for (int time = 0; time < 2; time++) {
            click(second, R.id.tv_add);
            ContractAddActivity2_1 goods = follow(second, ContractAddActivity2_1.class);
            pickGoods(goods, 0);
            type(goods, R.id.et_error, "1.5");
            type(goods, R.id.et_price, "270");
            if (time == 0) {
                click(goods, R.id.tv_add);
                answer(second, goods);
            } else {
                assertEquals("不可选择重复的商品，请重新进行选择", clickForToast(goods, R.id.tv_add));
            }
        }
        RecyclerView rows = awaitRows(second.findViewById(R.id.rv_add_product), 1);
        // The goods row carries over to step three, which is waited on for its single row before
        // it is returned.
        assertEquals("8100.00元", texts(rows, R.id.tv_weight).get(0));
        click(second, R.id.tv_next);
        ContractAddActivity3 last = follow(second, ContractAddActivity3.class);
        awaitRows(last.findViewById(R.id.rv_add_product), 1);
        return last;
    }

    /**
     * Expects an add-goods screen with no goods chosen. It first asserts the no-goods toast, then
     * opens the product list, waits for its five rows and hands the row at the given index back.
     */
    private static void pickGoods(ContractAddActivity2_1 add, int row) {
        assertEquals("请选择商品", clickForToast(add, R.id.tv_add));
        click(add, R.id.tv_select_product);
        ContractSelectProductActivity goods = follow(add, ContractSelectProductActivity.class);
        tapRow(awaitRows(goods, 5), row);
        answer(add, goods);
    }

    /**
     * Asserts the no-salesman toast before ticking the given rows, so each call must start with
     * none ticked. The rows are tapped in order, then the list is confirmed and answered back to
     * step one.
     */
    private static void pickSalesmen(ContractAddActivity1 first, int... rows) {
        click(first, R.id.tv_select_seller);
        SalesmanActivity salesmen = follow(first, SalesmanActivity.class);
        RecyclerView list = awaitRows(salesmen, 3);
        assertEquals("请选择业务员", clickForToast(salesmen, R.id.tv_confirm));
        for (int row : rows) {
            tapRow(list, row);
        }
        click(salesmen, R.id.tv_confirm);
        answer(first, salesmen);
    }

    /**
     * The attachment list starts with one row. Tapping it picks a picture, and a second row
     * appears once the picture is added.
     */
    private static void attach(ContractAddActivity1 first) throws Exception {
        tapRow(awaitRows(first.findViewById(R.id.rv_loop), 1), 0);
        pickPicture(first);
        awaitRows(first.findViewById(R.id.rv_loop), 2);
    }

    /**
     * Returns the oid of each record in a group, in the group's order, so a deletion can be
     * checked by the ids left.
     */
    private List<String> oids(String group) {
        List<String> oids = new ArrayList<>();
        for (JsonObject record : standIn.records(group)) {
            oids.add(record.get("oid").getAsString());
        }
        return oids;
    }
}
