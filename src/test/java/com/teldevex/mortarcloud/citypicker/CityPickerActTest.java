/*
 * Checks the city picker against a BackendStandIn. The full list of eight cities loads. Typing in
 * the search field switches the list to the server's two matches and hides ll_city. Clearing the
 * field restores the full list and ll_city at once, and tapping a row finishes the picker with
 * that city's name as the result.
 */
package com.teldevex.mortarcloud.citypicker;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.row;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The city picker: all cities under their letters, the server's matches while the search field
 * has text, and the tapped city handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickerActTest {

    private BackendStandIn standIn;

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void searchesThenReturnsTheTappedCity() {
        // Signing in happens before start, so the picker's first request already reaches the
        // BackendStandIn.
        standIn = Backend.signIn();
        CityPickerAct picker = start(CityPickerAct.class, null);
        RecyclerView cities = picker.findViewById(R.id.cp_city_recyclerview);
        // The list is filled asynchronously, so the test waits for all eight cities.
        Backend.await(() -> cities.getAdapter().getItemCount() == 8);
        assertEquals("北京市", text(row(cities, 0), R.id.cp_list_item_name));

        EditText search = picker.findViewById(R.id.title_search_edt);
        search.setText("南");
        Backend.await(() -> cities.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, picker.findViewById(R.id.ll_city).getVisibility());
        List<String> found = new ArrayList<>();
        for (ZipCityBean city : ((CitySelectAdapter) cities.getAdapter()).getData()) {
            // Each entry is its pinyin letter followed by its name, for example "N" + "南京市".
            found.add(city.getPinyin() + city.getName());
        }
        assertEquals("[N南京市, N南通市]", found.toString());

        search.setText("");
        // No await is needed: clearing the field brings the full list back right away.
        assertEquals(8, cities.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_city).getVisibility());

        // Row 5 of the full list is 南通市, the name the result carries.
        tapRow(cities, 5);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("南通市", shadowOf(picker).getResultIntent().getStringExtra(CityPickerAct.KEY_CITY_NAME));
    }
}
