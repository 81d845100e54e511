/*
 * Reads frame lengths, sample counts and stream format from audio frame headers that start with
 * one of four sync bytes. The first byte picks the layout: SYNC_BYTE_A and SYNC_BYTE_D frames are
 * byte-swapped in 16-bit pairs, SYNC_BYTE_B frames carry 14 data bits per 16-bit word, and
 * SYNC_BYTE_C frames are read as they are. The two length methods and getSampleCount pick bits at
 * fixed byte offsets per layout, while parseFormat first normalizes the frame through
 * createBitReader and then reads header fields in order. All methods are static and share only the
 * constant tables.
 */
package evlenia;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class FrameHeaderParser {

  /**
   * Indexed by a 4-bit field, hence 16 entries; -1 entries are passed through as the sample rate.
   */
  public static final int[] SAMPLE_RATE_TABLE =
      new int[] {
        -1, 8_000, 16_000, 32_000, -1, -1, 11_025, 22_050,
        44_100, -1, -1, 12_000, 24_000, 48_000, -1, -1
      };
  public static final int[] CHANNEL_TABLE_B =
      new int[] {
      };
  public static final int SAMPLE_RATE_BASE = 192_000;
  public static final int BITRATE_BASE = 2_250_000;

  /**
   * Indexed by the 6-bit amode field in parseFormat; with 16 entries only values 0 to 15 are in
   * range.
   */
  public static final int[] FRAME_SIZE_TABLE =
      new int[] {
        1,
        2,
        2,
        2,
        2,
        3,
        3,
        4,
        4,
        5,
        6,
        6,
        6,
        7,
        8,
        8
      };

  public static final byte SYNC_BYTE_A = (byte) 0xFE;
  public static final byte SYNC_BYTE_B = (byte) 0x1F;
  public static final byte SYNC_BYTE_C = (byte) 0x7F;
  public static final byte SYNC_BYTE_D = (byte) 0xFF;

  /**
   * 32-bit values each starting with one of the sync bytes; isKnownHeaderMask accepts exactly
   * these four.
   */
  public static final int HEADER_MASK_A = 0xFE7F0180;
  public static final int HEADER_MASK_B = 0x7FFE8001;
  public static final int HEADER_MASK_C = 0xFF1F00E8;
  public static final int HEADER_MASK_D = 0x1FFFE800;

  /**
   * Uses absolute gets at buffer.position(), so the position does not move; the SYNC_BYTE_D layout
   * reads up to offset 7. The length is (index + 1) * 32 bytes for a 7-bit index whose bit sources
   * depend on the first byte.
   */
  public static int parseFrameLength(ByteBuffer buffer) {
    int position = buffer.position();
    byte firstByte = buffer.get(position);
    int frameLength = 0;
    if (firstByte == SYNC_BYTE_D) {
      int nextByte = buffer.get(position + 4);
      // Example: low bits 001 in byte 4 and byte 7 = 0x3C give z = 16, n >> 2 = 15, index 31 and
      // length (31 + 1) << 5 = 1024.
      int z = (nextByte & 7) << 4;
      int n = buffer.get(position + 7);
      n = n & 0x3c;
      int fst = z | (n >> 2);
      frameLength = (fst + 1) << 5;
    } else if (firstByte == SYNC_BYTE_B) {
      int nextByte = buffer.get(position + 5);
      int n = (nextByte & 7) << 4;
      int nByte = buffer.get(position + 6);
      nByte = nByte & 0x3c;
      int fst = n | (nByte >> 2);
      frameLength = (fst + 1) << 5;
    } else if (firstByte == SYNC_BYTE_A) {
      int nextByte = buffer.get(position + 5);
      // Bit 0 of byte 5 becomes index bit 6 and the top six bits of byte 4 fill bits 0 to 5; the
      // 0xfc mask also strips sign extension. Example: bit set and byte 4 = 0xFC give index 127
      // and length 4096.
      nextByte = (nextByte & 1) << 6;
      int a1 = buffer.get(position + 4);
      a1 = a1 & 0xfc;
      int i = nextByte | (a1 >> 2);
      frameLength = (i + 1) << 5;
    } else {
      int nextByte = buffer.get(position + 4);
      nextByte = (nextByte & 1) << 6;
      int a1 = buffer.get(position + 5);
      a1 = a1 & 0xfc;
      int i = nextByte | (a1 >> 2);
      frameLength = (i + 1) << 5;
    }
    return frameLength;
  }

  /**
   * Same decoding as parseFrameLength for a frame starting at array index 0.
   */
  public static int getFrameLength(byte[] data) {
    byte firstByte = data[0];
    int frameLength = 0;
    if (firstByte == SYNC_BYTE_D) {
      int z = (data[4] & 7) << 4;
      int n = data[7];
      n = n & 0x3c;
      int fst = z | (n >> 2);
      frameLength = (fst + 1) << 5;
    } else if (firstByte == SYNC_BYTE_B) {
      int nextByte = (data[5] & 7) << 4;
      int n = data[6];
      n = n & 0x3c;
      int fst = nextByte | (n >> 2);
      frameLength = (fst + 1) << 5;
    } else if (firstByte == SYNC_BYTE_A) {
      // Little endian
      int nextByte = (data[5] & 1) << 6;
      int a1 = data[4];
      a1 = a1 & 0xfc;
      int i = nextByte | (a1 >> 2);
      frameLength = (i + 1) << 5;
    } else {
      // Big endian
      int nextByte = (data[4] & 1) << 6;
      int a1 = data[5];
      a1 = a1 & 0xfc;
      int i = nextByte | (a1 >> 2);
      frameLength = (i + 1) << 5;
    }
    return frameLength;
  }

  public static Format parseFormat(
      byte[] frame,
      @Nullable String trackId,
      @Nullable String language,
      @Nullable DrmInitData drmInitData) {
    BitReader frameBits = createBitReader(frame);
    frameBits.skipBits(60); // Skip the fixed-size header fields.
    int amodeIndex = frameBits.readBits(6);
    // Example: a field value of 13 gives 48,000 Hz.
    int sampleRate = SAMPLE_RATE_TABLE[frameBits.readBits(4)];
    int rateIndex = frameBits.readBits(5);

    int bitrate;
    // Past the end of CHANNEL_TABLE_B the bitrate is -1; otherwise the entry is multiplied by 1000
    // and halved, so 768 gives 384,000.
    if (rateIndex >= CHANNEL_TABLE_B.length) {
      bitrate = -1;
    } else {
      int halfRateKbps = CHANNEL_TABLE_B[rateIndex];
      bitrate = halfRateKbps * 1000 / 2;
    }
    frameBits.skipBits(10);

    // Example: amode 9 maps to 5, and a nonzero 2-bit field adds 1 for a frame size of 6.
    int frameSize = FRAME_SIZE_TABLE[amodeIndex] + (frameBits.readBits(2) > 0 ? 1 : 0);
    return new Format.Builder()
        .setId(trackId)
        .setLabel("")
        .setBitrate(bitrate)
        .setFrameSize(frameSize)
        .setSampleRate(sampleRate)
        .setDrmInitData(drmInitData)
        .setLanguage(language)
        .build();
  }

  /**
   * Builds a 14-bit field from parts of three bytes and adds 1; the SYNC_BYTE_D and SYNC_BYTE_B
   * layouts then scale the sum by 16/14.
   */
  public static int getSampleCount(byte[] frame) {
    byte firstByte = frame[0];

    int fst = 0;
    int z = 0;
    int n = 0;
    boolean isExitA = false;

    if (firstByte == SYNC_BYTE_A) {
      // Little endian
      int leading = (frame[4] & 3) << 12;
      int byteC = (frame[7] & 0xff) << 4;
      int fb = (frame[6] & 0xf0) >> 4;
      z = leading | byteC | fb;
      isExitA = true;
    } else if (firstByte == SYNC_BYTE_D) {
      int leading = (frame[7] & 3) << 12;
      int byteC = (frame[6] & 0xff) << 4;
      int fb = (frame[9] & 0x3c) >> 2;
      n = leading | byteC | fb;
    } else if (firstByte == SYNC_BYTE_B) {
      int leading = (frame[6] & 3) << 12;
      int byteC = (frame[7] & 0xff) << 4;
      int fb = (frame[8] & 0x3c) >> 2;
      n = leading | byteC | fb;
    } else {
      // Big endian
      int leading = (frame[5] & 3) << 12;
      int byteC = (frame[6] & 0xff) << 4;
      int fb = (frame[7] & 0xf0) >> 4;
      z = leading | byteC | fb;
      isExitA = true;
    }

    if (isExitA) {
      fst = z;
    } else {
      fst = n;
    }

    fst += 1;
    if (!isExitA) {
      // Example: a field of 13 becomes 14, then 14 * 16 / 14 = 16; multiplying first means integer
      // division truncates only once.
      fst = fst * 16 / 14;
    }
    return fst;
  }

  public static BitReader createBitReader(byte[] frame) {
    if (frame[0] == SYNC_BYTE_C) {
      return new BitReader(frame);
    } else {
      byte[] correctedFrame =
          Arrays.copyOf(frame, frame.length); // Avoids modifying frame below.
      if (isScrambled(correctedFrame)) {
        // Removes scrambling.
        for (int i = 0; i < correctedFrame.length - 1; i += 2) {
          byte temp = correctedFrame[i];
          correctedFrame[i] = correctedFrame[i + 1];
          correctedFrame[i + 1] = temp;
        }
      }
      BitReader bitReader = new BitReader(correctedFrame);
      // Checked after the swap, so a SYNC_BYTE_D frame whose second byte is 0x1F also takes this
      // path; each 16-bit word drops its top 2 bits and appends its low 14, and a tail under 16
      // bits is not appended.
      if (correctedFrame[0] == SYNC_BYTE_B) {
        BitReader word16Reader = new BitReader(correctedFrame);
        while (word16Reader.bitsLeft() >= 16) {
          word16Reader.skipBits(2);
          bitReader.appendBits(word16Reader.readBits(14), 14);
        }
      }
      bitReader.putBytes(correctedFrame);
      return bitReader;
    }
  }

  /**
   * True for the two layouts that createBitReader byte-swaps.
   */
  public static boolean isScrambled(byte[] frame) {
    return frame[0] == SYNC_BYTE_A || frame[0] == SYNC_BYTE_D;
  }

  public static boolean isKnownHeaderMask(int headerMask) {
    return headerMask == HEADER_MASK_A
        || headerMask == HEADER_MASK_B
        || headerMask == HEADER_MASK_D
        || headerMask == HEADER_MASK_C;
  }
}
