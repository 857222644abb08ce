// Stand-in for com.scottyab:aescrypt (not served by any registry): AES-256/CBC with PKCS#7
// padding, the key the SHA-256 of the UTF-8 password, a zero IV, Base64 without line breaks.
package com.scottyab.aescrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AESCrypt {

    private AESCrypt() {
    }

    public static String encrypt(String password, String message) throws GeneralSecurityException {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, password).doFinal(message.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String decrypt(String password, String base64EncodedCipherText) throws GeneralSecurityException {
        byte[] encrypted;
        try {
            encrypted = Base64.decode(base64EncodedCipherText, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Not Base64", e);
        }
        return new String(cipher(Cipher.DECRYPT_MODE, password).doFinal(encrypted), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String password) throws GeneralSecurityException {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        // PKCS5Padding is PKCS#7 padding for AES's 16-byte blocks.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return cipher;
    }
}
