// Stand-in for the maker's "interlaken" common module (no registry serves it): plain file, cipher and network helpers.
package org.interlaken.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtil {
    private FileUtil() {
    }

    /** Opens the app's own copy of the file when it has one, otherwise the copy shipped in the assets. */
    public static InputStream openLatestFile(Context context, String name) throws IOException {
        File file = context.getFileStreamPath(name);
        if (file.isFile()) {
            return new FileInputStream(file);
        }
        return context.getAssets().open(name);
    }

    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            total += read;
        }
        out.flush();
        return total;
    }
}
