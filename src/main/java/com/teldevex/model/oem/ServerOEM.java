/*
 * Holds the app-wide session and server settings in one shared instance, I, which every Source
 * class uses to get the HTTP service for its requests. Login state depends on oid: the setters for
 * oid and oemId store blank input as an empty string, isLogin checks oid, and loginOut clears it
 * along with the other per-user fields. The HTTP service is built lazily and cached until
 * setApiAddress receives a different address. setSalt decrypts with publicSign, so the public key
 * must be set before the encrypted salt arrives.
 */
package com.teldevex.model.oem;

import android.text.TextUtils;

import com.teldevex.model.oem.repository.IHttpService;
import com.ray.common.lang.Strings;
import com.selsatra.model.base.IServer;
import com.selsatra.model.base.utils.Coder;
import com.selsatra.model.base.utils.RSAKey;

public class ServerOEM implements IServer {

    public static final String KEY_ID = "key_push_id";
    public static final String KEY_MODE = "key_push_type";

    /**
     * Shared instance that every Source class calls through; its instance field initializers run
     * when the class is loaded.
     */
    public static final ServerOEM I = new ServerOEM();
    String apiAddress = "http://api.backend.example/scm/";
    String API_BASE_H5 = "http://h5.backend.example/";

    /**
     * Built once from API_BASE_H5 when the instance is created, so a later change to API_BASE_H5
     * would not reach this value.
     */
    public String API_PRJ_DETAIL = API_BASE_H5 + "saasProjectDetails";


    public String getRawMaterialSupplier() {
        return rawMaterialSupplier;
    }

    public void setRawMaterialSupplier(String rawMaterialSupplier) {
        this.rawMaterialSupplier = rawMaterialSupplier;
    }

    /**
     * 所在工厂 id
     */
    String oid;
    String oemId;
    String oemName;
    String rawMaterialSupplier;
    String publicSign;
    /**
     * Cached service: getHttpService creates it on first use, and setApiAddress clears it when the
     * address changes.
     */
    IHttpService consultationHttpService;
    String uuid;
    String token;
    String username;
    String version;
    String sysVersion;
    int integralNum;
    String headImgUrl;
    String salt;
    private String logistics;//公司物流平台链接地址

    @Override
    public String getUuid() {
        return uuid;
    }


    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        // Blank input is stored as an empty string, which isLogin reads as logged out.
        this.oid = Strings.isBlank(oid) ? "" : oid;
    }

    public String getOemId() {
        return oemId;
    }

    public void setOemId(String oemId) {
        this.oemId = Strings.isBlank(oemId) ? "" : oemId;
    }

    public String getOemName() {
        return oemName;
    }

    public void setOemName(String oemName) {
        this.oemName = oemName;
    }

    public String getLogistics() {
        return logistics;
    }

    public String getPublicSign() {
        return publicSign;
    }


    public void setPublicSign(String publicSign) {
        this.publicSign = publicSign;
    }


    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }


    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String getSysVersion() {
        return sysVersion;
    }

    @Override
    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    @Override
    public String getSalt() {
        return salt;
    }

    @Override
    public void setSalt(String salt) {
        try {
            // The salt arrives Base64-encoded and RSA-encrypted; it is decoded first and then
            // decrypted with publicSign, so setPublicSign must already have been called.
            byte[] input = Coder.decryptBASE64(salt);
            // The decrypted bytes become a String using the platform default charset.
            this.salt = new String(RSAKey.decryptByPublicKey(input, this.publicSign));
        } catch (Exception e) {
            e.printStackTrace();
            // Any decode or decrypt failure leaves the salt empty instead of keeping an earlier
            // value.
            this.salt = "";
        }
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public String getApiAddress() {
        return apiAddress;
    }


    public void setApiAddress(String apiAddress) {
        // Only a different address drops the cached service, so the next getHttpService call
        // builds a new one; setting the same address keeps the existing service.
        if (!TextUtils.equals(this.apiAddress, apiAddress) && consultationHttpService != null) {
            consultationHttpService = null;
        }
        this.apiAddress = apiAddress;
    }


    public IHttpService getHttpService() {
        if (null == consultationHttpService) {
            consultationHttpService = IHttpService.Factory.create();
        }
        return consultationHttpService;
    }

    public boolean isLogin() {
        // Logged in means only that oid is not blank; token and username are not checked.
        return !Strings.isBlank(oid);
    }

    public void loginOut() {
        // Clears per-user fields only; uuid, publicSign, apiAddress, version, sysVersion,
        // logistics, rawMaterialSupplier and the cached HTTP service all survive logout.
        username = "";
        token = "";
        integralNum = 0;
        headImgUrl = "";
        salt = "";
        oid = "";
        oemId = "";
        oemName = "";
    }
}
