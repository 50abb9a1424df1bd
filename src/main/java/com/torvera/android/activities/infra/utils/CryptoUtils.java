/*
 * Hashes strings into lowercase hex. compute checks both inputs, appends the salt to the id and
 * takes a SHA-1 digest of the UTF-8 bytes. hashForRegistrationMailAddress derives a 256-bit
 * PBKDF2-HMAC-SHA1 key from a mail address and a salt. Checked exceptions from the JCA lookups are
 * rethrown unchecked, so callers need no throws clauses.
 */
package com.torvera.android.activities.infra.utils;

import android.text.TextUtils;

import com.torvera.android.activities.infra.commons.exceptions.TorveraRuntimeException;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class CryptoUtils {
    /**
     * The id is checked first, so when both are null or empty the id message is the one reported.
     */
    public static String compute(String id, String salt) {
        if (!TextUtils.isEmpty(id)) {
            if (TextUtils.isEmpty(salt)) {
                throw new IllegalArgumentException("Invalid parameter. salt is null or empty.");
            }
            return digest(concatenate(id, salt));
        }
        throw new IllegalArgumentException("Invalid parameter. id is null or empty");
    }

    public static String concatenate(String first, String second) {
        return String.format("%s%s", new Object[]{first, second});
    }

    public static String digest(String str) {
        return digest(str, "SHA-1");
    }

    public static MessageDigest getMessageDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public static String hashForRegistrationMailAddress(String mailAddress, String salt) {
        try {
            // 2000 iterations and a 256-bit key give 32 bytes, which is 64 hex characters.
            // salt.getBytes uses the platform default charset, unlike the UTF-8 used by digest. A
            // null address or salt throws NullPointerException.
            return toHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(mailAddress.toCharArray(), salt.getBytes(), 2000, 256)).getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new TorveraRuntimeException(e);
        } catch (InvalidKeySpecException e) {
            throw new TorveraRuntimeException(e);
        }
    }

    public static byte[] stringToBytes(String str) {
        try {
            return str.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 255 maps negative bytes into 0–255, so byte -1 becomes "ff" instead of
            // a sign-extended value.
            sb.append(String.format("%02x", new Object[]{Integer.valueOf(b & 255)}));
        }
        return sb.toString();
    }

    public static String digest(String str, String algorithm) {
        byte[] bytes = stringToBytes(str);
        MessageDigest messageDigest = getMessageDigest(algorithm);
        messageDigest.reset();
        // SHA-1 yields 20 bytes, which become 40 hex characters.
        return StringUtils.encodeHexString(messageDigest.digest(bytes));
    }
}
