package com.selsatra.model.base.utils;

import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加解密，使用服务端公钥(BASE64 编码的 X.509 公钥)
 */
public class RSAKey {

    private static final String KEY_ALGORITHM = "RSA";
    /**
     * Named in full: Android's bare "RSA" cipher pads nothing, unlike the JDK's.
     */
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    private RSAKey() {
    }

    /**
     * Encrypts the UTF-8 text with the public key and returns the result in BASE64.
     */
    public static String RSAEncodeRes(String publicKey, String data) throws Exception {
        // PKCS#1 padding takes 11 bytes, so a 2048-bit key encrypts at most 245 bytes; longer text
        // throws. A Chinese character is 3 bytes in UTF-8.
        byte[] encrypted = doFinal(Cipher.ENCRYPT_MODE, getPublicKey(publicKey),
                data.getBytes(Charset.forName("UTF-8")));
        // The padding is random, so the same text gives different output each call.
        return Coder.encryptBASE64(encrypted);
    }

    /**
     * Decrypts data that the server encrypted with its private key.
     */
    public static byte[] decryptByPublicKey(byte[] data, String publicKey) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, getPublicKey(publicKey), data);
    }

    private static PublicKey getPublicKey(String publicKey) throws Exception {
        // The key is decoded and parsed again on every call.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Coder.decryptBASE64(publicKey));
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(keySpec);
    }

    private static byte[] doFinal(int mode, Key key, byte[] data) throws Exception {
        // A new Cipher each time, since a Cipher instance is not thread-safe.
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(mode, key);
        return cipher.doFinal(data);
    }
}
