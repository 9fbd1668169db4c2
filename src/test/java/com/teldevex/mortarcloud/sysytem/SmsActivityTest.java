/*
 * Checks the SMS group screen under Robolectric against the BackendStandIn from Backend.signIn.
 * The test waits for each group's names to load, then opens the dispatch group's person picker.
 * There it checks the saved selection, adds a person and searches before committing. It then reads
 * the saved "sms" record to confirm the dispatch group grew and the finance group stayed as it
 * was, and that the main screen shows the new names.
 */
package com.teldevex.mortarcloud.sysytem;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.sysytem.sms.SmsActivity;
import com.teldevex.mortarcloud.sysytem.sms.SmsPersonSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitText;
import static com.teldevex.mortarcloud.Screens.awaitTexts;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.layout;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 101040 (SMS settings): each group's people, and a group's selection saved with the others
 * kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsActivityTest {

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
    public void addsAPersonToTheDispatchGroupKeepingTheOthers() {
        SmsActivity sms = start(SmsActivity.class, null);
        // Waits for the groups to load; the control group has no one and shows empty text.
        awaitText(sms, R.id.tv_dispather, "李明");
        assertEquals("赵刚", text(sms, R.id.tv_money));
        assertEquals("", text(sms, R.id.tv_control));

        click(sms.findViewById(R.id.ll_dispather));
        SmsPersonSelectActivity select = follow(sms, SmsPersonSelectActivity.class);
        RecyclerView people = select.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("李明", "张晓燕", "赵刚"), awaitTexts(people, 3, R.id.item_tv_name));
        // The picker opens with the group's saved people already checked.
        assertEquals("the saved selection is checked", Arrays.asList(true, false, false), checks(people));
        tapRow(people, 1);
        assertEquals(Arrays.asList(true, true, false), checks(people));
        // a search that hides the selected people keeps them in the group
        search(select, "赵");
        assertEquals(Arrays.asList("赵刚"), awaitTexts(people, 1, R.id.item_tv_name));
        click(select.findViewById(R.id.btn_commit));
        Backend.await(select::isFinishing);
        // The saved record keeps both dispatch people even though the search hid them, and the
        // finance group is untouched.
        assertEquals(Arrays.asList("李明", "张晓燕"), names(standIn.records("sms").get(0).getAsJsonArray("dispatch")));
        assertEquals(Arrays.asList("赵刚"), names(standIn.records("sms").get(0).getAsJsonArray("finance")));

        answer(sms, select);
        // After the picker answers, the main screen reloads and joins the names with commas.
        awaitText(sms, R.id.tv_dispather, "李明,张晓燕");
    }

    /**
     * Lays out the list first so its children exist, then reads one flag per laid-out row. A row
     * counts as checked when its image was created from checkbox_sel.
     */
    private static List<Boolean> checks(RecyclerView people) {
        layout(people);
        List<Boolean> checks = new ArrayList<>();
        for (int i = 0; i < people.getChildCount(); i++) {
            ImageView check = people.getChildAt(i).findViewById(R.id.item_iv_check);
            checks.add(shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.checkbox_sel);
        }
        return checks;
    }

    /**
     * Collects each person's "name" in array order, so comparisons also check the saved order.
     */
    private static List<String> names(JsonArray people) {
        List<String> names = new ArrayList<>();
        people.forEach(person -> names.add(person.getAsJsonObject().get("name").getAsString()));
        return names;
    }
}
