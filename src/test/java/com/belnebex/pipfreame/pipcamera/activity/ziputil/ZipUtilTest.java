/*
 * Tests the zip helpers on plain files. second_DecompressZip writes each entry under the target
 * directory and creates nested folders as needed. second_DownloadFile.download throws a
 * RuntimeException for a file the test host does not have and leaves no file behind.
 */
package com.belnebex.pipfreame.pipcamera.activity.ziputil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import host.AppServer;

public class ZipUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void unzipExtractsEveryEntryMakingTheFoldersEntriesLieIn() throws Exception {
        File zip = tmp.newFile("bundle.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        // The nested entry has no directory entries before it, so the test shows that unzip
        // creates the parent folders itself.
        out.putNextEntry(new ZipEntry("conf.json"));
        out.write("{}".getBytes("UTF-8"));
        out.putNextEntry(new ZipEntry("art/deep/mask.png"));
        out.write("mask".getBytes("UTF-8"));
        out.close();

        File dir = tmp.newFolder("frame");
        // The target is given with a trailing separator, the same way ComposerTest passes it.
        new second_DecompressZip(zip.getPath(), dir.getPath() + File.separator).unzip();
        assertEquals("{}", FileUtils.readFileToString(new File(dir, "conf.json"), "UTF-8"));
        assertEquals("mask", FileUtils.readFileToString(new File(dir, "art/deep/mask.png"), "UTF-8"));
    }

    @Test
    public void aDownloadTheServerDoesNotHaveThrowsAndLeavesNoFile() throws Exception {
        // The host must be running so the request reaches a server that reports the file as
        // missing.
        AppServer.start();
        File dir = tmp.newFolder("frame");
        File file = new File(dir, "temp.zip");
        try {
            second_DownloadFile.download("http://apps.example/frames/missing.zip", file, dir);
            fail("no exception");
        } catch (RuntimeException expected) {
            // The failed download leaves no partial temp.zip in place.
            assertFalse(file.exists());
        }
    }
}
