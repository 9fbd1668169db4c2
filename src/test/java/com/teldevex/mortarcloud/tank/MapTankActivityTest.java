/*
 * Checks the tank map. A name search lists matching sites over the map, picking one hides that
 * list, and a marker click fills and shows the tank's bottom panel. The test fetches site 502's
 * tanks itself through SiteManager from the same backend. It then waits until the screen's
 * getMarkerCountView can build a view for the first tank, adds a marker carrying that tank to the
 * screen's own AMap, and passes the marker to onMarkerClick.
 */
package com.teldevex.mortarcloud.tank;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.teldevex.model.oem.SiteManager;
import com.teldevex.model.oem.body.SiteIdBody;
import com.teldevex.model.oem.domain.MapOfTankDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.search;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.tapRow;
import static com.teldevex.mortarcloud.Screens.text;
import static com.teldevex.mortarcloud.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Menu 101054, the tank map: a site found by name shows its tanks on the map, and a tapped tank
 * marker opens the tank's panel. The map's renderer is not reached here, so the marker the map
 * would hand over is made on the screen's map with the stand-in's tank.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTankActivityTest {

    /**
     * Set by Backend.signIn inside the test and stopped after it.
     */
    private BackendStandIn standIn;

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void findsASiteAndShowsATankedMarkersPanel() {
        standIn = Backend.signIn();
        MapTankActivity activity = start(MapTankActivity.class, null);
        assertEquals("料罐地图", text(activity, R.id.title_tv));

        search(activity, "城南");
        RecyclerView sites = activity.findViewById(R.id.rv_site);
        // The site list appears once search results arrive. Here there is one match, and tapping
        // it hides the list again.
        Backend.await(() -> sites.getVisibility() == View.VISIBLE);
        assertEquals(Collections.singletonList("城南学校工地"), texts(sites, R.id.tv_site_name));
        tapRow(sites, 0);
        assertEquals(View.GONE, sites.getVisibility());

        List<MapOfTankDto> tanks = new ArrayList<>();
        // The subscribe collects the tanks into the list, and an error is only printed. In that
        // case the list stays empty and the await below keeps waiting.
        new SiteManager().getMapTank(SiteIdBody.SiteIdBodyBuilder.aSiteIdBody().withSiteId("502").build())
                .subscribe(tanks::addAll, Throwable::printStackTrace);
        // The screen has its own answer once it can draw the site's markers.
        Backend.await(() -> !tanks.isEmpty() && activity.getMarkerCountView(tanks.get(0), 0, 0) != null);
        assertNull("the site's tanks were put on the map", ShadowToast.getTextOfLatestToast());

        AMap map = ((MapView) activity.findViewById(R.id.map_view)).getMap();
        // The position is fixed; the panel is filled from the tank set as the marker's object. For
        // example, onMarkerClick returns true and shows LG-003 at 20.0 吨.
        Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(30.2331, 120.1802)).icon(
                BitmapDescriptorFactory.fromView(activity.getMarkerCountView(tanks.get(0), 0, 0))));
        marker.setObject(tanks.get(0));
        assertTrue(activity.onMarkerClick(marker));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_bottom).getVisibility());
        assertEquals("料罐编号：LG-003", text(activity, R.id.tv_num));
        assertEquals("当前重量：20.0吨", text(activity, R.id.tv_weight));
        assertEquals("工地负责人：吴强联系方式：13957000011", text(activity, R.id.tv_people));

        // Clicking the panel's tank number hides the panel again.
        click(activity, R.id.tv_num);
        assertEquals(View.GONE, activity.findViewById(R.id.cl_bottom).getVisibility());
    }
}
