package com.teldevex.model.oem;

import android.util.Base64;

import com.teldevex.model.oem.body.PageIndexBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;

import javax.crypto.Cipher;

import static org.junit.Assert.assertEquals;

/**
 * The protocol's crypto against a key pair made here, as the server holds it: the salt comes
 * encrypted with the private key, the password goes out encrypted with the public key, and
 * every request body is signed with MD5 over its sorted fields, token, time stamp and salt.
 */
@RunWith(RobolectricTestRunner.class)
public class SignAndCryptoTest {

    private KeyPair keys;

    static KeyPair newKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // 1024-bit keys keep the test fast; PKCS#1 padding then allows at most 1024/8 - 11 = 117
        // bytes of plain text.
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    static String publicSign(KeyPair keys) {
        // NO_WRAP keeps the key on one line, as it sits inside a JSON string.
        return Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
    }

    /** What the server sends as the salt: the text encrypted with its private key, in BASE64. */
    static String serverEncrypt(KeyPair keys, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Encrypting with the private key is what lets anyone holding the public sign decrypt it.
        cipher.init(Cipher.ENCRYPT_MODE, keys.getPrivate());
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** How the server reads a password: decrypted with its private key. */
    static String serverDecrypt(KeyPair keys, String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        // DEFAULT decoding also accepts line breaks in the Base64 text.
        return new String(cipher.doFinal(Base64.decode(base64, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }

    static String md5Upper(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Zero-padded to 32 hex digits: BigInteger drops leading zeros, so a digest starting 0x0f
        // would otherwise give 31 characters.
        return String.format("%032x", new BigInteger(1, digest)).toUpperCase();
    }

    @Before
    public void setUp() throws Exception {
        keys = newKeys();
        ServerOEM.I.setPublicSign(publicSign(keys));
        ServerOEM.I.setToken("tok-1");
        // The salt is stored encrypted; getSalt decrypts it with the public sign set just above,
        // so that must be set first.
        ServerOEM.I.setSalt(serverEncrypt(keys, "s4lt"));
    }

    @After
    public void tearDown() {
        ServerOEM.I.loginOut();
        ServerOEM.I.setPublicSign(null);
    }

    @Test
    public void saltIsDecryptedWithTheServerKeyAndEmptiedWhenItDoesNotDecrypt() throws Exception {
        assertEquals("s4lt", ServerOEM.I.getSalt());

        // A public sign from another key pair cannot decrypt this salt, and getSalt then gives the
        // empty string instead of throwing.
        ServerOEM.I.setPublicSign(publicSign(newKeys()));
        ServerOEM.I.setSalt(serverEncrypt(keys, "s4lt"));
        assertEquals("", ServerOEM.I.getSalt());
    }

    @Test
    public void passwordGoesOutAsItsMd5EncryptedWithTheServerKey() throws Exception {
        String sent = PublicSignManager.getSignPwd("secret");

        assertEquals(md5Upper("secret"), serverDecrypt(keys, sent));
    }

    @Test
    public void signCoversTheFieldsTokenTimeStampAndSalt() throws Exception {
        PageIndexBody body = PageIndexBody.PageIndexBodyBuilder.aPageIndexBody()
                .withPageIndex(2).withPageSize(20).withSiteId("7").build();

        // The token is taken from ServerOEM when the body is built.
        assertEquals("tok-1", body.getToken());
        // Keys in ascending order, each followed by its value; the name left null is not signed.
        assertEquals(md5Upper("pageIndex2" + "pageSize20" + "siteId7" + "timeStamp" + body.getTimeStamp()
                + "tokentok-1" + "s4lt"), body.getSign());
    }
}
