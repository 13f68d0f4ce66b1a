/*
 * Holds a zip path and a target folder; unzip streams the entries in archive order and writes each
 * under the folder at its stored relative name.
 */
package com.belnebex.pipfreame.pipcamera.activity.ziputil;

import android.util.Log;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class second_DecompressZip {

    private String zipFile;
    private String location;

    public second_DecompressZip(String zipFile, String location) {
        this.zipFile = zipFile;
        this.location = location;
    }

    /** Extracts every entry under location, making the folders that entries lie in. */
    public void unzip() {
        try {
            ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile));
            try {
                ZipEntry ze;
                while ((ze = zin.getNextEntry()) != null) {
                    File out = new File(location, ze.getName());
                    if (ze.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    // Parent folders are made for each file as well, since an archive may list a
                    // file without a separate entry for its folder.
                    out.getParentFile().mkdirs();
                    FileOutputStream fout = new FileOutputStream(out);
                    try {
                        // Copying stops at the end of the current entry, because the zip stream
                        // reports end of data there.
                        IOUtils.copy(zin, fout);
                    } finally {
                        fout.close();
                    }
                }
            } finally {
                zin.close();
            }
        } catch (Exception e) {
            Log.e("Decompress", "unzip", e);
        }
    }
}
