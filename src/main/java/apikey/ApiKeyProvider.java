/*
 * Hashes a string to 64 hex characters, or returns an empty string when hashing fails, as with a
 * null value, whose getBytes throws inside the try.
 */
package apikey;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 預設 ApiKey 編碼：SHA-256 後轉小寫十六進位字串
 */
public class ApiKeyProvider {

    public static String encrypt(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                // %02x keeps leading zeros and prints bytes unsigned, so 10 gives "0a" and -1
                // gives "ff".
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
