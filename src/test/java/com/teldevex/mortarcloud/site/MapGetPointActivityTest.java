/*
 * Drives the map point picker under Robolectric with no backend signed in. It calls the picker's
 * location, input-tip and reverse-geocode callbacks directly with hand-built AMap objects. The
 * first test walks through a location fix, a tip list, a tip tap and a geocoder answer, then reads
 * the PointBackData in the result intent. The second covers the city picker's answer and a failed
 * lookup.
 */
package com.teldevex.mortarcloud.site;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.citypicker.CityPickerAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static com.teldevex.mortarcloud.Screens.answer;
import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map point picker, given what AMap's location client, input tips and geocoder report (their
 * servers can't be reached here): it returns the reverse-geocoded point the map settled on.
 */
@RunWith(RobolectricTestRunner.class)
public class MapGetPointActivityTest {

    @Test
    public void returnsTheAddressAndCoordinatesOfThePointTheMapSettledOn() {
        MapGetPointActivity map = start(MapGetPointActivity.class, null);
        // Error code 0 marks the fix as good, so its city is shown.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setCity("南京市");
        fix.setLatitude(32.0);
        fix.setLongitude(118.7);
        map.onLocationChanged(fix);
        assertEquals("南京市", text(map, R.id.tv_location_city));

        Tip withPoint = tip("新街口", new LatLonPoint(32.0415, 118.7781));
        // 1000 is AMap's success code. Of the two tips, the one with a null point is left out, so
        // the list shows one row.
        map.onGetInputtips(new ArrayList<>(Arrays.asList(tip("南京", null), withPoint)), 1000);
        RecyclerView tips = map.findViewById(R.id.recycle_view);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals("a tip without a point is dropped", 1, tips.getAdapter().getItemCount());
        // Tapping the tip hides the list. The geocoder answer below is built on withPoint's point,
        // the point the map settles on.
        tapRow(tips, 0);
        assertEquals(View.GONE, tips.getVisibility());

        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress("江苏省南京市玄武区新街口");
        address.setProvince("江苏省");
        address.setCity("南京市");
        address.setTownship("新街口街道");
        // In the query, 200 is the search radius and GeocodeSearch.AMAP the coordinate type. The
        // answer fills the input with the formatted address and shows the delete icon.
        map.onRegeocodeSearched(new RegeocodeResult(new RegeocodeQuery(withPoint.getPoint(), 200, GeocodeSearch.AMAP),
                address), 1000);
        assertEquals("江苏省南京市玄武区新街口", text(map, R.id.et_input_content));
        assertEquals(View.VISIBLE, map.findViewById(R.id.iv_delete).getVisibility());

        // The commit sets RESULT_OK with the point under KEY_POINT_DATA. Its coordinates are the
        // tip's, 32.0415 and 118.7781, not the location fix's 32.0 and 118.7.
        map.findViewById(R.id.btn_commit).performClick();
        ShadowActivity shadow = shadowOf(map);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        MapGetPointActivity.PointBackData point = shadow.getResultIntent()
                .getParcelableExtra(MapGetPointActivity.KEY_POINT_DATA);
        assertEquals("江苏省南京市玄武区新街口", point.getShowAddress());
        assertEquals("江苏省南京市玄武区新街口", point.getAddressName());
        assertEquals("江苏省", point.getProvince());
        assertEquals("南京市", point.getCity());
        assertEquals("新街口街道", point.getTownship());
        assertEquals(32.0415, point.getLatitude(), 1e-9);
        assertEquals(118.7781, point.getLongitude(), 1e-9);
    }

    @Test
    public void cityComesFromThePickerAndAFailedLookupIsReported() {
        MapGetPointActivity map = start(MapGetPointActivity.class, null);
        click(map.findViewById(R.id.ll_city));
        // The city row only records a start of CityPickerAct, which the test answers by hand with
        // 苏州市.
        Intent picker = shadowOf(map).getNextStartedActivity();
        assertEquals(CityPickerAct.class.getName(), picker.getComponent().getClassName());
        answer(map, picker, Activity.RESULT_OK, new Intent().putExtra(CityPickerAct.KEY_CITY_NAME, "苏州市"));
        assertEquals("苏州市", text(map, R.id.tv_location_city));

        // A null result with code 1802 rather than 1000 shows the failure toast.
        map.onRegeocodeSearched(null, 1802);
        assertEquals("失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a tip with a name and a point that may be null; a null point is what gets it dropped
     * from the list.
     */
    private static Tip tip(String name, LatLonPoint point) {
        Tip tip = new Tip();
        tip.setName(name);
        tip.setPostion(point);
        return tip;
    }
}
