/*
 * Holds the plantId of a plant detail request and builds a signed instance through
 * aPlantDetailBody, withPlantId and build.
 */
package com.teldevex.model.oem.body.plant;

import com.teldevex.model.oem.body.RequestBody;

public class PlantDetailBody extends RequestBody {

    private String plantId;

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }


    public static final class PlantDetailBodyBuilder {
        private String plantId;

        private PlantDetailBodyBuilder() {
        }

        public static PlantDetailBodyBuilder aPlantDetailBody() {
            return new PlantDetailBodyBuilder();
        }

        public PlantDetailBodyBuilder withPlantId(String plantId) {
            this.plantId = plantId;
            return this;
        }

        /**
         * The id is set first, then the body is signed. Later calls to setPlantId on the returned
         * body leave the stored sign as it was, so a different id needs a new build.
         */
        public PlantDetailBody build() {
            PlantDetailBody plantDetailBody = new PlantDetailBody();
            plantDetailBody.setPlantId(plantId);
            plantDetailBody.setSign(getParameterSign(plantDetailBody));
            return plantDetailBody;
        }
    }
}
