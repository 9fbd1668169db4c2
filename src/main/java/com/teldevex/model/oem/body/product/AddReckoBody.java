/*
 * Wraps the single addReckonTimeData string and builds a signed instance through anAddReckoBody,
 * withAddReckonTimeData and build.
 */
package com.teldevex.model.oem.body.product;

import com.teldevex.model.oem.body.RequestBody;

public class AddReckoBody extends RequestBody {

    private String addReckonTimeData;

    public String getAddReckonTimeData() {
        return addReckonTimeData;
    }

    public void setAddReckonTimeData(String addReckonTimeData) {
        this.addReckonTimeData = addReckonTimeData;
    }

    public static final class AddReckoBodyBuilder {
        private String addReckonTimeData;

        private AddReckoBodyBuilder() {
        }

        public static AddReckoBodyBuilder anAddReckoBody() {
            return new AddReckoBodyBuilder();
        }

        public AddReckoBodyBuilder withAddReckonTimeData(String addReckonTimeData) {
            this.addReckonTimeData = addReckonTimeData;
            return this;
        }

        /**
         * The one field is set before the sign is taken. Whatever structure the string carries is
         * passed through as is, and a null stays null.
         */
        public AddReckoBody build() {
            AddReckoBody addReckoBody = new AddReckoBody();
            addReckoBody.setAddReckonTimeData(addReckonTimeData);
            addReckoBody.setSign(getParameterSign(addReckoBody));
            return addReckoBody;
        }
    }
}
