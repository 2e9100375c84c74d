/*
 * Checks that copyFile, given a destination path that is a non-empty directory, returns true and
 * leaves a regular file there holding the source's bytes.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void copyFileReplacesAnExistingDestinationDirectoryWithItsContents() throws Exception {
        File src = tmp.newFile("src.jpg");
        Files.write(src.toPath(), new byte[] {1, 2, 3});
        File dest = new File(tmp.getRoot(), "out/photo.jpg");
        // mkdirs creates out/photo.jpg/sub, so the destination is a directory with nested content.
        assertTrue(new File(dest, "sub").mkdirs());
        Files.write(new File(dest, "sub/old").toPath(), new byte[] {9});

        assertTrue(FileUtil.INSTANCE.copyFile(src.getPath(), dest.getPath()));
        // readAllBytes succeeds only on a regular file, so this also proves the directory was
        // replaced.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(dest.toPath()));
    }
}
