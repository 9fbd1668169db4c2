package com.selsatra.model.base.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 编码工具：请求签名摘要与 BASE64
 */
public class Coder {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private Coder() {
    }

    /**
     * MD5 digest of the UTF-8 text as 32 lower-case hex digits; the request sign is this value
     * upper-cased.
     */
    public static String encrypt(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(UTF_8));
            // Each byte becomes two digits, so leading zeros stay: 0x05 becomes "05".
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask drops the sign bits: byte 0xAB is -85, shifted it is -6, masked it is
                // 10, the digit 'a'.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16));
                hex.append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5. An unchecked exception spares callers a try.
            throw new IllegalStateException(e);
        }
    }

    public static byte[] decryptBASE64(String key) {
        return Base64.decode(key, Base64.DEFAULT);
    }

    /**
     * One line, without line breaks.
     */
    public static String encryptBASE64(byte[] key) {
        return Base64.encodeToString(key, Base64.NO_WRAP);
    }
}
