package backend;

import com.teldevex.model.oem.CarManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.car.FleetListBody;
import com.teldevex.model.oem.domain.FleetDto;
import com.teldevex.mortarcloud.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app signs in to the backend stand-in through its own managers and pages through a list.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {

    private BackendStandIn standIn;

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void signsInThenPagesAList() {
        standIn = Backend.signIn();
        assertTrue(ServerOEM.I.isLogin());
        assertFalse(ServerOEM.I.getToken().isEmpty());
        assertFalse("the salt is decrypted with the public sign", ServerOEM.I.getSalt().isEmpty());

        assertEquals(2, fleets(FleetListBody.FleetListBodyBuilder.aFleetListBody()
                .withPageIndex("1").withPageSize("2").build()).size());
        List<FleetDto> last = fleets(FleetListBody.FleetListBodyBuilder.aFleetListBody()
                .withPageIndex("2").withPageSize("2").build());
        assertEquals(1, last.size());
        assertEquals("南站车队", last.get(0).getFleetName());
    }

    private static List<FleetDto> fleets(FleetListBody body) {
        List<FleetDto> fleets = new ArrayList<>();
        boolean[] done = new boolean[1];
        // Items are collected into the list, errors are only printed, and completion sets the
        // flag, so a failed request leaves done false and await fails after its ten-second limit.
        new CarManager().getFleetList(body).subscribe(fleets::addAll, Throwable::printStackTrace, () -> done[0] = true);
        // Runs the main looper until the flag is set, because results are posted to the main
        // thread.
        Backend.await(() -> done[0]);
        return fleets;
    }
}
