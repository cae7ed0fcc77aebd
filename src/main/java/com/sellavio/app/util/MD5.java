/*
 * Hashes text with the platform's MD5 MessageDigest and writes the 16 digest bytes as hex, two
 * characters per byte.
 */
package com.sellavio.app.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text, used to sign requests.
 */
public class MD5 {

    private MD5() {
    }

    /**
     * Returns the MD5 of the UTF-8 bytes of str as 32 lowercase hex characters.
     */
    public static String GetMD5Code(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest(str.getBytes("UTF-8"))) {
                // The mask after the shift undoes sign extension: byte 0xff >> 4 is -1, and & 0xf
                // gives 15, written "f". Writing both nibbles keeps leading zeros, so 0x05 gives
                // "05".
                hex.append(Integer.toHexString((b >> 4) & 0xf));
                hex.append(Integer.toHexString(b & 0xf));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Every Java platform must provide MD5 and UTF-8, so these checked exceptions are
            // wrapped in an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
