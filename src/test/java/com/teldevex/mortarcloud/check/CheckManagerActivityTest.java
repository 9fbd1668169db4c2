/*
 * Drives the inbound and outbound check screens under Robolectric against a BackendStandIn. Each
 * test opens a waiting ticket from its list, fills the result page, uploads a picture and submits,
 * then reads back the record the BackendStandIn stored. It then reopens an already checked ticket,
 * switches it to editing and resubmits. The detail activities hold fragments, which page finds by
 * class. Both flows share the upload and submit helpers: a first submission must pass the
 * SUBMIT_ONCE confirmation, and an edit skips it. The last test sends the list filters as extras
 * through start's bundle.
 */
package com.teldevex.mortarcloud.check;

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
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitResult;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.page;
import static com.teldevex.mortarcloud.Screens.pickOption;
import static com.teldevex.mortarcloud.Screens.pickPicture;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.shownTexts;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.type;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Menus 101017 (inbound checks) and 101009 (outbound checks): a waiting ticket's check submitted
 * with its result, picture and deduction or remark, a checked one edited; then the lists' filters
 * as the overview hands them on.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckManagerActivityTest {

    /**
     * submit asserts this text on a first submission before it reads the toast.
     */
    private static final String SUBMIT_ONCE = "检测结果一旦上传处理类型将无法编辑，是否提交？";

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
    public void inboundChecksAreSubmittedWithADeductionAndEdited() throws Exception {
        CheckInManagerActivity list = start(CheckInManagerActivity.class, null);
        // The waiting ticket is the row at index 3, the one tapped below.
        RecyclerView rows = awaitRows(list, 4);
        assertEquals(asList("已检测", "已检测", "已检测", "待检测"), shownTexts(rows, R.id.item_status_tv));
        assertEquals("处理结果：扣吨", shownTexts(rows, R.id.item_tv_address).get(1));

        tapRow(rows, 3);
        CheckInDetailDetailActivity detail = follow(list, CheckInDetailDetailActivity.class);
        View weight = page(detail, CheckInWeightFragment.class);
        assertEquals("BD20240505004", text(weight, R.id.tv_code));
        assertEquals("35.00", text(weight, R.id.tv_gross));
        View result = page(detail, CheckInResultFragment.class);
        click(result.findViewById(R.id.ll_result));
        // Option 0 is 扣吨, which reveals the deduction row asserted next.
        pickOption(0);
        assertEquals("扣吨", text(result, R.id.tv_result));
        assertEquals(View.VISIBLE, result.findViewById(R.id.rl_reduce).getVisibility());
        // The checks run in this order: deduction amount, then the deduction against the net
        // weight, then the picture. Each step fixes one field so the next message appears.
        assertEquals("请输入扣吨数量", submit(result, true));
        type(result, R.id.et_reduce_num, "25");
        // The app rejects 25 as larger than the net weight but accepts 1.5.
        assertEquals("扣吨重量不可以大于净重", submit(result, true));
        type(result, R.id.et_reduce_num, "1.5");
        assertEquals("请上传检测结果图片", submit(result, true));
        upload(detail, result);
        // The toast is ignored here. Success shows as RESULT_OK on the detail.
        submit(result, true);
        assertEquals(Activity.RESULT_OK, awaitResult(detail));
        // record looks up the inChecks entry with id 3504, the ticket just submitted.
        JsonObject check = record(standIn, "inChecks", "3504");
        // Picking option 0 stores checkResult "2". The outbound test picks option 1 and also gets
        // "2", so the code does not follow the option index.
        assertEquals("2", check.get("checkResult").getAsString());
        assertEquals("扣吨", check.get("checkResultStr").getAsString());
        assertEquals("1.5", check.get("deductionTon").getAsString());
        assertFalse(check.get("checkResultImgUrl").getAsString().isEmpty());
        answer(list, detail);
        Backend.await(() -> shownTexts(awaitRows(list, 4), R.id.item_status_tv).get(3).equals("已检测"));

        tapRow(awaitRows(list, 4), 1);
        CheckInDetailDetailActivity checked = follow(list, CheckInDetailDetailActivity.class);
        View stored = page(checked, CheckInResultFragment.class);
        // The stored deduction is shown with two decimals. At 293 the typed "2" is saved as "2".
        assertEquals("1.20", text(stored, R.id.et_reduce_num));
        // A checked ticket has no submit button until 编辑 is tapped.
        assertEquals(View.GONE, stored.findViewById(R.id.btn_commit).getVisibility());
        click(checked, R.id.title_right_layout);   // 编辑
        assertEquals(View.VISIBLE, stored.findViewById(R.id.btn_commit).getVisibility());
        type(stored, R.id.et_reduce_num, "2");
        // false because an edit does not ask the first-submission question.
        submit(stored, false);
        assertEquals(Activity.RESULT_OK, awaitResult(checked));
        assertEquals("2", record(standIn, "inChecks", "3502").get("deductionTon").getAsString());
        assertEquals("扣吨", record(standIn, "inChecks", "3502").get("checkResultStr").getAsString());
    }

    @Test
    public void outboundChecksAreSubmittedWithARemarkAndEdited() throws Exception {
        CheckOutManagerActivity list = start(CheckOutManagerActivity.class, null);
        RecyclerView rows = awaitRows(list, 5);
        assertEquals(asList("待检测", "已检测", "已检测", "待检测", "待检测"), shownTexts(rows, R.id.item_status_tv));
        // A ticket with no check time shows 暂无.
        assertEquals("暂无", shownTexts(rows, R.id.item_tv_time).get(0));

        tapRow(rows, 0);
        CheckOutDetailDetailActivity detail = follow(list, CheckOutDetailDetailActivity.class);
        assertEquals("BD20240520101", text(page(detail, CheckOutFragment.class), R.id.tv_weight_code));
        View result = page(detail, CheckOutResultFragment.class);
        click(result.findViewById(R.id.ll_result));
        pickOption(1);
        type(result, R.id.tv_remark, "颜色偏深");
        upload(detail, result);
        submit(result, true);
        assertEquals(Activity.RESULT_OK, awaitResult(detail));
        JsonObject check = record(standIn, "weightOrders", "6101");
        assertEquals("2", check.get("checkResult").getAsString());
        assertEquals("产品降级", check.get("checkResultStr").getAsString());
        assertEquals("颜色偏深", check.get("checkMemo").getAsString());
        answer(list, detail);
        Backend.await(() -> shownTexts(awaitRows(list, 5), R.id.item_tv_address).get(0).equals("处理结果：产品降级"));

        tapRow(awaitRows(list, 5), 2);
        CheckOutDetailDetailActivity checked = follow(list, CheckOutDetailDetailActivity.class);
        View stored = page(checked, CheckOutResultFragment.class);
        assertEquals("产品降级", text(stored, R.id.tv_result));
        assertEquals("管理员", text(stored, R.id.tv_check_name));
        // The remark stays disabled until the edit mode is switched on.
        assertFalse(stored.findViewById(R.id.tv_remark).isEnabled());
        click(checked, R.id.title_right_layout);   // 编辑
        type(stored, R.id.tv_remark, "复检合格");
        submit(stored, false);
        assertEquals(Activity.RESULT_OK, awaitResult(checked));
        assertEquals("复检合格", record(standIn, "weightOrders", "6103").get("checkMemo").getAsString());
        assertEquals("2", record(standIn, "weightOrders", "6103").get("checkResult").getAsString());
    }

    @Test
    public void listsFilterByDateAndStateOnlyTogetherAndSearch() {
        Bundle dates = new Bundle();
        // Dates go in as epoch milliseconds in string form. millis gives the start of each day in
        // the local zone.
        dates.putString(CheckInManagerActivity.KEY_TIME_START, millis("2024-05-01"));
        dates.putString(CheckInManagerActivity.KEY_TIME_ENDTIME, millis("2024-05-31"));
        assertEquals(4, awaitRows(start(CheckInManagerActivity.class, dates), 4).getAdapter().getItemCount());
        // The dates bundle is copied and the status added to it, so the state filter is always
        // sent together with the date range.
        Bundle waiting = new Bundle(dates);
        waiting.putString(CheckInManagerActivity.CHECK_STATUS, "0");
        RecyclerView rows = awaitRows(start(CheckInManagerActivity.class, waiting), 1);
        assertEquals(asList("BD20240505004"), shownTexts(rows, R.id.item_tv_num));
        // The same bundle on the outbound list gives three rows.
        awaitRows(start(CheckOutManagerActivity.class, waiting), 3);

        CheckInManagerActivity in = start(CheckInManagerActivity.class, null);
        search(in, "示例砂浆厂");
        awaitRows(in, 1);
        CheckOutManagerActivity out = start(CheckOutManagerActivity.class, null);
        search(out, "仙林");
        assertEquals(asList("BD20240519103"), shownTexts(awaitRows(out, 1), R.id.item_tv_num));
    }

    private static String millis(String day) {
        // For example, "2024-05-01" becomes the millisecond count at that day's midnight in the
        // system zone, so the value depends on the zone the test runs in.
        return String.valueOf(LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /** Picks the result's picture and waits for it to be uploaded. */
    private static void upload(Activity detail, View result) throws Exception {
        // cd_choose opens the picture picker. pickPicture answers it on the detail activity, which
        // receives the result.
        click(result.findViewById(R.id.cd_choose));
        pickPicture(detail);
        // iv_check_url only becomes visible once the picture is shown, so waiting on it keeps
        // submit from racing the upload.
        Backend.await(() -> result.findViewById(R.id.iv_check_url).getVisibility() == View.VISIBLE);
    }

    /** Taps submit (confirming the first-submission dialog when asked) and gives the toast shown. */
    private static String submit(View result, boolean first) {
        // Reset first, so the toast read at the end can only come from this tap.
        ShadowToast.reset();
        click(result.findViewById(R.id.btn_commit));
        if (first) {
            // confirmTip checks the dialog text and accepts it. Any toast from the submission is
            // read after this.
            assertEquals(SUBMIT_ONCE, confirmTip());
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
