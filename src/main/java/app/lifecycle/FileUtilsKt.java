/*
 * Provides static helpers on java.io.File. Digest and keyed-digest functions all stream the file
 * through hashFile, and verify functions compare a freshly computed digest string with an expected
 * one. Filesystem helpers rename files, create directories and files, and write text through a
 * caller-supplied block. ensureFile and createFile both rely on ensureDirectory to prepare the
 * parent before creating the file.
 */
package app.lifecycle;

import am.StringsKt;
import fl.CloseableKt;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLConnection;
import ll.Function1;
import ml.Intrinsics;
import nk.Unit;
import app.io.BufferedSource;
import app.io.ByteString;
import app.io.HashingSink;
import app.io.Okio;

public final class FileUtilsKt {

    // Reads the whole file through the hashing sink and closes both, like Kotlin's use {}
    private static final String hashFile(java.io.File file, HashingSink hashingSink) throws IOException {
        String hash;
        try {
            // Opens a buffered source over the file; readAll pushes every byte into the hashing
            // sink before the result string is taken from it.
            BufferedSource buffer = Okio.e(Okio.t(file));
            try {
                buffer.readAll(hashingSink);
                hash = hashingSink.i().B();
            } catch (Throwable e) {
                // On failure the exception is handed to closeFinally so that closing still
                // happens, then rethrown. The outer catch does the same for the sink, so the
                // source is always closed before the sink.
                CloseableKt.closeFinally(buffer, e);
                throw e;
            }
            CloseableKt.closeFinally(buffer, null);
        } catch (Throwable e) {
            CloseableKt.closeFinally(hashingSink, e);
            throw e;
        }
        CloseableKt.closeFinally(hashingSink, null);
        return hash;
    }

    /**
     * Builds a keyed hashing sink from the key string converted by ByteString.Companion.l. The
     * other keyed and unkeyed variants below differ only in the HashingSink.Companion factory they
     * call.
     */
    public static final String fileHmacSha1(java.io.File file, String key) throws IOException {
        Intrinsics.p(file, "<this>");
        Intrinsics.p(key, "key");
        return hashFile(file, HashingSink.Companion.a(Okio.c(), ByteString.Companion.l(key)));
    }

    public static final String fileHmacSha256(java.io.File file, String key) throws IOException {
        Intrinsics.p(file, "<this>");
        Intrinsics.p(key, "key");
        return hashFile(file, HashingSink.Companion.b(Okio.c(), ByteString.Companion.l(key)));
    }

    public static final String fileHmacSha512(java.io.File file, String key) throws IOException {
        Intrinsics.p(file, "<this>");
        Intrinsics.p(key, "key");
        return hashFile(file, HashingSink.Companion.c(Okio.c(), ByteString.Companion.l(key)));
    }

    public static final String fileMd5(java.io.File file) throws IOException {
        Intrinsics.p(file, "<this>");
        return hashFile(file, HashingSink.Companion.d(Okio.c()));
    }

    public static final String fileSha1(java.io.File file) throws IOException {
        Intrinsics.p(file, "<this>");
        return hashFile(file, HashingSink.Companion.e(Okio.c()));
    }

    public static final String fileSha256(java.io.File file) throws IOException {
        Intrinsics.p(file, "<this>");
        return hashFile(file, HashingSink.Companion.f(Okio.c()));
    }

    public static final String fileSha512(java.io.File file) throws IOException {
        Intrinsics.p(file, "<this>");
        return hashFile(file, HashingSink.Companion.g(Okio.c()));
    }

    /**
     * Recomputes the file's keyed digest and compares it with the expected string through
     * StringsKt.U1 with its flag set to true. Every verify function follows this pattern and
     * rereads the whole file on each call.
     */
    public static final boolean verifyHmacSha1(java.io.File file, String key, String hmacSHA1) throws IOException {
        Intrinsics.p(file, "<this>");
        Intrinsics.p(key, "key");
        Intrinsics.p(hmacSHA1, "hmacSHA1");
        return StringsKt.U1(fileHmacSha1(file, key), hmacSHA1, true);
    }

    public static final boolean verifyHmacSha256(java.io.File file, String key, String hmacSHA256) throws IOException {
        Intrinsics.p(file, "<this>");
        Intrinsics.p(key, "key");
        Intrinsics.p(hmacSHA256, "hmacSHA256");
        return StringsKt.U1(fileHmacSha256(file, key), hmacSHA256, true);
    }

    public static final boolean verifyHmacSha512(java.io.File file, String key, String hmacSHA512) throws IOException {
        Intrinsics.p(file, "<this>");
        Intrinsics.p(key, "key");
        Intrinsics.p(hmacSHA512, "hmacSHA512");
        return StringsKt.U1(fileHmacSha512(file, key), hmacSHA512, true);
    }

    public static final boolean verifyMd5(java.io.File file, String md5) throws IOException {
        Intrinsics.p(file, "<this>");
        Intrinsics.p(md5, "md5");
        return StringsKt.U1(fileMd5(file), md5, true);
    }

    public static final boolean verifySha1(java.io.File file, String sha1) throws IOException {
        Intrinsics.p(file, "<this>");
        Intrinsics.p(sha1, "sha1");
        return StringsKt.U1(fileSha1(file), sha1, true);
    }

    public static final boolean verifySha256(java.io.File file, String sha256) throws IOException {
        Intrinsics.p(file, "<this>");
        Intrinsics.p(sha256, "sha256");
        return StringsKt.U1(fileSha256(file), sha256, true);
    }

    public static final boolean verifySha512(java.io.File file, String sha512) throws IOException {
        Intrinsics.p(file, "<this>");
        Intrinsics.p(sha512, "sha512");
        return StringsKt.U1(fileSha512(file), sha512, true);
    }

    public static final String getSeparator() {
        return java.io.File.separator;
    }

    /**
     * Looks only at the file name, not the content; URLConnection returns null when it does not
     * recognise the name.
     */
    public static final String guessMimeType(java.io.File file) {
        Intrinsics.p(file, "<this>");
        return URLConnection.guessContentTypeFromName(file.getName());
    }

    public static final boolean renameFile(java.io.File file, String newName) {
        Intrinsics.p(file, "<this>");
        Intrinsics.p(newName, "newName");
        // Renaming happens only for an existing file and a non-empty new name, and the file stays
        // in the same parent directory. For example, /data/a.txt with newName b.txt becomes
        // /data/b.txt.
        if (file.exists() && newName.length() > 0 && !Intrinsics.g(file.getName(), newName)) {
            String parent = file.getParent();
            java.io.File newFile = new java.io.File((parent == null ? "" : parent + java.io.File.separator) + newName);
            // An existing target is never overwritten; false is returned instead, as it is when
            // renameTo fails.
            if (!newFile.exists() && file.renameTo(newFile)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean ensureDirectory(java.io.File file) {
        if (file == null) {
            return false;
        }
        // An existing path counts only if it is a directory. Otherwise mkdir creates just the last
        // level, so it fails when the directory's own parent is missing.
        return file.exists() ? file.isDirectory() : file.mkdir();
    }

    public static final boolean ensureFile(java.io.File file) {
        Intrinsics.p(file, "<this>");
        try {
            // An existing directory or other non-file path yields false; an existing regular file
            // is accepted as is.
            if (file.exists()) {
                if (!file.isFile()) {
                    return false;
                }
            } else if (!ensureDirectory(file.getParentFile()) || !file.createNewFile()) {
                return false;
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final void writeWith(java.io.File file, Function1<? super PrintWriter, Unit> block) throws IOException {
        Intrinsics.p(file, "<this>");
        Intrinsics.p(block, "block");
        // FileWriter truncates any existing content, and closing in finally flushes the buffered
        // output even when the block throws.
        PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter(file)));
        try {
            block.invoke(printWriter);
        } finally {
            printWriter.close();
        }
    }

    public static final boolean createFile(java.io.File file) {
        Intrinsics.p(file, "<this>");
        try {
            // An existing file is deleted and recreated empty, so its old content is lost. If the
            // delete fails, nothing else is attempted and false is returned.
            return file.exists() ? file.delete() && ensureDirectory(file.getParentFile()) && file.createNewFile() : ensureDirectory(file.getParentFile()) && file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
