/*
 * Converts strings to and from AES-CBC ciphertext with PKCS5 padding, carried as Base64 text. Both
 * methods use the same fixed IV, so a value from encrypt comes back through decrypt only when the
 * same key string is passed. Any failure, such as a wrong key length, bad Base64 or a padding
 * mismatch, yields null instead of an exception.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    public static String decrypt(String psw, String encryptedData) {
        try {
            byte[] encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT);
            String vi = "5481649756531687";
            // The key is the ASCII bytes of psw, so psw must be 16, 24 or 32 characters long; any
            // other length makes init throw, and the method returns null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(psw.getBytes("ASCII"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(vi.getBytes()));
            byte[] decrypted = cipher.doFinal(encryptedBytes);
            // The plaintext is read as UTF-8, which is how encrypt encodes it.
            return new String(decrypted, "utf-8");

        } catch (Exception e) {

            return null;
        }
    }

    public static String encrypt(String psw, String str) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] raw = psw.getBytes();
            SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");// 初始化加密
            String vi = "5481649756531687";
            IvParameterSpec ivParameterSpec = new IvParameterSpec(vi.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
            byte[] encrypted = cipher.doFinal(str.getBytes("utf-8"));

            // Base64.DEFAULT wraps long output across lines, and Base64.decode in decrypt accepts
            // those line breaks.
            return new String(Base64.encode(encrypted, Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
    }
}
