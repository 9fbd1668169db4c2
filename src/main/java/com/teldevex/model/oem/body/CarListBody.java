/*
 * Carries an order id and a token, built through a fluent builder and then signed.
 */
package com.teldevex.model.oem.body;

public class CarListBody extends RequestBody {
    private int oid;
    private String token;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }


    /**
     * Overriding routes every getToken and setToken call on a CarListBody, including calls made
     * from RequestBody's own methods, to this class's private field rather than whatever the
     * superclass keeps.
     */
    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public static final class CarListBodyBuilder {
        private int oid;
        private String token;

        private CarListBodyBuilder() {
        }

        public static CarListBodyBuilder aCarListBody() {
            return new CarListBodyBuilder();
        }

        public CarListBodyBuilder withOid(int oid) {
            this.oid = oid;
            return this;
        }

        public CarListBodyBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public CarListBody build() {
            CarListBody carListBody = new CarListBody();
            carListBody.setOid(oid);
            // The token is set before signing so getParameterSign sees it. An oid left unset is 0.
            carListBody.setToken(token);
            carListBody.setSign(getParameterSign(carListBody));
            return carListBody;
        }
    }
}
