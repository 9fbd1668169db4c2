package com.teldevex.mortarcloud.finance;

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

import java.util.Arrays;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.inDialog;
import static com.teldevex.mortarcloud.Screens.scrollToEnd;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 101027 (remittances): the paged list, a remittance's detail and the confirmation of its
 * receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest {

    /**
     * Reassigned from Backend.signIn before every test and stopped after it; the tests read and
     * change its "remittances" records.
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
    public void pagesOnThenConfirmsAWaitingRemittance() {
        // Adds nine records so the list has more than one page: awaitRows waits for 10 rows, the
        // scroll to the end must then load more, and 12 rows are awaited after it.
        for (int i = 0; i < 9; i++) {
            // deepCopy gives each added record its own JsonObject, so setting its oid leaves
            // record 2 unchanged.
            JsonObject more = standIn.records("remittances").get(2).deepCopy();
            // For i from 0 to 8 this gives the oids 4210 through 4218.
            more.addProperty("oid", String.valueOf(4210 + i));
            standIn.records("remittances").add(more);
        }
        TransferActivity list = start(TransferActivity.class, null);
        scrollToEnd(awaitRows(list, 10));
        RecyclerView rows = awaitRows(list, 12);
        // Only the first three rows are checked; the added copies come after them.
        assertEquals(Arrays.asList("(待确认)", "(已确认)", "(待确认)"), texts(rows, R.id.item_tv_state).subList(0, 3));
        assertEquals(Arrays.asList("预付款充值", "账期还款", "账期还款"), texts(rows, R.id.item_tv_type).subList(0, 3));
        tapRow(rows, 0);

        // follow returns the detail activity that tapping row 0 started.
        TransferDetailActivity detail = follow(list, TransferDetailActivity.class);
        // The detail fields are read only once the code of record 0 shows.
        Backend.await(() -> text(detail, R.id.tv_code).equals("HK202405060001"));
        assertEquals("滨江花园工地", text(detail, R.id.tv_name));
        assertEquals("预付款", text(detail, R.id.tv_type));
        assertEquals("50000.00元", text(detail, R.id.tv_amount));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_commit).getVisibility());

        click(detail, R.id.btn_commit);
        // The screen finishes only after the dialog's confirm button is pressed, not after the
        // first click.
        click(inDialog(R.id.confirmBtn));
        Backend.await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("1", standIn.records("remittances").get(0).get("state").getAsString());

        // Hands the detail's result back to the list, which must then show row 0 as confirmed.
        answer(list, detail);
        Backend.await(() -> texts(list.findViewById(R.id.recycler_view), R.id.item_tv_state).get(0).equals("(已确认)"));
    }

    @Test
    public void confirmedRemittanceOffersNoConfirmationAndBlankAccountReadsNone() {
        Bundle extras = new Bundle();
        extras.putString(TransferDetailActivity.KEY_ID, "4203");
        TransferDetailActivity waiting = start(TransferDetailActivity.class, extras);
        Backend.await(() -> text(waiting, R.id.tv_code).equals("HK202405120003"));
        assertEquals("暂无", text(waiting, R.id.tv_account));
        assertEquals("账期还款", text(waiting, R.id.tv_type_rmb));

        // putString replaces KEY_ID in the same Bundle before the second screen is started.
        extras.putString(TransferDetailActivity.KEY_ID, "4202");
        TransferDetailActivity confirmed = start(TransferDetailActivity.class, extras);
        Backend.await(() -> text(confirmed, R.id.tv_code).equals("HK202405090002"));
        // GONE, not INVISIBLE: for this record the button takes no space at all.
        assertEquals(View.GONE, confirmed.findViewById(R.id.btn_commit).getVisibility());
        assertTrue(text(confirmed, R.id.tv_account).startsWith("6222"));
    }
}
