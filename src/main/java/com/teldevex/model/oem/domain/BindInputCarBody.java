/*
 * Builds the request body that binds a car (oid, plate, name, tel) and stamps it with a sign. The
 * nested builder collects the four values, copies them into a new body and only then computes the
 * sign with getParameterSign from RequestBody, so the sign covers the finished fields.
 */
package com.teldevex.model.oem.domain;

import com.teldevex.model.oem.body.RequestBody;

import java.io.Serializable;

public class BindInputCarBody extends RequestBody implements Serializable {

    private String oid;
    private String plate;
    private String name;
    private String tel;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Holds its own copies of the fields; the private constructor means instances come only from
     * aBindInputCarDto.
     */
    public static final class BindInputCarDtoBuilder implements Serializable {
        private String oid;
        private String plate;
        private String name;
        private String tel;

        private BindInputCarDtoBuilder() {
        }

        public static BindInputCarDtoBuilder aBindInputCarDto() {
            return new BindInputCarDtoBuilder();
        }

        public BindInputCarDtoBuilder withOid(String oid) {
            this.oid = oid;
            return this;
        }

        /**
         * Spelled withPalte, but it sets plate.
         */
        public BindInputCarDtoBuilder withPalte(String plate) {
            this.plate = plate;
            return this;
        }

        public BindInputCarDtoBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public BindInputCarDtoBuilder withTel(String tel) {
            this.tel = tel;
            return this;
        }

        /**
         * Each call makes a new body, so one builder can produce several bodies.
         */
        public BindInputCarBody build() {
            BindInputCarBody bindInputCarBody = new BindInputCarBody();
            bindInputCarBody.setOid(oid);
            bindInputCarBody.setPlate(plate);
            bindInputCarBody.setName(name);
            bindInputCarBody.setTel(tel);
            // Must run after all four setters, because the sign is computed from the body;
            // changing a field through its setter later leaves the sign stale.
            bindInputCarBody.setSign(getParameterSign(bindInputCarBody));
            return bindInputCarBody;
        }
    }
}
