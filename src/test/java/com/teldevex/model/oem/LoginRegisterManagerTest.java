/*
 * Runs the sign-in flow against a LocalBackend that uses a key pair made for each test. preLanding
 * answers with the public sign, and login accepts only account admin whose password decrypts to
 * the upper-case MD5 of secret. Each test fetches the sign, logs in through LoginRegisterManager,
 * then checks ServerOEM's in-memory session and the greenDAO tables. ServerOEM.I is a shared
 * singleton, so tearDown logs out and clears the public sign and logistics that later tests would
 * otherwise see.
 */
package com.teldevex.model.oem;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsatra.model.base.response.HttpRespException;
import com.teldevex.model.oem.body.LoginBody;
import com.teldevex.model.oem.dao.DaoSession;
import com.teldevex.model.oem.dao.GreenDaoManager;
import com.teldevex.model.oem.domain.UserInfoDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.KeyPair;

import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sign-in against a local backend: the public sign and the user are stored through greenDAO
 * (Robolectric's SQLite), a restart restores the session from them as App.autoLogin does, and
 * logout empties both tables.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterManagerTest {

    private Context context;
    private KeyPair keys;
    private LocalBackend backend;
    private DaoSession session;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The fresh key pair stands for the server's keys, and the salt is encrypted with its
        // private key, the way it arrives from the server.
        keys = SignAndCryptoTest.newKeys();
        final String salt = SignAndCryptoTest.serverEncrypt(keys, "s4lt");
        backend = new LocalBackend();
        backend.on("api/scm/init/preLanding", body -> new Object[]{200,
                "{\"returnCode\":\"S200\",\"data\":{\"servicePub\":\"" + SignAndCryptoTest.publicSign(keys) + "\"}}"});
        // The body is parsed as JSON; a missing field, or a password that fails to decrypt, throws
        // and is answered like a wrong password.
        backend.on("api/scm/user/login", body -> {
            JsonObject login = new JsonParser().parse(body).getAsJsonObject();
            boolean ok;
            try {
                ok = "admin".equals(login.get("account").getAsString()) && SignAndCryptoTest.md5Upper("secret")
                        .equals(SignAndCryptoTest.serverDecrypt(keys, login.get("password").getAsString()));
            } catch (Exception e) {
                ok = false;
            }
            // Both outcomes use HTTP 200, and only returnCode E1001 with code 1001 marks the
            // failure.
            return new Object[]{200, ok
                    ? "{\"returnCode\":\"S200\",\"data\":{\"oid\":\"42\",\"oemId\":\"7\",\"name\":\"张三\","
                    + "\"oemName\":\"一厂\",\"logistics\":\"1\",\"token\":\"tok-42\",\"salt\":\"" + salt + "\"}}"
                    : "{\"returnCode\":\"E1001\",\"code\":1001,\"msg\":\"账号或密码错误\"}"};
        });
        // Each setUp repoints the shared singleton at this test's port.
        ServerOEM.I.setApiAddress(backend.address());
        ServerOEM.I.setUuid("uuid-1");
        ServerOEM.I.setVersion("1.0");
        ServerOEM.I.setSysVersion("15");
        // The session is kept to inspect the tables and to clear its cache in the restart step.
        session = GreenDaoManager.getInstance(context).getSession();
    }

    @After
    public void tearDown() {
        backend.stop();
        ServerOEM.I.loginOut();
        ServerOEM.I.setPublicSign(null);
        ServerOEM.I.setLogistics(null);
    }

    /** Fetches the public sign, then logs in as admin with the password. */
    private TestSubscriber<UserInfoDto> logIn(LoginRegisterManager manager, String password) {
        // The sign must be loaded first, because getSignPwd encrypts the password's MD5 with it.
        new PublicSignManager(context).getPublicSign("1").toBlocking().single();
        LoginBody body = LoginBody.LoginBodyBuilder.aLoginBody()
                .withAccount("admin").withPassword(PublicSignManager.getSignPwd(password)).build();
        TestSubscriber<UserInfoDto> subscriber = new TestSubscriber<>();
        manager.login(body).subscribe(subscriber);
        // Blocks until the login succeeds or fails, so callers can check state straight away.
        subscriber.awaitTerminalEvent();
        return subscriber;
    }

    @Test
    public void loginIsStoredAndRestoredAfterARestart() {
        logIn(new LoginRegisterManager(context, new LoginRegisterSource()), "secret");
        assertTrue(ServerOEM.I.isLogin());
        assertEquals("tok-42", ServerOEM.I.getToken());
        // getSalt gives the decrypted s4lt, not the encrypted text in the reply.
        assertEquals("s4lt", ServerOEM.I.getSalt());

        // A restart: nothing in memory but the database, then App.autoLogin's two steps.
        ServerOEM.I.loginOut();
        ServerOEM.I.setPublicSign(null);
        ServerOEM.I.setLogistics(null);
        // Clearing greenDAO's identity cache makes the following loads read SQLite instead of
        // objects still held in memory.
        session.clear();
        // The sign is restored before the user, because reading the stored salt needs it for
        // decryption.
        new PublicSignManager(context).loadSignByDB();
        new LoginRegisterManager(context, new LoginRegisterSource()).autoLoginByDB();

        assertTrue(ServerOEM.I.isLogin());
        assertEquals("42", ServerOEM.I.getOid());
        assertEquals("7", ServerOEM.I.getOemId());
        assertEquals("张三", ServerOEM.I.getUsername());
        assertEquals("tok-42", ServerOEM.I.getToken());
        assertEquals("s4lt", ServerOEM.I.getSalt());
        // Logistics 1 appeared only in the login reply, so it must come back from the stored user.
        assertEquals("1", ServerOEM.I.getLogistics());
    }

    @Test
    public void rejectedLoginFailsWithServerMessageAndStoresNoUser() {
        TestSubscriber<UserInfoDto> subscriber =
                logIn(new LoginRegisterManager(context, new LoginRegisterSource()), "wrong");

        assertEquals("账号或密码错误", ((HttpRespException) subscriber.getOnErrorEvents().get(0)).getMsg());
        // A rejected login must write no user row, or a restart would restore this account.
        assertTrue(session.getUserInfoDtoDao().loadAll().isEmpty());
        assertFalse(ServerOEM.I.isLogin());
    }

    @Test
    public void logoutClearsBothTables() {
        LoginRegisterManager manager = new LoginRegisterManager(context, new LoginRegisterSource());
        logIn(manager, "secret");
        // One row in each table: the user from login and the sign from getPublicSign.
        assertEquals(1, session.getUserInfoDtoDao().loadAll().size());
        assertEquals(1, session.getPublicSignDtoDao().loadAll().size());

        // Must empty both tables and also end the in-memory session.
        manager.logout();

        assertTrue(session.getUserInfoDtoDao().loadAll().isEmpty());
        assertTrue(session.getPublicSignDtoDao().loadAll().isEmpty());
        assertFalse(ServerOEM.I.isLogin());
    }
}
