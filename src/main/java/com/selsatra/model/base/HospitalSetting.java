/*
 * Gson model of one hospital's cloud entry: its id, name, description, kind, active flag and
 * province, city and county names, plus the backend addresses it uses. @SerializedName ties each
 * Java field to its JSON key, so field names can differ from the keys, and a key absent from the
 * JSON leaves its field at the Java default (0, false or null). The nested CloudAPIServerBean
 * holds one set of service addresses, given both as a list and as a separate chosen entry.
 * Servers.setServers copies a bean's addresses into the app-wide address table.
 */
package com.selsatra.model.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HospitalSetting {

    @SerializedName("Id")
    private int id;
    @SerializedName("CloudName")
    private String cloudName;
    @SerializedName("CloudDesc")
    private String cloudDesc;
    @SerializedName("Kind")
    private int kind;
    /**
     * The JSON key IsActive fills a field named hasActive, so renaming the field keeps the
     * mapping, but changing the annotation breaks it.
     */
    @SerializedName("IsActive")
    private boolean hasActive;
    @SerializedName("ProvinceName")
    private String provinceName;
    @SerializedName("CityName")
    private String cityName;
    @SerializedName("CountyName")
    private String countyName;

    /**
     * This key starts with a lowercase letter, unlike the other keys; Gson matches key names with
     * exact case, so the JSON must spell it exactly this way.
     */
    @SerializedName("validCloudAPIServer")
    private CloudAPIServerBean validCloudAPIServer;
    /**
     * Every server entry listed for the cloud; it stays null when the CloudAPIServer key is
     * missing, so callers must check it before iterating.
     */
    @SerializedName("CloudAPIServer")
    private List<CloudAPIServerBean> cloudAPIServer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCloudName() {
        return cloudName;
    }

    public void setCloudName(String cloudName) {
        this.cloudName = cloudName;
    }

    public String getCloudDesc() {
        return cloudDesc;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public List<CloudAPIServerBean> getCloudAPIServer() {
        return cloudAPIServer;
    }

    public void setCloudAPIServer(List<CloudAPIServerBean> cloudAPIServer) {
        this.cloudAPIServer = cloudAPIServer;
    }

    public CloudAPIServerBean getValidCloudAPIServer() {
        return validCloudAPIServer;
    }

    public void setValidCloudAPIServer(CloudAPIServerBean validCloudAPIServer) {
        this.validCloudAPIServer = validCloudAPIServer;
    }


    /**
     * One set of backend addresses: Servers.setServers sends the public IP to the api and health
     * addresses, the common IP to image, media, SMS and common, the CAS IP to medical cloud and
     * DICOM, the med IP to diagnosis, ECG and consultation, and the CRM IP to CRM.
     */
    public static class CloudAPIServerBean {

        @SerializedName("CloudId")
        private int cloudId;
        /**
         * The annotation keys use ICD and ICID prefixes exactly as written, and the getter and
         * setter names mirror them.
         */
        @SerializedName("ICDCrmIP")
        private String iCDCrmIP;
        @SerializedName("ICDCommonIP")
        private String iCDCommonIP;
        @SerializedName("ICDPublicIP")
        private String iCDPublicIP;
        @SerializedName("ICDMedIP")
        private String iCDMedIP;
        @SerializedName("ICIDCASIP")
        private String iCIDCASIP;

        public String getICDCrmIP() {
            return iCDCrmIP;
        }

        public void setICDCrmIP(String iCDCrmIP) {
            this.iCDCrmIP = iCDCrmIP;
        }

        public String getICDCommonIP() {
            return iCDCommonIP;
        }

        public void setICDCommonIP(String iCDCommonIP) {
            this.iCDCommonIP = iCDCommonIP;
        }

        public String getICDPublicIP() {
            return iCDPublicIP;
        }

        public void setICDPublicIP(String iCDPublicIP) {
            this.iCDPublicIP = iCDPublicIP;
        }

        public String getICDMedIP() {
            return iCDMedIP;
        }

        public void setICDMedIP(String iCDMedIP) {
            this.iCDMedIP = iCDMedIP;
        }

        public String getICIDCASIP() {
            return iCIDCASIP;
        }

        public void setICIDCASIP(String iCIDCASIP) {
            this.iCIDCASIP = iCIDCASIP;
        }

    }
}
