/*
 * Wraps the plantIds string of a plant deletion request and produces a signed instance via
 * aDeletePlantBody, withPlantIds and build.
 */
package com.teldevex.model.oem.body.plant;

import com.teldevex.model.oem.body.RequestBody;

public class DeletePlantBody extends RequestBody{

    private String plantIds;


    public String getPlantIds() {
        return plantIds;
    }

    public void setPlantIds(String plantIds) {
        this.plantIds = plantIds;
    }


    public static final class DeletePlantBodyBuilder {
        private String plantIds;

        private DeletePlantBodyBuilder() {
        }

        public static DeletePlantBodyBuilder aDeletePlantBody() {
            return new DeletePlantBodyBuilder();
        }

        public DeletePlantBodyBuilder withPlantIds(String plantIds) {
            this.plantIds = plantIds;
            return this;
        }

        /**
         * plantIds is set before signing. The body holds one string whatever it lists, and if
         * withPlantIds was never called the value is copied as null.
         */
        public DeletePlantBody build() {
            DeletePlantBody deletePlantBody = new DeletePlantBody();
            deletePlantBody.setPlantIds(plantIds);
            deletePlantBody.setSign(getParameterSign(deletePlantBody));
            return deletePlantBody;
        }
    }
}
