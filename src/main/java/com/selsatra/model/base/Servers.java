/*
 * Keeps every backend base address in one shared static instance. The addresses are filled one at
 * a time through the static setters, or all at once from a CloudAPIServerBean through setServers.
 * Each getter logs an error while its address is null but still returns it, so a caller gets null
 * instead of an exception. getImgUrl builds picture links from the image address, and hasConfig
 * reports whether the common and CRM addresses are set. Setters have to run before the getters
 * return anything useful.
 */
package com.selsatra.model.base;

import android.text.TextUtils;
import android.util.Log;

public class Servers {
    private static final String TAG = "model-" + Servers.class.getSimpleName();

    /**
     * Every static accessor reads or writes the fields of this one instance; nothing else creates
     * or replaces it.
     */
    public static final Servers INSTANT = new Servers();

    private String apiServerAddr;

    private String crmServerAddr;

    private String smsServerAddr;

    private String mediaAddr;

    private String imgServiceAddr;

    private String medicalCloudAddr;

    private String dicomAddr;

    private String diagnosisAddr;

    private String ecgAddr;

    private String consultationAddr;

    private String healthServerAddr;

    private String commonAddr;

    public static String getImgUrl(String path) {
        // A null path gives an empty string, not a link.
        if (path == null) return "";
        // A path that already starts with http is returned unchanged; anything else is taken as a
        // picture guid.
        if (path.startsWith("http") || path.startsWith("https")) {
            return path;
        } else {
            // With an image address of B and a path of abc, the result is
            // B/Media/showpic?picguid=abc; while the address is unset, string concatenation puts
            // the literal text null in front instead.
            return getImgServerAddr() + "/Media/showpic?picguid=" + path;
        }
    }

    /**
     * This is private, and only getImgUrl calls it, so its log line flags a picture link built
     * before the image address was configured.
     */
    private static String getImgServerAddr() {
        if (INSTANT.imgServiceAddr == null) {
            Log.e(TAG, "请配置媒体服务器地址");
        }
        return INSTANT.imgServiceAddr;
    }

    /**
     * Like every getter below, it only logs when the address is missing and never throws; the null
     * reaches the caller.
     */
    public static String getApiServerAddr() {
        if (INSTANT.apiServerAddr == null) {
            Log.e(TAG, "请配置api接口服务器地址");
        }
        return INSTANT.apiServerAddr;
    }

    public static String getCRMServerAddr() {
        if (INSTANT.crmServerAddr == null) {
            Log.e(TAG, "请配置CRM服务器地址");
        }
        return INSTANT.crmServerAddr;
    }

    public static String getSmsServerAddr() {
        if (INSTANT.smsServerAddr == null) {
            Log.e(TAG, "请配置短信机服务器地址");
        }
        return INSTANT.smsServerAddr;
    }

    public static String getMediaAddr() {
        if (INSTANT.mediaAddr == null) {
            Log.e(TAG, "请配置媒体服务器地址");
        }
        return INSTANT.mediaAddr;
    }

    public static String getMedicalCloudAddr() {
        if (INSTANT.medicalCloudAddr == null) {
            Log.e(TAG, "请配置云服务器地址");
        }
        return INSTANT.medicalCloudAddr;
    }

    public static String getDicomAddr() {
        if (INSTANT.dicomAddr == null) {
            Log.e(TAG, "请配置DICOM服务器地址");
        }
        return INSTANT.dicomAddr;
    }

    public static String getDiagnosisAddrAddr() {
        if (INSTANT.diagnosisAddr == null) {
            Log.e(TAG, "请配置远程服务器地址");
        }
        return INSTANT.diagnosisAddr;
    }

    public static String getEcgAddrAddr() {
        if (INSTANT.ecgAddr == null) {
            Log.e(TAG, "请配置服务器地址");
        }
        return INSTANT.ecgAddr;
    }

    public static String getConsultationAddr() {
        if (INSTANT.consultationAddr == null) {
            Log.e(TAG, "请配置远程服务器地址");
        }
        return INSTANT.consultationAddr;
    }

    public static String getHealthAddr() {
        if (INSTANT.healthServerAddr == null){
            Log.e(TAG, "请配置服务器地址");
        }
        return INSTANT.healthServerAddr;
    }

    public static String getCommonAddr() {
        if (INSTANT.commonAddr == null){
            Log.e(TAG, "请配置common服务器地址");
        }
        return INSTANT.commonAddr;
    }

    public static void setImgServerAddr(String imgServiceAddr) {
        INSTANT.imgServiceAddr = imgServiceAddr;
    }

    public static void setApiServerAddr(String apiServerAddr) {
        INSTANT.apiServerAddr = apiServerAddr;
    }

    public static void setCRMServerAddr(String crmServerAddr) {
        INSTANT.crmServerAddr = crmServerAddr;
    }

    public static void setSMSServerAddr(String smsServerAddr) {
        INSTANT.smsServerAddr = smsServerAddr;
    }

    public static void setMediaServerAddr(String mediaAddr) {
        INSTANT.mediaAddr = mediaAddr;
    }

    public static void setMedicalServerAddr(String medicalServerAddr) {
        INSTANT.medicalCloudAddr = medicalServerAddr;
    }

    public static void setDicomServerAddr(String dicomAddr) {
        INSTANT.dicomAddr = dicomAddr;
    }

    public static void setDiagnosisServerAddr(String diagnosisAddr) {
        INSTANT.diagnosisAddr = diagnosisAddr;
    }

    public static void setEcgServerAddr(String ecgAddr) {
        INSTANT.ecgAddr = ecgAddr;
    }

    public static void setConsultationAddr(String consultationAddr) {
        INSTANT.consultationAddr = consultationAddr;
    }

    public static void setHealthAddr(String healthServerAddr) {
        INSTANT.healthServerAddr = healthServerAddr;
    }

    public static void setCommonAddr(String commonAddr) {
        INSTANT.commonAddr = commonAddr;
    }

    /**
     * Only the common and CRM addresses are checked. TextUtils.isEmpty treats null and empty
     * alike, so either one unset or empty makes this false, even when every other address is
     * filled.
     */
    public static boolean hasConfig() {
        return !TextUtils.isEmpty(INSTANT.commonAddr) && !TextUtils.isEmpty(INSTANT.crmServerAddr);
    }

    /**
     * A null bean leaves all addresses unchanged. Otherwise all twelve are overwritten, and five
     * bean values feed them, so one server value can back several services.
     */
    public static void setServers(HospitalSetting.CloudAPIServerBean server) {
        if (server != null) {
            Servers.setApiServerAddr(server.getICDPublicIP());
            Servers.setImgServerAddr(server.getICDCommonIP());
            Servers.setCRMServerAddr(server.getICDCrmIP());
            Servers.setMediaServerAddr(server.getICDCommonIP());
            Servers.setSMSServerAddr(server.getICDCommonIP());
            Servers.setMedicalServerAddr(server.getICIDCASIP());
            Servers.setDicomServerAddr(server.getICIDCASIP());
            Servers.setDiagnosisServerAddr(server.getICDMedIP());
            Servers.setEcgServerAddr(server.getICDMedIP());
            Servers.setConsultationAddr(server.getICDMedIP());
            // The health address shares the public IP with the api address set on the first line.
            Servers.setHealthAddr(server.getICDPublicIP());
            // The common and CRM addresses set here are the two that hasConfig checks, so after
            // this call it turns true only when the bean's common and CRM values are non-empty.
            Servers.setCommonAddr(server.getICDCommonIP());
        }
    }
}
