/*
 * Checks the home screen's pending tasks. One list holds a header with the pending count, then the
 * pending tasks, then a header with the done count, then the done tasks.
 */
package com.teldevex.mortarcloud.upcoming;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.ProducePlanDetailAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitTexts;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pending tasks of the home screen: pending and done tasks under their headers; a pending
 * task opens its page, a done one nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UpComingActivityTest {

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
    public void listsTheTasksAndOpensAPendingOne() {
        UpComingActivity upcoming = start(UpComingActivity.class, null);
        RecyclerView list = upcoming.findViewById(R.id.recycler_view);
        // Five rows: the headers at 0 and 3 carry the counts 2 and 1, so the tasks sit at rows 1,
        // 2 and 4.
        assertEquals(Arrays.asList("待办任务（2）", "生产细单待生产：西溪商务中心工地", "财务待确认回款：滨江花园工地",
                "已完成（1）", "采购检测已上传：河砂"), awaitTexts(list, 5, R.id.item_tv_title));

        // Row 4 is a done task and starts nothing. Row 1, a pending production task, opens its
        // plan with id 2002.
        tapRow(list, 4);
        assertNull(shadowOf(upcoming).getNextStartedActivity());
        tapRow(list, 1);
        Intent plan = shadowOf(upcoming).getNextStartedActivity();
        assertEquals(ProducePlanDetailAct.class.getName(), plan.getComponent().getClassName());
        assertEquals(2002, plan.getIntExtra("key_id", -1));
    }
}
