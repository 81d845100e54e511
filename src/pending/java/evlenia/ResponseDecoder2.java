/*
 * Decodes a binary response: handle reads a short, a type byte and, for type 7, a length and CRC32
 * checksum, then the body, which goes to parseBody only if the checksum matches. parseBody XORs
 * each byte with 101, inflates the raw deflate data and gives it to parseHeaders, which reads a
 * flat table and, on a zero status code, scans its entries to set ackStatus and retryAfter. A
 * RequestResult code of 0 means success and -3 failure.
 */
package evlenia;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.zip.CRC32;

public class ResponseDecoder2 extends AbstractRequestHandler {
    /**
     * -1 until an acknowledgement entry is seen; it is then set to 1 or 0 and kept for later calls
     * on this instance.
     */
    public int ackStatus = -1;
    public int retryAfter = 0;
    public ResponseListener callback;

    public ResponseDecoder2(ResponseListener callback) {
        this.callback = callback;
    }

    public final FlatTable parseHeaders(ByteBuffer body) {
        FlatTable table = FlatTable.wrap(body);
        // The text and int values are discarded; only the status code and the entry count are
        // used.
        table.getTextValue();
        short statusCode = table.getShortValue();
        table.getIntValue();
        int headersCount = table.getStrValue();
        if (statusCode == 0) {
            for (int i = 0; i < headersCount; i++) {
                Header e = table.getEntry(i);
                String name = e.getName();
                // If the entry name equals the first decoded name, ackStatus becomes 1 when the
                // value equals the second decoded string and 0 otherwise, and network activity is
                // stopped.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(e.getValue())) {
                        this.ackStatus = 1;
                    } else {
                        this.ackStatus = 0;
                    }
                    AppNetwork.stop();
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(e.getName())) {
                    String retrySeconds = e.getValue();
                    if (!TextUtils.isEmpty(retrySeconds)) {
                        try {
                            // A value that is not a number leaves retryAfter as it was, 0 unless
                            // set earlier.
                            this.retryAfter = Integer.parseInt(retrySeconds);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
            int i2 = this.ackStatus;
            // Only when an acknowledgement was seen are the reward flag and analytics event
            // updated.
            if (i2 == 0 || i2 == 1) {
                RewardTimer.setRewardPending(i2 == 1);
                Analytics.logSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + this.ackStatus);
            }
            return table;
        }
        // A non-zero status code yields null, which parseBody reports as failure.
        return null;
    }

    public final RequestResult parseBody(byte[] body) {
        Objects.requireNonNull(this.callback);
        // The whole body is inflated into memory by readAll before parsing starts.
        XorInflaterInputStream inputStream = new XorInflaterInputStream(new ByteArrayInputStream(body), (byte) 101);
        try {
            FlatTable table = parseHeaders(ByteBuffer.wrap(StreamUtils.readAll(inputStream)));
            if (table != null) {
                return new RequestResult(0, 200);
            }
        } catch (Exception e) {
            // An exception while inflating or parsing yields -3 with HTTP code 200, whereas a null
            // table falls through to the one-argument result below.
            return new RequestResult(-3, 200);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
        return new RequestResult(-3);
    }

    @Override
    public RequestResult handle(NetworkResponse rrResponse) {
        // Default failure result carrying the real HTTP code; it is returned on any read error, a
        // negative length, an unknown type or a checksum mismatch.
        RequestResult httpResult = new RequestResult(-3, rrResponse.getCode());
        ByteSource reader = rrResponse.body().source();
        byte type;
        ResponseListener responseListener;
        try {
            short bytes = reader.readShort();
            type = reader.readByte();
            responseListener = this.callback;
        } catch (Exception e) {
            return httpResult;
        }
        Objects.requireNonNull(responseListener);
        if (type == 7) {
            try {
                int length = reader.readInt();
                int checksum = reader.readInt();
                if (length < 0) {
                    return httpResult;
                }
                byte[] data = readBody(reader, length);
                int readSize = length + 9;
                long speed = readSize / Math.max(System.currentTimeMillis() - rrResponse.getStartTimeMillis(), 1L);
                CRC32 crc32 = new CRC32();
                crc32.update(data);
                // The CRC32 value is cast to int so it compares directly with the signed checksum
                // read from the stream.
                if (((int) crc32.getValue()) == checksum) {
                    httpResult = parseBody(data);
                    httpResult.httpCode = rrResponse.getCode();
                }
            } catch (Exception e) {
            }
        }
        return httpResult;
    }

    private static byte[] readBody(ByteSource reader, int length) throws Exception {
        // Chunks are capped at 8192 bytes; for example, a length of 20000 reads 8192, 8192 and
        // then a new 3616-byte chunk. A length of 0 skips the loop and returns an empty array.
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            // A smaller array is made for the final partial chunk, since readFully is passed the
            // whole array.
            if (n != chunk.length) {
                chunk = new byte[n];
            }
            reader.readFully(chunk);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }
}
