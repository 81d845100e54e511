/*
 * Reads CPU details from files and directories whose paths come from StringDecoder and returns
 * them as text. getMaxCpuFrequency uses countCpuDirs and CpuDirFilter to count cores, reads a
 * number from a per-core file for each one and keeps the largest. If no core yields a number, it
 * falls back to readValueAfterKey on another file. The formatted result is kept in the static
 * cachedFrequency, so later calls return it without reading any file; readProcessorName is
 * independent and returns a value from a line-oriented file.
 */
package evlenia;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public class CpuInfo {
    /**
     * Null until the first getMaxCpuFrequency call; after that it holds the formatted number or ""
     * and is returned directly.
     */
    public static String cachedFrequency;

    public static String getMaxCpuFrequency() {
        if (cachedFrequency != null) {
            return cachedFrequency;
        }
        // May be availableProcessors rather than a directory count when listing fails.
        int coreCount = countCpuDirs();
        float maxFrequency = -1f;
        for (int i = 0; i < coreCount; i++) {
            // Path is a decoded prefix, the core index, then a decoded suffix; cores without such
            // a file are skipped.
            String dir = StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            File ff = new File(dir);
            if (!ff.exists()) {
                continue;
            }
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(ff);
                // A single read of up to 128 bytes; only the leading ASCII digits are used.
                byte[] buffer = new byte[128];
                fis.read(buffer);

                // 找到第一个非数字字符
                int end = 0;
                // Stops at the first non-digit so trailing bytes are excluded, e.g. "1800000\n"
                // gives end 7 and parses "1800000".
                while (buffer[end] >= '0' && buffer[end] <= '9' && end < 128) {
                    end++;
                }
                float temp = Float.parseFloat(new String(buffer, 0, end));
                // Scales by one million: 1800000 becomes 1.8.
                float frequency = temp / 1000000;
                if (frequency > maxFrequency)
                    maxFrequency = frequency;
            } catch (Exception e) {
                // ignore
            } finally {
                // Closes the stream whether parsing succeeded or threw.
                IoUtils.closeQuietly(fis);
            }
        }
        // Still -1 only when no per-core file produced a number, so the second source is tried.
        if (maxFrequency == -1) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A missing key makes readValueAfterKey return -1, giving -0.001, which the
                // negative check below turns into "".
                maxFrequency = readValueAfterKey(StringDecoder.decode(new byte[]{}, new byte[]{}), fis) / 1000f;
            } catch (Exception e) {
                //ignore
            } finally {
                IoUtils.closeQuietly(fis);
            }
        }
        // Locale.US fixes a dot as the decimal separator; at most two fraction digits, so 2.4567
        // formats as "2.46".
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        format.setMaximumFractionDigits(2);
        // The empty result is cached too, so a failed lookup is not repeated.
        if (maxFrequency < 0) {
            cachedFrequency = "";
        } else {
            cachedFrequency = format.format(maxFrequency);
        }
        return cachedFrequency;
    }

    /**
     * Scans one read of at most 1024 bytes for a line starting with key, then parses the first
     * digit run after it on that line; -1 if neither is found.
     */
    public static int readValueAfterKey(String key, FileInputStream fis) throws IOException {
        byte[] buffer = new byte[1024];
        int len = fis.read(buffer);
        for (int i = 0; i < len; i++) {
            // Position 0 counts as a line start so the first line can match without a preceding
            // newline.
            if (buffer[i] == '\n' || i == 0) {
                if (buffer[i] == '\n') i++;
                for (int j = i; j < len; j++) {
                    if (buffer[j] != key.charAt(j - i)) break;
                    if (j - i == key.length() - 1) {
                        // 匹配到完整的key，找到后面的数字
                        while (j < 1024 && buffer[j] != '\n') {
                            if (!Character.isDigit(buffer[j])) {
                                j++;
                            } else {
                                int m = j + 1;
                                while (m < 1024 && Character.isDigit(buffer[m])) {
                                    m++;
                                }
                                // The hibyte constructor with 0 maps each byte to one char.
                                return Integer.parseInt(new String(buffer, 0, j, m - j));
                            }
                        }
                        return -1;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Splits each line once at a decoded separator and returns the first value that differs from a
     * decoded string; any exception, including a line without the separator, yields "".
     */
    public static String readProcessorName() {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{})));
            String strLine;
            while ((strLine = br.readLine()) != null) {
                String[] keyValue = strLine.split(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);

                if (!StringDecoder.decode(new byte[]{}, new byte[]{})
                        .equals(keyValue[1])) {
                    return keyValue[1];
                }
            }
        } catch (Exception e) {
            // ignore
        } finally {
            IoUtils.closeQuietly(br);
        }
        return "";
    }

    /**
     * Counts entries accepted by CpuDirFilter in a decoded directory; any exception while listing
     * falls back to the VM count.
     */
    public static final int countCpuDirs() {
        try {
            File dir = new File(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return dir.listFiles(new CpuDirFilter()).length;
        } catch (Exception e) {
            // Fall back to the processors available to the VM
            return Runtime.getRuntime().availableProcessors();
        }
    }

    public static class CpuDirFilter implements FileFilter {
    @Override
    public boolean accept(File pathname) {
        String fileName = pathname.getName();
        // Pattern.matches requires the whole name to match, not a substring.
        if (Pattern.matches(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName)) {
            return true;
        }
        return false;
    }
}
}
