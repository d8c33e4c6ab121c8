/*
 * Base64-encodes text and decrypts Base64 AES/CBC ciphertext with a key and IV built in code; both
 * methods return null when an exception is thrown.
 */
package app.analytics;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    /**
     * Encodes the UTF-8 bytes; Base64.DEFAULT output includes line breaks. A null input throws
     * inside the try and yields null.
     */
    public static String encodeBase64(String input) {
        try {
            return Base64.encodeToString(input.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input, decrypts it with PKCS7 padding and builds the text with the
     * platform default charset. Malformed Base64, a wrong key or bad padding is logged to
     * Crashlytics and returns null.
     */
    public static String decryptAes(String input) {
        try {
            IvParameterSpec iv = new IvParameterSpec("REPLACE_WITH_IV_".getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec("REPLACE_WITH_KEY".getBytes(StandardCharsets.UTF_8), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv);

            byte[] results = cipher.doFinal(Base64.decode(input, Base64.DEFAULT));
            if (results != null) {
                return new String(results);
            }
            return new String("");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("decryptAESCBCEncryption", e.getMessage(), e);
            return null;
        }
    }

}
