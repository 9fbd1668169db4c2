/*
 * Declares a matching setter and getter pair for each of six string values: token, username, uuid,
 * system version, version and salt.
 */
package com.selsatra.model.base;

public interface IServer {

    void setToken(String token);

    void setUsername(String username);

    void setUuid(String uuid);

    void setSysVersion(String sysVersion);

    void setVersion(String version);

    void setSalt(String s);

    String getToken();

    String getUsername();

    String getUuid();

    String getSysVersion();

    String getVersion();

    String getSalt();
}
