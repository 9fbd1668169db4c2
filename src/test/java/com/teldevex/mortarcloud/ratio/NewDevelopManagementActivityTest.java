/*
 * Drives the research-ratio screens in Robolectric against the backend from Backend.signIn, which
 * each test gets fresh. AddNewDevelopActivity serves both to add a ratio from the list and to edit
 * one from NewDevelopDetailActivity. In both cases the calling screen reloads once answer passes
 * back the editor's result. Weights are typed and stored divided by 1000, so 250 becomes 0.25.
 * Pictures go through picture, which uploads to the backend and waits for the new tile to appear.
 */
package com.teldevex.mortarcloud.ratio;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Collections;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.count;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.list;
import static com.teldevex.mortarcloud.Screens.pickPicture;
import static com.teldevex.mortarcloud.Screens.record;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 101012, research ratios: the list and its search, a ratio's detail, adding one with its
 * material lines and a picture, and editing one from its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class NewDevelopManagementActivityTest {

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
    public void listSearchesAndOpensADetail() {
        NewDevelopManagementActivity activity = start(NewDevelopManagementActivity.class, null);
        RecyclerView developments = list(activity);
        // Three research ratios load, and each row names its tester.
        Backend.await(() -> texts(developments, R.id.item_tv_title).size() == 3);
        assertEquals("实验员：周敏", text(row(developments, 0), R.id.item_tv_name));

        // Searching 地面 leaves one ratio, whose detail loads its tester, its remark and its two
        // material lines.
        search(activity, "地面");
        Backend.await(() -> texts(developments, R.id.item_tv_title).equals(Collections.singletonList("低收缩地面砂浆研发")));
        tapRow(developments, 0);
        NewDevelopDetailActivity detail = follow(activity, NewDevelopDetailActivity.class);
        Backend.await(() -> text(detail, R.id.item_tv_title).equals("低收缩地面砂浆研发"));
        assertEquals("钱磊", text(detail, R.id.tv_name));
        assertEquals("收缩率偏高，调整外加剂", text(detail, R.id.tv_remark));
        LinearLayoutCompat lines = detail.findViewById(R.id.ll_container);
        assertEquals(2, lines.getChildCount());
        assertEquals("水泥", text(lines.getChildAt(0), R.id.tv_name));
        // The detail shows the first line's weight as 0.30.
        assertEquals("0.30", text(lines.getChildAt(0), R.id.tv_num));
    }

    @Test
    public void addsARatioWithItsLinesAndPicture() throws IOException {
        NewDevelopManagementActivity activity = start(NewDevelopManagementActivity.class, null);
        Backend.await(() -> texts(list(activity), R.id.item_tv_title).size() == 3);
        click(activity, R.id.iv_add);
        AddNewDevelopActivity add = follow(activity, AddNewDevelopActivity.class);
        assertEquals("添加研发配比", text(add, R.id.title_tv));
        // The tester field starts as 管理员 and is posted unchanged as tester.
        assertEquals("管理员", text(add, R.id.tv_name));

        // Commit checks the title first, then for at least one material line, then for a picture.
        click(add, R.id.btn_commit);
        assertEquals("请输入研发标题", ShadowToast.getTextOfLatestToast());
        type(add, R.id.item_tv_title, "抗裂砂浆试配");
        type(add, R.id.tv_remark, "加纤维");
        click(add, R.id.btn_commit);
        assertEquals("请添加配比明细", ShadowToast.getTextOfLatestToast());

        click(add, R.id.tv_add_line);
        LinearLayoutCompat lines = add.findViewById(R.id.ll_container);
        type(lines.getChildAt(0), R.id.et_name, "水泥");
        type(lines.getChildAt(0), R.id.et_num, "250");
        click(add, R.id.btn_commit);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // Still three stored ratios, so none of the refused commits posted anything.
        assertEquals(3, standIn.records("newDevelops").size());

        // Once the picture is uploaded the commit succeeds: the line typed as 250 is stored as
        // 0.25, and imgUrls starts with the backend's files/ address.
        picture(add);
        click(add, R.id.btn_commit);
        Backend.await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonObject added = record(standIn, "newDevelops", "title", "抗裂砂浆试配");
        assertEquals("管理员", added.get("tester").getAsString());
        assertEquals(0.25, added.getAsJsonArray("matchingDetails").get(0).getAsJsonObject().get("weight").getAsDouble(), 1e-9);
        assertTrue(added.get("imgUrls").getAsString().startsWith(standIn.address() + "files/"));

        // Handing the result back makes the list reload and include the new title.
        answer(activity, add);
        Backend.await(() -> texts(list(activity), R.id.item_tv_title).contains("抗裂砂浆试配"));
    }

    @Test
    public void editsARatioFromItsDetail() throws IOException {
        // Opens the detail for oid 871 directly; its commit button leads to the same editor,
        // titled 研发详情 in this mode.
        Bundle extras = new Bundle();
        extras.putString(NewDevelopDetailActivity.KEY_ID, "871");
        NewDevelopDetailActivity detail = start(NewDevelopDetailActivity.class, extras);
        Backend.await(() -> text(detail, R.id.item_tv_title).equals("高强抹灰砂浆试配"));
        click(detail, R.id.btn_commit);
        AddNewDevelopActivity edit = follow(detail, AddNewDevelopActivity.class);
        assertEquals("研发详情", text(edit, R.id.title_tv));
        Backend.await(() -> text(edit, R.id.item_tv_title).equals("高强抹灰砂浆试配"));
        LinearLayoutCompat lines = edit.findViewById(R.id.ll_container);
        // The stored weight reloads into the editor as 220.0 and, left unchanged, is posted back
        // as 0.22.
        assertEquals("220.0", text(lines.getChildAt(0), R.id.et_num));

        type(edit, R.id.tv_remark, "28天强度达标");
        picture(edit);
        click(edit, R.id.btn_commit);
        Backend.await(edit::isFinishing);
        // The edit updates record 871 in place, so the store still holds three ratios.
        assertEquals(3, standIn.records("newDevelops").size());
        JsonObject edited = record(standIn, "newDevelops", "oid", "871");
        assertEquals("28天强度达标", edited.get("remark").getAsString());
        assertEquals(0.22, edited.getAsJsonArray("matchingDetails").get(0).getAsJsonObject().get("weight").getAsDouble(), 1e-9);

        // After the editor's result is handed back, the detail stays open and reloads to show the
        // new remark.
        answer(detail, edit);
        Backend.await(() -> text(detail, R.id.tv_remark).equals("28天强度达标"));
        assertFalse(detail.isFinishing());
    }

    /** Picks a picture through the screen's add tile and waits for its upload. */
    private static void picture(Activity screen) throws IOException {
        // The add tile is the last item, so it is tapped at index shown - 1, and counting before
        // the tap lets the wait detect the tile the upload adds.
        RecyclerView pictures = list(screen);
        int shown = count(pictures);
        tapRow(pictures, shown - 1);
        pickPicture(screen);
        Backend.await(() -> count(pictures) == shown + 1);
    }
}
