/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the 16-byte digest as 32 lowercase hex
 * characters, through the shared singleton.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Md5Util {
    @NotNull
    public static final Md5Util INSTANCE = new Md5Util();

    // Returns the lowercase hex MD5 of the input, or the lowercased input if MD5 is unavailable.
    @NotNull
    public final String md5(@NotNull String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            Intrinsics.checkNotNullExpressionValue(messageDigest, "getInstance(...)");
            byte[] bytes = raw.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            StringBuffer stringBuffer = new StringBuffer("");
            int length = digest.length;
            for (int i = 0; i < length; i++) {
                // Java bytes are signed, so 256 is added to map them to 0..255; for example, byte
                // -1 becomes 255 and prints as ff, while 10 is padded to 0a.
                int value = digest[i];
                if (value < 0) {
                    value += 256;
                }
                if (value < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(value));
            }
            // On success raw is overwritten with the hex string, so the lowering below applies to
            // both outcomes.
            raw = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Integer.toHexString already yields lowercase, so lowering changes only the fallback
        // path.
        String lowerCase = raw.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
