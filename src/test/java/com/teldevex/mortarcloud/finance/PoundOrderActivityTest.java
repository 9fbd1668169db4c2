/*
 * Tests the weighbridge ticket list and the ticket detail against the "poundEntries" records of a
 * BackendStandIn. The first test opens an unposted ticket and checks that commit refuses an empty
 * received quantity. It then posts a quantity and a remark and checks the stored record, the
 * reloaded list and a site search. The second test starts the detail of an already posted ticket
 * by its oid and checks that the values are shown without a way to send them again.
 */
package com.teldevex.mortarcloud.finance;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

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
import java.util.Collections;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 201025 (posting weighbridge tickets): tickets grouped by day, posting the received
 * quantity, and a posted ticket that can no longer be changed.
 */
@RunWith(RobolectricTestRunner.class)
public class PoundOrderActivityTest {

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
    public void postsTheReceivedQuantityOfATicket() {
        PoundOrderActivity list = start(PoundOrderActivity.class, null);
        // Five rows are two day headers and three tickets; the two date texts come only from the
        // header rows.
        RecyclerView rows = awaitRows(list, 5);
        assertEquals(Arrays.asList("2024-05-12", "2024-05-11"), texts(rows, R.id.item_tv_data));
        assertEquals(Arrays.asList("未入账", "已入账", "未入账"), texts(rows, R.id.tv_status));
        // Row 1 is the first ticket under the first day header, the record that ticket(0) reads
        // below.
        tapRow(rows, 1);

        PondOrderDetailActivity detail = follow(list, PondOrderDetailActivity.class);
        Backend.await(() -> text(detail, R.id.tv_weight_code).equals("BD202405120001"));
        assertEquals("32.50", text(detail, R.id.tv_net));
        click(detail, R.id.btn_commit);
        // With no received quantity typed, commit only shows this toast.
        assertEquals("请输入实收数量", ShadowToast.getTextOfLatestToast());
        // The refused commit leaves the record unposted, so accountState is still "0".
        assertEquals("0", ticket(0).get("accountState").getAsString());

        type(detail, R.id.et_real_num, "32.3");
        type(detail, R.id.et_remark, "少收0.2吨");
        click(detail, R.id.btn_commit);
        Backend.await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("1", ticket(0).get("accountState").getAsString());
        // The received quantity is stored as typed, "32.3", not padded to two decimals like the
        // net weight shown above.
        assertEquals("32.3", ticket(0).get("siteReceiptWeight").getAsString());

        answer(list, detail);
        // After the result the list reloads; the day grouping stays the same and only the first
        // ticket's status changes.
        Backend.await(() -> texts(list.findViewById(R.id.recycler_view), R.id.tv_status).get(0).equals("已入账"));
        assertEquals(Arrays.asList("2024-05-12", "2024-05-11"), texts(list.findViewById(R.id.recycler_view), R.id.item_tv_data));
        search(list, "临港");
        // The search leaves one header and one ticket, so there are two rows but only one quantity
        // text, which reads 0.00.
        assertEquals(Collections.singletonList("0.00"), texts(awaitRows(list, 2), R.id.tv_num));
    }

    @Test
    public void postedTicketShowsWhatWasPostedReadOnly() {
        Bundle extras = new Bundle();
        extras.putString(PondOrderDetailActivity.KEY_OID, "4502");
        PondOrderDetailActivity detail = start(PondOrderDetailActivity.class, extras);
        Backend.await(() -> text(detail, R.id.tv_weight_code).equals("BD202405120002"));
        // A posted ticket shows its stored received quantity in a disabled field and hides commit,
        // so it cannot be sent again from this screen.
        EditText received = detail.findViewById(R.id.et_real_num);
        assertEquals("29.80", received.getText().toString());
        assertFalse(received.isEnabled());
        assertEquals("少收0.2吨", text(detail, R.id.et_remark));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_commit).getVisibility());
    }

    private JsonObject ticket(int index) {
        // Indexes poundEntries in seed order; index 0 is the ticket that the first test posts.
        return standIn.records("poundEntries").get(index);
    }
}
