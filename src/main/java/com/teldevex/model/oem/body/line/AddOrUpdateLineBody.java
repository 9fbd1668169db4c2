/*
 * Carries the values for adding or updating a line (oid, plant id, plant name, line name and
 * attendant data, all as strings) and builds a signed instance. The builder can only be obtained
 * through anAddOrUpdateLineBody because its constructor is private. Its with methods can be
 * chained in any order before build copies every value across and signs the result.
 */
package com.teldevex.model.oem.body.line;

import com.teldevex.model.oem.body.RequestBody;

public class AddOrUpdateLineBody extends RequestBody {

    private String oid;
    private String plantId;
    private String plantName;
    private String name;
    /**
     * attendantData is read through getAttendant and written through setAttendants. The singular
     * and plural method names both refer to this one field.
     */
    private String attendantData;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAttendant() {
        return attendantData;
    }

    public void setAttendants(String attendantData) {
        this.attendantData = attendantData;
    }

    /**
     * Unset builder fields stay null and are copied as null. The builder keeps no link to the body
     * it returns, so calling build twice yields two separate bodies, each signed on its own.
     */
    public static final class AddOrUpdateLineBodyBuilder {
        private String oid;
        private String plantId;
        private String plantName;
        private String name;
        private String attendantData;

        private AddOrUpdateLineBodyBuilder() {
        }

        public static AddOrUpdateLineBodyBuilder anAddOrUpdateLineBody() {
            return new AddOrUpdateLineBodyBuilder();
        }

        public AddOrUpdateLineBodyBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        public AddOrUpdateLineBodyBuilder withPlantId(String plantId) {
            this.plantId = plantId;
            return this;
        }

        public AddOrUpdateLineBodyBuilder withPlantName(String plantName) {
            this.plantName = plantName;
            return this;
        }

        public AddOrUpdateLineBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public AddOrUpdateLineBodyBuilder withAttendants(String attendantData) {
            this.attendantData = attendantData;
            return this;
        }

        public AddOrUpdateLineBody build() {
            AddOrUpdateLineBody addOrUpdateLineBody = new AddOrUpdateLineBody();
            addOrUpdateLineBody.setOid(oid);
            addOrUpdateLineBody.setPlantId(plantId);
            addOrUpdateLineBody.setPlantName(plantName);
            addOrUpdateLineBody.setName(name);
            addOrUpdateLineBody.setAttendants(attendantData);
            // Signing comes last so that getParameterSign receives the body after all five fields
            // are populated; moving this line up would sign a partly filled body.
            addOrUpdateLineBody.setSign(getParameterSign(addOrUpdateLineBody));
            return addOrUpdateLineBody;
        }
    }
}
