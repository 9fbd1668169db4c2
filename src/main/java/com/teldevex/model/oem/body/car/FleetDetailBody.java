/*
 * Holds a single fleet id for a detail request. The nested builder is the path that also attaches
 * a sign, which it computes from the body once the id is set.
 */
package com.teldevex.model.oem.body.car;

import com.teldevex.model.oem.body.RequestBody;

public class FleetDetailBody extends RequestBody {
    private String fleetId;

    public String getFleetId() {
        return fleetId;
    }

    public void setFleetId(String fleetId) {
        this.fleetId = fleetId;
    }

    public static final class FleetDetailBodyBuilder {
        private String fleetId;

        private FleetDetailBodyBuilder() {
        }

        public static FleetDetailBodyBuilder aFleetDetailBody() {
            return new FleetDetailBodyBuilder();
        }

        public FleetDetailBodyBuilder withFleetId(String fleetId) {
            this.fleetId = fleetId;
            return this;
        }

        public FleetDetailBody build() {
            FleetDetailBody fleetDetailBody = new FleetDetailBody();
            fleetDetailBody.setFleetId(fleetId);
            // This comes after setFleetId so that getParameterSign is handed the populated body. A
            // null id is passed through unchanged, with no check.
            fleetDetailBody.setSign(getParameterSign(fleetDetailBody));
            return fleetDetailBody;
        }
    }
}
