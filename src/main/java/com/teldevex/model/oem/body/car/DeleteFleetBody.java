/*
 * Holds the fleet ids for a delete request in one string. The nested builder fills that field and
 * then stores a sign that it computes from the filled body.
 */
package com.teldevex.model.oem.body.car;

import com.teldevex.model.oem.body.RequestBody;

public class DeleteFleetBody extends RequestBody {
    private String fleetIds;

    public String getFleetIds() {
        return fleetIds;
    }

    public void setFleetIds(String fleetIds) {
        this.fleetIds = fleetIds;
    }

    public static final class DeleteFleetBodyBuilder {
        private String fleetIds;

        private DeleteFleetBodyBuilder() {
        }

        public static DeleteFleetBodyBuilder aDeleteFleetBody() {
            return new DeleteFleetBodyBuilder();
        }

        public DeleteFleetBodyBuilder withFleetIds(String fleetIds) {
            this.fleetIds = fleetIds;
            return this;
        }

        public DeleteFleetBody build() {
            DeleteFleetBody deleteFleetBody = new DeleteFleetBody();
            deleteFleetBody.setFleetIds(fleetIds);
            // The sign is computed only after setFleetIds has run, so the body it receives already
            // carries the ids. Calling setters after build does not recompute the stored sign.
            deleteFleetBody.setSign(getParameterSign(deleteFleetBody));
            return deleteFleetBody;
        }
    }
}
