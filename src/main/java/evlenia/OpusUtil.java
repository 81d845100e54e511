/*
 * Reads Opus packet and header bytes. computeDuration decodes a packet's first byte, and sometimes
 * its second, into a length in microseconds, which getSampleDuration turns into a sample count.
 * buildInitData returns a list of three entries: the identification header, then the pre-skip and
 * a fixed seek pre-roll, each as nanoseconds in eight native-order bytes. All time conversions
 * assume the 48000 Hz SAMPLE_RATE.
 */
package evlenia;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class OpusUtil {
	public static final int 	   SAMPLE_RATE = 48000;
	public static final int PACKET_SAMPLES = 3840;
	public static final int CHANNEL_COUNT = 3;
	
	public static final int MAX_DELAY = 63750;
	
	public static int getSampleDuration(ByteBuffer opusPacket) {
		final long packetSampleCount = computeDuration(opusPacket.get(0),
				opusPacket.limit() > 1 ? opusPacket.get(1) : 0);
		// The value from computeDuration is in microseconds, so multiplying by 48000 and dividing
		// by one million gives samples: a 20000 us packet gives 960.
		final int samplesDuration = (int) (packetSampleCount * SAMPLE_RATE / 1000000L);
		return samplesDuration;
	}
	
	public static List<byte[]> buildInitData(byte[] header) {
		long preSkipSamples = readPreSkip(header);
		long preSkipNs = toNanos(preSkipSamples);
		// The pre-roll is 3840 samples, which converts to 80,000,000 ns.
		long seekPreRollNs = toNanos(PACKET_SAMPLES);
		
		List<byte[]> initData = new ArrayList<>(3);
		initData.add(header);
		initData.add(longToBytes(preSkipNs));
		initData.add(longToBytes(seekPreRollNs));
		return initData;
	}
	
	public static long getPacketSampleCount(byte[] opusPacket) {
		return computeDuration(opusPacket[0],
				opusPacket.length > 1 ? opusPacket[1] : 0);
	}
	
	public static long computeDuration(byte config, byte nextByte) {
		int toc = config & 0xFF;
		int numberOfFrames;
		int frameDurationCode = toc & 0x03; // Parse config code for frame count
		
		switch (frameDurationCode) {
			case 0:
				numberOfFrames = 1;
				break;
			case 1:
			case 2:
				numberOfFrames = 2;
				break;
			default:
				// Frame-count code 3 takes the count from the low six bits of the second byte, or
				// 0 when no second byte exists.
				numberOfFrames = nextByte & 0x3F;
				break;
		}
		
		int configIdx = toc >> 3; // Parse TOC config index
		int frameSizeIdx = configIdx & 0x03;
		
		long frameUs;
		if (configIdx >= 16) {
			// For example, first byte 0xFC gives config 31 and size index 3, so one frame of 2500
			// << 3 = 20000 us.
			frameUs = 2500 << frameSizeIdx;
		} else if (configIdx >= 12) {
			// Configs 12 to 15 use only the low bit of the size index, giving 10 or 20 ms.
			frameUs = 10000 << (frameSizeIdx & 1);
		} else if (frameSizeIdx == 3) {
			frameUs = 60000;
		} else {
			frameUs = 10000 << frameSizeIdx;
		}
		return numberOfFrames * frameUs;
	}
	
	public static long toNanos(long samples) {
		// Multiplying before dividing keeps precision: 312 samples give 6,500,000 ns.
		return 1_000_000_000L * samples / SAMPLE_RATE;
	}
	
	public static int getChannelCount(byte [] header) {
		return header[9] & 0xFF;
	}
	
	public static int readPreSkip(byte[] header) {
		// The pre-skip is a little-endian 16-bit value in bytes 10 and 11.
		return ((header[10] & 0xFF) | (header[11] & 0xFF) << 8);
	}
	
	public static byte[] longToBytes(long l) {
		return ByteBuffer.allocate(Long.SIZE / Byte.SIZE)
		                 .order(ByteOrder.nativeOrder())
		                 .putLong(l)
		                 .array();
	}
}
