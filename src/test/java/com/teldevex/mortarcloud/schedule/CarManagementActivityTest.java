/*
 * Runs the car list, car detail and second-tare screens against the backend and against the
 * logistics setting in ServerOEM, which decides whether a car's detail shows its weigh tickets.
 * Each test sets that value before opening a screen, and stop puts it back to an empty string
 * after each test. The first test follows one car from search to a ticket's second tare and checks
 * the stored ticket. The second test walks a table of setting, car id and expected visibility.
 */
package com.teldevex.mortarcloud.schedule;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.awaitRows;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapInRow;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;

/**
 * Menu 101004 (car management): the cars, searched by plate; a car's detail and the second tare
 * of one of its weigh tickets; when the detail lists weigh tickets.
 */
@RunWith(RobolectricTestRunner.class)
public class CarManagementActivityTest {

    private BackendStandIn standIn;

    @Before
    public void signIn() {
        standIn = Backend.signIn();
    }

    @After
    public void stop() {
        // Reset before the backend stops, so a setting made by one test does not reach the next.
        ServerOEM.I.setLogistics("");
        standIn.stop();
    }

    @Test
    public void aCarIsFoundAndItsTicketGetsASecondTare() {
        // The setting is applied before the screen starts, as the table test below also does for
        // each case.
        ServerOEM.I.setLogistics("0");
        CarManagementActivity list = start(CarManagementActivity.class, null);
        RecyclerView rows = awaitRows(list, 4);
        assertEquals(Arrays.asList("浙A12345", "浙A23456", "浙A34567", "浙A45678"), texts(rows, R.id.item_tv_no));
        assertEquals(Arrays.asList("运输中", "回程中", "空载", "已指派待配送"), texts(rows, R.id.item_tv_state));
        // The search matches part of the plate: A23 leaves only the second car.
        search(list, "A23");
        rows = awaitRows(list, 1);
        assertEquals(Arrays.asList("司机：李师傅,13800000002"), texts(rows, R.id.item_tv_driver));

        tapRow(rows, 0);
        CarDetailsActivity detail = follow(list, CarDetailsActivity.class);
        Backend.await(() -> "浙A23456".equals(text(detail, R.id.tv_code)));
        assertEquals("回程中", text(detail, R.id.tv_status));
        RecyclerView tickets = awaitRows(detail, 2);
        assertEquals(Arrays.asList("BD20240520002", "BD20240518003"), texts(tickets, R.id.item_tv_code));
        // Only a ticket without a second tare offers one.
        assertEquals(View.GONE, row(tickets, 1).findViewById(R.id.item_tv_back).getVisibility());

        // Only ticket 0 offers the second-tare button; tapping it opens the form for that car.
        tapInRow(tickets, 0, R.id.item_tv_back);
        BackSkinActivity tare = follow(detail, BackSkinActivity.class);
        assertEquals("浙A23456", text(tare, R.id.tv_car_plate));
        click(tare.findViewById(R.id.btn_commit));
        assertEquals("请输入回皮重量", ShadowToast.getTextOfLatestToast());
        EditText weight = tare.findViewById(R.id.et_back_weight);
        weight.setText("12");
        // The remaining weight stays blank until the typed weight passes the check. 12 is refused
        // as not greater than the tare, while 15 shows 2.20.
        assertEquals("", text(tare, R.id.tv_last_weight));
        click(tare.findViewById(R.id.btn_commit));
        assertEquals("二次回皮重量应大于皮重", ShadowToast.getTextOfLatestToast());
        weight.setText("15");
        assertEquals("2.20", text(tare, R.id.tv_last_weight));
        click(tare.findViewById(R.id.btn_commit));
        Backend.await(tare::isFinishing);
        // The edited ticket is the second weighTickets record. It stores the typed second tare and
        // the same remaining weight the screen showed.
        JsonObject ticket = standIn.records("weighTickets").get(1);
        assertEquals("15", ticket.get("tareWeight2").getAsString());
        assertEquals("2.20", ticket.get("remainWeight").getAsString());

        answer(detail, tare);
        // Returning the result makes the detail reload. awaitRows is called again on every poll so
        // the fresh row 0 is read until its button is gone.
        Backend.await(() -> awaitRows(detail, 2).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_tv_back).getVisibility() == View.GONE);
    }

    @Test
    public void weighTicketsShowByTheLogisticsSettingAndTheCarState() {
        // Each case is a setting, a car id and the expected ll_weight visibility. With 1, c2 shows
        // the tickets and c1 does not; with 0, c1 shows them and c3 does not; an empty setting
        // hides them for c2.
        String[][] cases = {{"1", "c2", "VISIBLE"}, {"1", "c1", "GONE"}, {"0", "c1", "VISIBLE"}, {"0", "c3", "GONE"}, {"", "c2", "GONE"}};
        for (String[] shown : cases) {
            ServerOEM.I.setLogistics(shown[0]);
            Bundle car = new Bundle();
            car.putString(CarDetailsActivity.KEY_ID, shown[1]);
            CarDetailsActivity detail = start(CarDetailsActivity.class, car);
            // tv_code fills once the car has loaded. Reading the visibility before that would see
            // the layout's initial state.
            Backend.await(() -> !text(detail, R.id.tv_code).isEmpty());
            // The message names the setting and car, so a failure shows which case broke.
            assertEquals(shown[0] + " " + shown[1], "VISIBLE".equals(shown[2]) ? View.VISIBLE : View.GONE,
                    detail.findViewById(R.id.ll_weight).getVisibility());
        }
    }
}
