package com.teldevex.mortarcloud.line;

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

import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.childTexts;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.pickOption;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapInRow;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Menu 201027 (production lines): the lines of a chosen plant; a new line with its people on
 * duty; a line edited and one deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class LineListActivityTest {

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

    /**
     * The names of the attendants the form shows, in display order, read from the children of
     * ll_people_add.
     */
    private static List<String> people(LineAddActivity form) {
        return childTexts(form.findViewById(R.id.ll_people_add), R.id.tv_people_name);
    }

    @Test
    public void linesAreFilteredAddedEditedAndDeleted() {
        LineListActivity list = start(LineListActivity.class, null);
        // Row 0 lists its two attendants in one text, joined by "、".
        RecyclerView rows = awaitRows(list, 3);
        assertEquals(Arrays.asList("1号线", "2号线", "1号线"), texts(rows, R.id.tv_line));
        assertEquals("值班人员：张伟、李娜", texts(rows, R.id.tv_name).get(0));
        click(list.findViewById(R.id.tv_plant_name));
        // Choosing a plant narrows the list to that plant's single line.
        pickOption("浦口加工厂");
        assertEquals("浦口加工厂", text(list, R.id.tv_plant_name));
        assertEquals(Arrays.asList("浦口加工厂"), texts(awaitRows(list, 1), R.id.tv_line_name));

        click(list.findViewById(R.id.tv_add));
        LineAddActivity add = follow(list, LineAddActivity.class);
        // An empty form is refused first for its missing attendants.
        click(add.findViewById(R.id.tv_commit));
        assertEquals("请选择值班人员", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.tv_add_people));
        LinePeopleActivity pick = follow(add, LinePeopleActivity.class);
        RecyclerView candidates = awaitRows(pick, 4);
        // Candidate 2 is the person whose oid "u3" is checked in the record below.
        tapRow(candidates, 2);
        click(pick.findViewById(R.id.btn_commit));
        // Hands the picker's result back to the form, which then lists the chosen person.
        answer(add, pick);
        assertEquals(Arrays.asList("王强"), people(add));
        click(add.findViewById(R.id.tv_commit));
        assertEquals("请填写生产线名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_line_name, "3号线");
        click(add.findViewById(R.id.tv_commit));
        assertEquals("请选择加工厂", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.tv_plant_name));
        pickOption("浦口加工厂");
        click(add.findViewById(R.id.tv_commit));
        Backend.await(add::isFinishing);
        List<JsonObject> lines = standIn.records("lines");
        // The new line is the last record of "lines".
        JsonObject added = lines.get(lines.size() - 1);
        assertEquals("3号线", added.get("name").getAsString());
        assertEquals("12", added.get("plantId").getAsString());
        assertEquals("u3", added.getAsJsonArray("attendants").get(0).getAsJsonObject().get("oid").getAsString());
        answer(list, add);
        // The plant filter is kept after the add, so the list shows only two lines: the plant's
        // old one and the new one.
        assertEquals(Arrays.asList("1号线", "3号线"), texts(awaitRows(list, 2), R.id.tv_line));
        assertEquals("值班人员：王强", texts(list.findViewById(R.id.recycler_view), R.id.tv_name).get(1));

        // The new line opens for editing with its people; one more person is added to it.
        tapInRow(list.findViewById(R.id.recycler_view), 1, R.id.qrb_det);
        LineAddActivity edit = follow(list, LineAddActivity.class);
        // The edit form loads its attendants, so the test waits before reading them.
        Backend.await(() -> people(edit).equals(Arrays.asList("王强")));
        assertEquals("3号线", text(edit, R.id.et_line_name));
        click(edit.findViewById(R.id.tv_add_people));
        LinePeopleActivity more = follow(edit, LinePeopleActivity.class);
        // The people already on duty are not offered again.
        RecyclerView others = awaitRows(more, 3);
        assertEquals(Arrays.asList("张伟", "李娜", "刘洋"), texts(others, R.id.item_tv_name));
        tapRow(others, 2);
        click(more.findViewById(R.id.btn_commit));
        answer(edit, more);
        click(edit.findViewById(R.id.tv_commit));
        Backend.await(edit::isFinishing);
        // The edit changes the record read after the add: it now has 2 attendants, and "lines"
        // still holds 4 records, so no new one was appended.
        assertEquals(2, added.getAsJsonArray("attendants").size());
        assertEquals(4, lines.size());
        answer(list, edit);
        RecyclerView left = list.findViewById(R.id.recycler_view);
        // Row 0 now shows the person who was just added to the other line, and row 1 shows both
        // attendants of the edited line.
        Backend.await(() -> texts(left, R.id.tv_name).equals(Arrays.asList("值班人员：刘洋", "值班人员：王强、刘洋")));

        tapInRow(left, 0, R.id.qrb_del);
        // confirmTip accepts the tip dialog that qrb_del opens.
        confirmTip();
        Backend.await(() -> texts(left, R.id.tv_line).equals(Arrays.asList("3号线")));
        // The deleted row was record "l3", which no longer appears among the records.
        assertFalse(lines.stream().anyMatch(line -> "l3".equals(line.get("oid").getAsString())));
    }
}
