package evlenia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;

public class FileTailer implements Runnable {
    public static final int DEFAULT_INTERVAL = 1_000;
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();
    public volatile boolean running = true;
    public final File file;
    public final long interval;
    public final byte[] buffer;
    public final Listener listener;
    public final boolean startAtEnd;
    public final boolean reopen;
    public final Charset charset;
    /**
     * Tail a file.
     * @param file The file to follow.
     * @param listener The listener that will be notified when new lines arrive.
     */
    public FileTailer(File file, Listener listener) {
        this(file, listener, DEFAULT_INTERVAL);
    }

    /**
     * Tail a file.
     * @param file The file to follow.
     * @param charset The file encoding.
     * @param listener The listener that will be notified when new lines arrive.
     * @param interval The delay (ms) between reads of the file.
     * @param startAtEnd If tailing should start at the end of the file.
     * @param reopen If the file should be opened/closed between reads.
     * @param bufferSize The number of bytes to buffer when reading.
     */
    public static FileTailer start(
            File file,
            Charset charset,
            Listener listener,
            long interval,
            boolean startAtEnd,
            boolean reopen,
            int bufferSize
    ){
        FileTailer tailer = new FileTailer(file, charset, listener, interval, startAtEnd, reopen, bufferSize);
        Thread thread = new Thread(tailer);
        // default: daemon
        thread.setDaemon(true);
        thread.start();
        return tailer;
    }

    public final long readLines(RandomAccessFile reader) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(64);
        try {
            long filePointer = reader.getFilePointer();
            long lastFilePointer = filePointer;
            int b;
            boolean seenCr = false;
            while (isRunning() && ((b = reader.read(buffer)) != -1)) {
                for (int i = 0; i < b; i++) {
                    final byte currentByte = buffer[i];
                    switch (currentByte) {
                        case 0x0A:
                            listener.handle(new String(out.toByteArray(),charset));
                            out.reset();
                            seenCr = false;
                            lastFilePointer = filePointer + i + 1;
                            break;
                        case 0x0D:
                            if (seenCr) {
                                out.write('\r');
                            }
                            seenCr = true;
                            break;
                        default:
                            if (seenCr) {
                                listener.handle(new String(out.toByteArray(), charset));
                                out.reset();
                                seenCr = false;
                                lastFilePointer = filePointer + i + 1;
                            }
                            out.write(currentByte);
                    }
                }
                filePointer = reader.getFilePointer();
            }

            // Don't forget to reset the file pointer to the last complete line
            reader.seek(lastFilePointer);
            if (this.listener instanceof FlushingLineHandler) {
                ((FlushingLineHandler) this.listener).flush();
            }
            return lastFilePointer;
        } finally {
            out.close();
        }
    }

    @Override
    public void run() {
        RandomAccessFile reader = null;
        try {
            long lastFileKey = 0L;
            long lastFilePointer = 0;
            while (isRunning() && reader == null) {
                try {
                    reader = new RandomAccessFile(file, "r");
                } catch (FileNotFoundException e) {
                    listener.onCancel();
                }
                if (reader != null) {
                    if (startAtEnd) {
                        lastFilePointer = file.length();
                    } else {
                        lastFilePointer = 0;
                    }
                    lastFileKey = FileUtils.fileKey(file);
                    reader.seek(lastFilePointer);
                } else {
                    Thread.sleep(interval);
                }
            }
            while (isRunning()) {
                // File rotated?
                boolean rotated = FileUtils.isRotated(file, lastFileKey);
                // File truncated?
                long fileLength = file.length();
                if (fileLength < lastFilePointer) {
                    listener.onComplete();
                    // Reopen the file and drain what is left in the previous reader
                    try (RandomAccessFile previous = reader) {
                        reader = new RandomAccessFile(file, "r");
                        try {
                            readLines(previous);
                        } catch (IOException e) {
                            listener.onError(e);
                        }
                        lastFilePointer = 0;
                    } catch (FileNotFoundException e) {
                        listener.onCancel();
                        Thread.sleep(interval);
                    }
                    continue;
                }
                // File changed?
                if (fileLength > lastFilePointer) {
                    // There is data to read
                    lastFilePointer = readLines(reader);
                    lastFileKey = FileUtils.fileKey(file);
                } else if (rotated) {
                    reader.seek(0);
                    lastFilePointer = readLines(reader);
                    lastFileKey = FileUtils.fileKey(file);
                }
                if (reopen && reader != null) {
                    reader.close();
                }

                Thread.sleep(interval);
                if (isRunning() && reopen) {
                    reader = new RandomAccessFile(file, "r");
                    reader.seek(lastFilePointer);
                }
            }
        } catch(InterruptedException e) {
            Thread.currentThread().interrupt();
            listener.onError(e);
        } catch (Exception e) {
            listener.onError(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    listener.onError(e);
                }
            }
            this.stop();
        }
    }

    /**
     * Creates a Tailer for the given file, with the default buffer size.
     *
     * @param file     The file to follow.
     * @param listener The listener to use.
     * @param interval The delay in milliseconds.
     */
    public FileTailer(File file, Listener listener, long interval) {
        this(file, listener, interval, false);
    }

    /**
     * Creates a Tailer for the given file, with the default buffer size.
     *
     * @param file        The file to follow.
     * @param listener    The listener to use.
     * @param interval    The delay in milliseconds.
     * @param startAtEnd  The tailer will run from the end of the file.
     */
    public FileTailer(File file, Listener listener, long interval, boolean startAtEnd) {
        this(file, listener, interval, startAtEnd, 8192);
    }

    /**
     * Creates a Tailer for the given file, with the default buffer size.
     *
     * @param file     The file to follow.
     * @param listener    The listener to use.
     * @param interval    The delay in milliseconds.
     * @param startAtEnd  The tailer will run from the end of the file.
     * @param reopen   If true, close and reopen the file between reading chunks.
     */
    public FileTailer(File file, Listener listener, long interval, boolean startAtEnd, boolean reopen) {
        this(file, listener, interval, startAtEnd, reopen, 8192);
    }

    /**
     * Creates a Tailer for the given file, with a specified buffer size.
     *
     * @param file       The file to follow.
     * @param listener      The listener to use.
     * @param interval      The delay in milliseconds.
     * @param startAtEnd    The tailer will run from the end of the file.
     * @param bufferSize The buffer size to use.
     */
    public FileTailer(File file, Listener listener, long interval, boolean startAtEnd, int bufferSize) {
        this(file, listener, interval, startAtEnd, false, bufferSize);
    }

    /**
     * Creates a Tailer for the given file, with a specified buffer size.
     *
     * @param file       The file to follow.
     * @param listener      The listener to use.
     * @param interval      The delay in milliseconds.
     * @param startAtEnd    The tailer will run from the end of the file.
     * @param reopen     If true, close and reopen the file between reading chunks.
     * @param bufferSize The buffer size to use.
     */
    public FileTailer(File file, Listener listener, long interval, boolean startAtEnd, boolean reopen, int bufferSize) {
        this(file, DEFAULT_CHARSET, listener, interval, startAtEnd, reopen, bufferSize);
    }

    /**
     * Creates a Tailer for the given file, with a specified buffer size.
     *
     * @param file       The file to follow.
     * @param charset       The file encoding.
     * @param listener      The listener to use.
     * @param interval      The delay in milliseconds.
     * @param startAtEnd    The tailer will run from the end of the file.
     * @param reopen     If true, close and reopen the file between reading chunks.
     * @param bufferSize The buffer size to use.
     */
    public FileTailer(File file, Charset charset, Listener listener, long interval, boolean startAtEnd, boolean reopen, int bufferSize) {
        this.file = file;
        this.interval = interval;
        this.startAtEnd = startAtEnd;
        this.buffer = ByteBuffers.allocate(bufferSize);
        this.listener = listener;
        this.listener.setTailer(this);
        this.reopen = reopen;
        this.charset = charset;
    }

    /**
     * Creates a FileTailer for the given file, with a default buffer size.
     *
     * @param file     The file to follow.
     * @param listener The listener to use.
     * @param interval The delay in milliseconds between checks.
     * @param startAtEnd  The tailer will run from the end of the file.
     * @return The new tailer
     */
    public static FileTailer tail(File file, Listener listener, long interval, boolean startAtEnd, boolean reopen) {
        return tail(file, listener, interval, startAtEnd, reopen, 8192);
    }

    /**
     * Creates a FileTailer for the given file, with a default buffer size.
     *
     * @param file     The file to follow.
     * @param listener The listener to use.
     * @param interval The delay in milliseconds between checks.
     * @param startAtEnd  The tailer will run from the end of the file.
     * @return The new tailer
     */
    public static FileTailer tail(File file, Listener listener, long interval, boolean startAtEnd) {
        return tail(file, listener, interval, startAtEnd, 8192);
    }

    /**
     * Creates a FileTailer for the given file, with a specified buffer size.
     *
     * @param file     The file to follow.
     * @param listener The listener to use.
     * @param interval The delay in milliseconds between checks.
     * @param startAtEnd  The tailer will run from the end of the file.
     * @param reopen   If true, close and reopen the file between reading chunks.
     * @param bufferSize The buffer size to use.
     * @return The new tailer
     */
    public static FileTailer tail(File file, Listener listener, long interval, boolean startAtEnd, boolean reopen, int bufferSize) {
        return start(file, DEFAULT_CHARSET, listener, interval, startAtEnd, reopen, bufferSize);
    }

    /**
     * Creates a FileTailer for the given file, with a default buffer size.
     *
     * @param file     The file to follow.
     * @param listener The listener to use.
     * @return The new tailer
     */
    public static FileTailer tail(File file, Listener listener) {
        return tail(file, listener, DEFAULT_INTERVAL, false);
    }

    /**
     * Creates a FileTailer for the given file, with a default buffer size.
     *
     * @param file     The file to follow.
     * @param listener The listener to use.
     * @param interval   The delay in milliseconds between checks.
     * @return The new tailer
     */
    public static FileTailer tail(File file, Listener listener, long interval) {
        return tail(file, listener, interval, false);
    }

    /**
     * Creates a FileTailer for the given file, with a specified buffer size.
     *
     * @param file     The file to follow.
     * @param listener The listener to use.
     * @param interval   The delay in milliseconds between checks.
     * @param startAtEnd  The tailer will run from the end of the file.
     * @param bufferSize The buffer size in bytes to use.
     * @return The new tailer.
     */
    public static FileTailer tail(File file, Listener listener, long interval, boolean startAtEnd, int bufferSize) {
        return tail(file, listener, interval, startAtEnd, false, bufferSize);
    }

    /**
     * Return the file.
     *
     * @return the file
     */
    public File getFile() {
        return file;
    }

    /**
     * Return the delay in milliseconds.
     *
     * @return the delay.
     */
    public long getInterval() {
        return interval;
    }
    public boolean isRunning() {
        return running;
    }

    /**
     * Stop following the files.
     */
    public void stop() {
        this.running = false;
    }
}
