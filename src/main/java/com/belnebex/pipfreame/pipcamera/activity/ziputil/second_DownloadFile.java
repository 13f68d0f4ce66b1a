/*
 * Fetches a URL over HttpURLConnection into a file, first making the target folder, and turns any
 * I/O failure or non-200 answer into an unchecked exception that names the URL.
 */
package com.belnebex.pipfreame.pipcamera.activity.ziputil;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class second_DownloadFile {

    /**
     * Downloads url into file, which lies in dir; throws when the server does not answer 200 or
     * the transfer fails.
     */
    public static void download(String url, File file, File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Any status but 200 throws before the body is read, so no file is written for it.
                if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + con.getResponseCode());
                }
                InputStream in = con.getInputStream();
                try {
                    FileUtils.copyInputStreamToFile(in, file);
                } finally {
                    in.close();
                }
            } finally {
                // Runs even when the status check throws.
                con.disconnect();
            }
        } catch (IOException e) {
            // Wrapping in RuntimeException means callers are not forced to catch it; an uncaught
            // failure ends the calling thread.
            throw new RuntimeException("Download of " + url + " failed", e);
        }
    }
}
