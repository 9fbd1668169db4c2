/*
 * Holds a single name for a city selection request. The builder sets it and then stores a sign
 * computed from the named body.
 */
package com.teldevex.model.oem.body.cityselect;

import com.teldevex.model.oem.body.RequestBody;

public class CitySelectBody extends RequestBody {
    private String name;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public final static class CitySelectBodyBuilder {
        private String name;

        private CitySelectBodyBuilder() {
        }

        public static CitySelectBodyBuilder aCitySelectBody() {
            return new CitySelectBodyBuilder();
        }

        public CitySelectBodyBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public CitySelectBody build() {
            CitySelectBody citySelectBody = new CitySelectBody();
            citySelectBody.setName(this.name);
            // Signing comes after setName so that the signed body already holds the name. A null
            // name is passed through.
            citySelectBody.setSign(RequestBody.getParameterSign(citySelectBody));
            return citySelectBody;
        }
    }
}
