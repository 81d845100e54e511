/*
 * Builds a 10-byte value from the current time, a process-wide counter and the process id,
 * hex-encodes it along with the device serial, passes slices of both to String.format and stores
 * the upper-cased result in a static field that toString returns. The constructor fills the bytes
 * in place through the three fill methods, each writing its own slots, and every construction
 * overwrites the shared field.
 */
package evlenia;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class TraceIdGenerator {

    public static String traceId;

    /**
     * Incremented once per construction; only its low 16 bits reach the bytes, so values repeat
     * every 65536 instances.
     */
    public static final AtomicLong counter = new AtomicLong(0);

    public TraceIdGenerator(DeviceInfo context) {
        // Layout: bytes 0-5 time, 6-7 counter, 8-9 process id
        byte[] bytesToConvert = new byte[10];

        fillTimestamp(bytesToConvert);
        fillCounter(bytesToConvert);
        fillProcessId(bytesToConvert);

        String serialNumber = HexUtils.encode(context.getSerial());

        String idBody = HexUtils.toHex(bytesToConvert);

        traceId = String.format(
                Locale.US,
                "",
                idBody.substring(0, 12),
                idBody.substring(12, 16),
                idBody.subSequence(16, 20),
                serialNumber.substring(0, 12)).toUpperCase(Locale.US);
    }

    public static byte[] intBytes(long intToWrap) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.putInt((int) intToWrap);
        // ByteBuffer is big-endian from allocation, so the put has already written the most
        // significant byte first, e.g. 0x12345678 becomes 12 34 56 78.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBuffer).position(0);
        return byteBuffer.array();
    }

    public static byte[] shortBytes(long shortToWrap) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        byteBuffer.putShort((short) shortToWrap);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBuffer).position(0);
        return byteBuffer.array();
    }

    public final void fillTimestamp(byte[] bytesToConvert) {
        long timeInMillis = new Date().getTime();
        long timeInSeconds = timeInMillis / 1000;
        // The millisecond remainder, 0 to 999, so it fits the two bytes it gets; e.g. 12345 ms
        // gives 12 seconds and 345.
        long nanosecondsFraction = timeInMillis % 1000;

        byte[] timeInSecondsBytes = intBytes(timeInSeconds);
        bytesToConvert[0] = timeInSecondsBytes[0];
        bytesToConvert[1] = timeInSecondsBytes[1];
        bytesToConvert[2] = timeInSecondsBytes[2];
        bytesToConvert[3] = timeInSecondsBytes[3];

        byte[] nanosecondsFractionBytes = shortBytes(nanosecondsFraction);
        bytesToConvert[4] = nanosecondsFractionBytes[0];
        bytesToConvert[5] = nanosecondsFractionBytes[1];
    }

    public final void fillProcessId(byte[] bytesToConvert) {
        int processId = android.os.Process.myPid();
        // Only the low 16 bits of the pid are kept.
        byte[] processIdBytes = shortBytes(Integer.valueOf(processId).shortValue());
        bytesToConvert[8] = processIdBytes[0];
        bytesToConvert[9] = processIdBytes[1];
    }

    public final void fillCounter(byte[] bytesToConvert) {
        byte[] countBytes = shortBytes(counter.incrementAndGet());
        bytesToConvert[6] = countBytes[0];
        bytesToConvert[7] = countBytes[1];
    }

    @Override
    public String toString() {
        return traceId;
    }
}
