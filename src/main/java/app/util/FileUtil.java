/*
 * Provides file helpers on a shared singleton: writing a byte array to a path, copying one file
 * over another, creating a directory, and deleting a file or directory tree. Writing and copying
 * both create missing parent directories before opening the output. copyFile first clears an
 * existing destination through deleteRecursively, so a directory standing at that path is removed
 * as well. copyFile and deleteRecursively report failure through a boolean, while writeBytesToFile
 * returns nothing and swallows errors.
 */
package app.util;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileUtil {
    @NotNull
    public static final FileUtil INSTANCE = new FileUtil();

    /**
     * Does nothing when either argument is null; otherwise it streams the array into the file in
     * 1024-byte chunks, replacing any existing content because the output stream is opened without
     * append.
     */
    public final void writeBytesToFile(@Nullable byte[] data, @Nullable String path) {
        if (data != null && path != null) {
            BufferedInputStream bufferedInputStream = null;
            FileOutputStream fileOutputStream = null;
            BufferedOutputStream bufferedOutputStream = null;

            try {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
                bufferedInputStream = new BufferedInputStream(byteArrayInputStream);

                File file = new File(path);
                File parentFile = file.getParentFile();
                // A bare file name has a null parent, so directory creation is skipped.
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }

                fileOutputStream = new FileOutputStream(file);
                bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

                byte[] buffer = new byte[1024];
                int length = bufferedInputStream.read(buffer);
                // read returns -1 once the array is exhausted, so a 2500-byte array is written as
                // 1024, 1024 and 452 bytes.
                while (length != -1) {
                    bufferedOutputStream.write(buffer, 0, length);
                    length = bufferedInputStream.read(buffer);
                }
                bufferedOutputStream.flush();
            } catch (Exception e) {
                // write failures are ignored
            } finally {
                try {
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.close();
                    }
                } catch (IOException e) {
                    // close failures are ignored
                }
            }
        }
    }

    public final boolean copyFile(@Nullable String src, @Nullable String dest) {
        // Returns false before touching the disk when either path is null or empty, or when the
        // source is missing or unreadable.
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dest)) {
            return false;
        }
        File srcFile = new File(src);
        if (!srcFile.exists()) {
            return false;
        }
        if (!srcFile.canRead()) {
            return false;
        }
        File destFile1 = new File(dest);
        // An existing destination, whether a file or a whole directory tree, is removed first; the
        // result of that removal is not checked.
        if (destFile1.exists()) {
            String destPath = destFile1.getPath();
            Intrinsics.checkNotNullExpressionValue(destPath, "getPath(...)");
            deleteRecursively(destPath);
        }
        if (destFile1.getParentFile() != null && !destFile1.getParentFile().exists()) {
            destFile1.getParentFile().mkdirs();
        }
        try (InputStream fosfrom = new FileInputStream(srcFile);
             OutputStream fosto = new FileOutputStream(destFile1)) {
            byte[] bt = new byte[1024];
            while (true) {
                int c = fosfrom.read(bt);
                // Stops on -1 at end of file and also on a zero-length read.
                if (c <= 0) {
                    break;
                }
                fosto.write(bt, 0, c);
            }
            // Both streams are closed by try-with-resources before true is returned; any
            // exception, including one from close, yields false.
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * mkdirs also creates missing ancestors; its result is ignored, so callers cannot tell whether
     * creation succeeded.
     */
    public static void ensureDirectory(@NotNull File directory) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    // Deletes a file, or a directory once all of its direct children could be deleted.
    public final boolean deleteRecursively(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File rootFile = new File(path);
        if (!rootFile.exists()) {
            return false;
        }
        if (rootFile.isFile()) {
            return rootFile.delete();
        }
        if (rootFile.isDirectory()) {
            File[] files = rootFile.listFiles();
            // An empty directory, or one whose listing could not be read and came back null, is
            // deleted directly.
            if (files == null || files.length == 0) {
                return rootFile.delete();
            }
            boolean flag = true;
            for (File file : rootFile.listFiles()) {
                // Once one child cannot be deleted, the later children are not tried and the
                // directory is kept.
                if (!flag || !deleteRecursively(file.getPath())) {
                    flag = false;
                }
            }
            if (flag) {
                return rootFile.delete();
            }
        }
        return false;
    }
}
