// Stand-in for the Kuaishou SDK's digest helper com.kwad.sdk.utils.x: lower-case hex MD5 of the bytes.
package com.kwad.sdk.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class x {

    public static String a(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
