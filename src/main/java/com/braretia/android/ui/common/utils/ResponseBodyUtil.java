/*
 * Streams an OkHttp response body into a named file under FileManager.getSoundPath() in 4096-byte
 * chunks, returning true on success and false on any IOException.
 */
package com.braretia.android.ui.common.utils;

import com.blankj.utilcode.util.CloseUtils;
import com.braretia.android.util.FileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class ResponseBodyUtil {
    public static boolean writeResponseBodyToDisk(ResponseBody body,String filename) {
        File target = new File(FileManager.getSoundPath() + File.separator + filename);
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            byte[] fileReader = new byte[4096];

            body.contentLength();

            inputStream = body.byteStream();
            // An existing file with this name is overwritten, and a failure mid-copy leaves the
            // partial file on disk.
            outputStream = new FileOutputStream(target);

            while (true) {
                int read = inputStream.read(fileReader);

                if (read == -1) {
                    break;
                }

                outputStream.write(fileReader, 0, read);
            }

            outputStream.flush();

            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // Both streams are closed whether the copy succeeded or not.
            CloseUtils.closeIO(inputStream, outputStream);
        }

    }
}
