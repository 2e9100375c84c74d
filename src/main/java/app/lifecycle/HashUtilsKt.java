/*
 * Computes digest and keyed-digest strings for String and byte[] inputs. Each method wraps the
 * input in a ByteString, applies one ByteString method and calls B() on the result. Each algorithm
 * has a String and a byte[] overload that differ only in how the ByteString is built.
 */
package app.lifecycle;

import ml.Intrinsics;
import app.io.ByteString;

public final class HashUtilsKt {
    /**
     * The key is converted with the same ByteString.Companion.l call as the input and passed to D;
     * the keyed variants below use E and F the same way.
     */
    public static final String hmacSha1(String str, String key) {
        Intrinsics.p(str, "<this>");
        Intrinsics.p(key, "key");
        return ByteString.Companion.l(str).D(ByteString.Companion.l(key)).B();
    }

    public static final String hmacSha1(byte[] bytes, String key) {
        Intrinsics.p(bytes, "<this>");
        Intrinsics.p(key, "key");
        // of$default is called with mask 3, which marks both int arguments as defaulted, so the
        // zeros passed for them are ignored in favour of the defaults.
        return ByteString.Companion.of$default(ByteString.Companion, bytes, 0, 0, 3, null).D(ByteString.Companion.l(key)).B();
    }

    public static final String hmacSha256(String str, String key) {
        Intrinsics.p(str, "<this>");
        Intrinsics.p(key, "key");
        return ByteString.Companion.l(str).E(ByteString.Companion.l(key)).B();
    }

    public static final String hmacSha256(byte[] bytes, String key) {
        Intrinsics.p(bytes, "<this>");
        Intrinsics.p(key, "key");
        return ByteString.Companion.of$default(ByteString.Companion, bytes, 0, 0, 3, null).E(ByteString.Companion.l(key)).B();
    }

    public static final String hmacSha512(String str, String key) {
        Intrinsics.p(str, "<this>");
        Intrinsics.p(key, "key");
        return ByteString.Companion.l(str).F(ByteString.Companion.l(key)).B();
    }

    public static final String hmacSha512(byte[] bytes, String key) {
        Intrinsics.p(bytes, "<this>");
        Intrinsics.p(key, "key");
        return ByteString.Companion.of$default(ByteString.Companion, bytes, 0, 0, 3, null).F(ByteString.Companion.l(key)).B();
    }

    /**
     * Unkeyed variants take no key and call U, e0, f0 or g0 directly on the input's ByteString.
     */
    public static final String md5(String str) {
        Intrinsics.p(str, "<this>");
        return ByteString.Companion.l(str).U().B();
    }

    public static final String md5(byte[] bytes) {
        Intrinsics.p(bytes, "<this>");
        return ByteString.Companion.of$default(ByteString.Companion, bytes, 0, 0, 3, null).U().B();
    }

    public static final String sha1(String str) {
        Intrinsics.p(str, "<this>");
        return ByteString.Companion.l(str).e0().B();
    }

    public static final String sha1(byte[] bytes) {
        Intrinsics.p(bytes, "<this>");
        return ByteString.Companion.of$default(ByteString.Companion, bytes, 0, 0, 3, null).e0().B();
    }

    public static final String sha256(String str) {
        Intrinsics.p(str, "<this>");
        return ByteString.Companion.l(str).f0().B();
    }

    public static final String sha256(byte[] bytes) {
        Intrinsics.p(bytes, "<this>");
        return ByteString.Companion.of$default(ByteString.Companion, bytes, 0, 0, 3, null).f0().B();
    }

    public static final String sha512(String str) {
        Intrinsics.p(str, "<this>");
        return ByteString.Companion.l(str).g0().B();
    }

    /**
     * Like every byte[] overload, the array is wrapped through of$default rather than converted as
     * a string.
     */
    public static final String sha512(byte[] bytes) {
        Intrinsics.p(bytes, "<this>");
        return ByteString.Companion.of$default(ByteString.Companion, bytes, 0, 0, 3, null).g0().B();
    }
}
