/*
 * Static helpers for file I/O and storage sizes. getSize and formatPathSize both measure a path
 * through fileSize, or through dirSize for a directory, which recurses back into fileSize. They
 * then turn the byte count into a number in a chosen unit through convertSize, or into a labelled
 * string through formatSize. getStorageDirs builds a list of public external directories, falling
 * back to paths under a base directory when a lookup throws. Most methods catch and print
 * exceptions instead of propagating them, so a failure yields 0, a partial list or an unwritten
 * file.
 */
package evlenia;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StorageUtil {
    /**
     * Unit codes accepted by convertSize, from 1 for bytes up to 4 for gigabytes. Any other value
     * makes convertSize return 0.
     */
    public static final int UNIT_GB = 4;
    public static final int UNIT_KB = 2;
    public static final String EMPTY = "";
    public static final int UNIT_BYTE = 1;
    public static final int UNIT_MB = 3;
    /**
     * Order matters: getStorageDirs takes the first N entries, so a count of 3 yields Downloads,
     * DCIM and Documents.
     */
    public static final String[] STANDARD_DIRS = new String[]{
            Environment.DIRECTORY_DOWNLOADS,
            Environment.DIRECTORY_DCIM,
            Environment.DIRECTORY_DOCUMENTS,
            Environment.DIRECTORY_PICTURES,
            Environment.DIRECTORY_MUSIC,
            Environment.DIRECTORY_MOVIES,
            Environment.DIRECTORY_PODCASTS,
            Environment.DIRECTORY_RINGTONES,
            Environment.DIRECTORY_ALARMS,
            Environment.DIRECTORY_NOTIFICATIONS,
    };

    public static final String[] SUFFIXES = {};

    /**
     * Reads the whole file in 1024-char chunks. len limits each append to the characters actually
     * read, so a short final read adds no stale data. An empty file returns an empty string.
     */
    public static String readFile(String filePath) throws IOException {
        StringBuffer sb = new StringBuffer(EMPTY);
        BufferedReader reader = new BufferedReader(new FileReader(filePath));
        char[] chars = new char[1024];
        int len = 0;
        while ((len = reader.read(chars)) != -1) {
            sb.append(String.valueOf(chars, 0, len));
            chars = new char[1024];
        }
        reader.close();
        return sb.toString();
    }

    /**
     * Errors while measuring are printed and len stays 0, so an unreadable path reports 0 in any
     * unit.
     */
    public static double getSize(String path, int unit) {
        long len = 0;
        File file = new File(path);
        try {
            if (file.isDirectory()) {
                // 取得目录的大小
                len = dirSize(file);
            } else {
                // 取得文件的大小
                len = fileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertSize(len, unit);
    }

    /**
     * Collects up to ten standard public directories, plus Audiobooks on API 29+ and Recordings on
     * API 31+. The list may come back shorter when the outer catch fires.
     */
    public static List<File> getStorageDirs(@NonNull Context context) {
        List<File> list = new ArrayList<File>();
        File baseFile = null;

        // get external root path
        try {
            baseFile = Environment.getExternalStorageDirectory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Prevent null pointers
            if (baseFile == null) {
                try {
                    // Climbs five levels from the app's external Pictures directory. For example,
                    // .../0/Android/data/<package>/files/Pictures climbs to .../0. A null at any
                    // step throws and lands in the catch below.
                    baseFile = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .getParentFile().getParentFile().getParentFile()
                            .getParentFile().getParentFile();
                } catch (Exception e) {
                    e.printStackTrace();
                    baseFile = new File(StringCipher.decode(new byte[]{}, new byte[]{}));

                }
            }

            // The number of standard directories to include comes from a startup setting, with 3
            // as its default.
            int subDirCount = StartupManager.getInstance().getIntSetting(StringCipher.decode(new byte[]{}, new byte[]{}), 3);
            // Clamps to the array length, so a setting of 15 gives 10. A zero or negative setting
            // adds no standard directories.
            subDirCount = subDirCount > STANDARD_DIRS.length ? STANDARD_DIRS.length : subDirCount;
            // Get some directories under external storage, like Music, Photos, etc
            for (int i = 0; i < subDirCount; i++) {
                File filePic = null;
                try {
                    filePic = Environment.getExternalStoragePublicDirectory(STANDARD_DIRS[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Falls back to a path built from the base directory when the public lookup
                    // throws.
                    filePic = new File(baseFile.getPath() + SUFFIXES[i]);
                }
                list.add(filePic);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File filePic = null;
                try {
                    filePic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_AUDIOBOOKS);
                } catch (Exception e) {
                    e.printStackTrace();
                    filePic = new File(baseFile.getPath() + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                list.add(filePic);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                File filePic = null;
                try {
                    filePic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RECORDINGS);
                } catch (Exception e) {
                    e.printStackTrace();
                    filePic = new File(baseFile.getPath() + StringCipher.decode(new byte[]{}, new byte[]{}));
                }

                list.add(filePic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns a named directory inside the app's cache directory, creating it and any missing
     * parents on first use. The mkdirs result is not checked, so the returned File may not exist.
     */
    public static File getCacheSubdir(Context context, String dir) {
        File appCacheDir = context.getCacheDir();
        File subCacheDir = new File(appCacheDir, dir);
        if (!subCacheDir.exists()) {
            subCacheDir.mkdirs();
        }
        return subCacheDir;
    }

    // 取得文件大小
    public static long fileSize(File f) throws Exception {
        // Reports the size as FileInputStream.available() on a fresh stream. A missing file is
        // created empty and reported as 0.
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
            fis.close();
        } else {
            f.createNewFile();
        }
        return size;
    }

    // 取得文件夹大小
    public static long dirSize(File f) throws Exception {
        // Sums sizes depth first, recursing into subdirectories and adding fileSize for each plain
        // file.
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + dirSize(flist[i]);
            } else {
                size = size + fileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * Divides by 1024, 1048576 or 1073741824 for KB, MB or GB, formats with the pattern, then
     * parses the text back to a double. The result carries the pattern's rounding. For example,
     * 5242880 bytes in UNIT_MB divides to 5.0.
     */
    public static double convertSize(long fileS, int unit) {
        DecimalFormat df = new DecimalFormat(StringCipher.decode(new byte[]{}, new byte[]{}));
        double size = 0;
        switch (unit) {
            case UNIT_BYTE:
                size = Double.valueOf(df.format((double) fileS));
                break;
            case UNIT_KB:
                size = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case UNIT_MB:
                size = Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case UNIT_GB:
                size = Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            default:
                break;
        }
        return size;
    }

    /**
     * Replaces the file's whole content, since FileWriter opens without append. Errors are
     * printed, not thrown. The finally block closes the writer only if it was opened.
     */
    public static void writeFile(String fullPath, String content) {
        BufferedWriter writer = null;
        try {
            File file = new File(fullPath);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter fileWriter = new FileWriter(file);
            writer = new BufferedWriter(fileWriter);
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks the largest unit whose threshold the size reaches and appends that unit's suffix. For
     * example, 1536 is below 1048576, so it takes the second branch: 1536 / 1024 = 1.5, then
     * formatted.
     */
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat(StringCipher.decode(new byte[]{}, new byte[]{}));
        String fileSizeString = StringCipher.decode(new byte[]{}, new byte[]{});
        // A zero size returns the initial string unchanged, with no number formatted.
        if (size == 0) {
            return fileSizeString;
        }
        if (size < 1024) {
            fileSizeString = df.format((double) size) + StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + StringCipher.decode(new byte[]{}, new byte[]{});
        } else {
            fileSizeString = df.format((double) size / 1073741824) + StringCipher.decode(new byte[]{}, new byte[]{});
        }
        return fileSizeString;
    }

    /**
     * Measures the path the same way getSize does, then formats the byte count with formatSize. On
     * failure the length stays 0 and the zero-size result is returned.
     */
    public static String formatPathSize(String path) {
        File file = new File(path);
        long length = 0;
        try {
            if (file.isDirectory()) {
                length = StorageUtil.dirSize(file);
            } else {
                length = StorageUtil.fileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatSize(length);
    }
}
