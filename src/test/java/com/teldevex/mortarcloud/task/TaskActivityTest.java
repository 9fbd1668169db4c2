/*
 * Checks the task-sharing screen: today's figures and the task list load from the backend. Tapping
 * a figure starts its screen only when its menu code is among the user's saved codes, and tapping
 * a task row opens its production plan.
 */
package com.teldevex.mortarcloud.task;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.order.OrderManagerActivity;
import com.teldevex.mortarcloud.schedule.ProducePlanDetailAct;
import com.selsatra.model.base.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.awaitText;
import static com.teldevex.mortarcloud.Screens.awaitTexts;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 101042 (task sharing): today's figures and the task list; a figure opens its screen only
 * for a menu code the user holds, a task its production plan.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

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
    public void showsTodayAndOpensWhatTheUserMayOpen() {
        // The saved menu codes form a JSON array holding only 101001. As a result, the
        // total-report figure opens the orders screen, while the wait-produce figure, tied to
        // 101007, starts nothing.
        SPUtil.put(RuntimeEnvironment.getApplication(), "MenuCode", "[\"101001\"]");
        TaskActivity task = start(TaskActivity.class, null);
        awaitText(task, R.id.totalReport, "326.5吨");
        assertEquals("3车", text(task, R.id.waitOutCheckReportNum));
        RecyclerView list = task.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("滨江花园工地", "西溪商务中心工地", "钱江新城综合体工地"), awaitTexts(list, 3, R.id.tv_site_name));
        assertEquals("共3条", text(task, R.id.tv_list_size));

        click(task.findViewById(R.id.qrl_waitProduce));
        assertNull("101007 is not the user's", shadowOf(task).getNextStartedActivity());
        // The orders screen is started with key_type 1 and a startTime above zero.
        click(task.findViewById(R.id.qrl_totalReport));
        Intent orders = shadowOf(task).getNextStartedActivity();
        assertEquals(OrderManagerActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("key_type", -1));
        assertTrue(orders.getLongExtra("startTime", 0) > 0);

        // Row 1, the second site's task, opens the production plan with id 2002.
        tapRow(list, 1);
        Intent plan = shadowOf(task).getNextStartedActivity();
        assertEquals(ProducePlanDetailAct.class.getName(), plan.getComponent().getClassName());
        assertEquals(2002, plan.getIntExtra("key_id", -1));
    }
}
