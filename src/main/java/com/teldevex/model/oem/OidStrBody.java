/*
 * A signed request body that carries a single oid string. It is built through the nested builder,
 * which sets the value and then stores a sign computed by getParameterSign from the filled body.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestBody;

public class OidStrBody  extends RequestBody {
    private String oidStr;


    public String getOid() {
        return this.oidStr;
    }

    public void setOid(String oidStr) {
        this.oidStr = oidStr;
    }



    public static final class OidBodyBuilder {
        private String oidStr;


        private OidBodyBuilder() {
        }

        public static OidBodyBuilder anOidBody() {
            return new OidBodyBuilder();
        }

        public OidBodyBuilder withOidStr(String oidStr) {
            this.oidStr = oidStr;
            return this;
        }


        public OidStrBody build() {
            OidStrBody oidBody = new OidStrBody();
            oidBody.setOid(oidStr);
            // Signing comes after setOid so the sign is computed with the oid present; a later
            // setOid call changes only the field and leaves the stored sign as it was.
            oidBody.setSign(getParameterSign(oidBody));
            return oidBody;
        }
    }
}
