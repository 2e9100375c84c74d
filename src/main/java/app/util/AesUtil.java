/*
 * Encrypts and decrypts strings with AES in ECB mode without cipher padding, keyed by the UTF-8
 * bytes of a string key. encrypt pads the text to whole 16-byte blocks with padString, encrypts,
 * and returns unwrapped Base64. decrypt reverses those steps and strips the pad. decryptBytes
 * takes raw cipher bytes and does neither the Base64 decoding nor the pad removal.
 */
package app.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;

public final class AesUtil {
    /**
     * AES block length in bytes; with NOPADDING the input to doFinal must be a multiple of it or
     * doFinal throws.
     */
    public static final int BLOCK_SIZE = 16;
    @NotNull
    public static final AesUtil INSTANCE = new AesUtil();

    @NotNull
    public final String decrypt(@NotNull
    final String key, @NotNull
    final String data) throws java.lang.Exception {
        // The key's UTF-8 length must be 16, 24 or 32 bytes, otherwise cipher.init throws
        // InvalidKeyException.
        SecretKeySpec spec = new SecretKeySpec(key.getBytes(Charset.forName("UTF-8")), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/NOPADDING");
        cipher.init(Cipher.DECRYPT_MODE, spec);
        byte[] decrypted = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
        String text = new String(decrypted, Charset.forName("UTF-8"));
        // Strip encrypt's pad: as many trailing characters as the last one's code, each with that code
        int padValue = text.isEmpty() ? 0 : text.charAt(text.length() - 1);
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == padValue && text.length() - end < padValue) {
            end--;
        }
        return text.substring(0, end);
    }

    @NotNull
    public final byte[] decryptBytes(@NotNull
    final String key, @NotNull
    final byte[] decryptedBytes) throws java.lang.Exception {
        SecretKeySpec spec = new SecretKeySpec(key.getBytes(Charset.forName("UTF-8")), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/NOPADDING");
        cipher.init(Cipher.DECRYPT_MODE, spec);
        // No pad is removed here, so the caller gets the full block-aligned plaintext bytes.
        return cipher.doFinal(decryptedBytes);
    }

    @NotNull
    public final String encrypt(@NotNull
    final String key, @NotNull
    final String data) throws java.lang.Exception {
        SecretKeySpec spec = new SecretKeySpec(key.getBytes(Charset.forName("UTF-8")), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/NOPADDING");
        cipher.init(Cipher.ENCRYPT_MODE, spec);
        // Pad characters have codes 1 to 16 and each is one UTF-8 byte, so the padded byte length
        // is a multiple of 16.
        byte[] padded = padString(data).getBytes(Charset.forName("UTF-8"));
        byte[] encoded = Base64.encode(cipher.doFinal(padded), Base64.NO_WRAP);
        return new String(encoded, StandardCharsets.UTF_8);
    }

    // Pads to a whole block, using the pad length as the pad character
    public final java.lang.String padString(java.lang.String data) {
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        // Always 1 to 16: "hello" is 5 bytes, giving 11, while a 16-byte input gets a whole extra
        // block of 16.
        int padLength = BLOCK_SIZE - bytes.length % BLOCK_SIZE;
        char padChar = (char) padLength;
        StringBuilder builder = new StringBuilder(data);
        for (int i = 0; i < padLength; i++) {
            builder.append(padChar);
        }
        return builder.toString();
    }
}
