/*
 * Holds the fixed fields of a FLAC stream header, either read bit by bit from a byte array or
 * passed in, plus an optional seek table and MediaEntries built from comment strings and picture
 * entries. Each constructor derives the sample-rate and bit-depth codes once. withSchemeData and
 * withDrmInitData return copies whose new entries mergeDrmInitData places after this instance's
 * own; withSeekTable only swaps the table. buildFormat turns the fields and the caller's header
 * bytes into an audio/flac TrackFormat.
 */
package evlenia;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlacStreamMetadata {
  public static final String TAG = "FlacStreamMetadata";

  public static final int UNSET = -1;
  public final int minBlockSize;
  public final int maxBlockSize;

  public final int minFrameSize;
  public final int maxFrameSize;

  public final int sampleRate;
  public final int sampleRateCode;

  public final int channels;

  public final int bitsPerSample;
  public final int bitsPerSampleCode;

  public final long numSamples;

  @Nullable public final SeekTable seekTable;
  @Nullable public final MediaEntries drmInitData;

  public FlacStreamMetadata(byte[] data, int offset) {
    BitArrayReader bitBuffer = new BitArrayReader(data);

    // The offset is in bytes but the reader counts bits, hence the factor of 8. Fields follow at
    // widths 16, 16, 24, 24, 20, 3, 5 and 36 bits, 144 bits or 18 bytes in all.
    bitBuffer.setPosition(offset * 8);

    this.minBlockSize = bitBuffer.readBits(16);
    this.maxBlockSize = bitBuffer.readBits(16);
    this.minFrameSize = bitBuffer.readBits(24);
    this.maxFrameSize = bitBuffer.readBits(24);
    this.sampleRate = bitBuffer.readBits(20);
    this.sampleRateCode = sampleRateToCode(sampleRate);
    // Channel count and bit depth are stored minus one: a 3-bit value of 1 gives 2 channels, and a
    // 5-bit value of 15 gives 16 bits.
    this.channels = bitBuffer.readBits(3) + 1;
    this.bitsPerSample = bitBuffer.readBits(5) + 1;
    this.bitsPerSampleCode = bitsPerSampleToCode(bitsPerSample);
    this.numSamples = bitBuffer.readBitsToLong(36);

    // Raw bytes carry no seek table or entries; the with methods attach them later.
    this.seekTable = null;
    this.drmInitData = null;
  }

  public FlacStreamMetadata(
      int minBlockSize,
      int maxBlockSize,
      int minFrameSize,
      int maxFrameSize,
      int sampleRate,
      int channels,
      int bitsPerSample,
      long numSamples,
      ArrayList<String> vorbisComments,
      ArrayList<MediaEntry> binaryBase64Picture
  ) {
    this(
        minBlockSize,
        maxBlockSize,
        minFrameSize,
        maxFrameSize,
        sampleRate,
        channels,
        bitsPerSample,
        numSamples,
        /* seekTable= */ null,
        createDrmInitData(vorbisComments, binaryBase64Picture));
  }

  public FlacStreamMetadata(
      int minBlockSize,
      int maxBlockSize,
      int minFrameSize,
      int maxFrameSize,
      int sampleRate,
      int channels,
      int bitsPerSample,
      long numSamples,
      @Nullable SeekTable seekTable,
      @Nullable MediaEntries drmInitData) {
    this.minBlockSize = minBlockSize;
    this.maxBlockSize = maxBlockSize;
    this.minFrameSize = minFrameSize;
    this.maxFrameSize = maxFrameSize;
    this.sampleRate = sampleRate;
    this.sampleRateCode = sampleRateToCode(sampleRate);
    this.channels = channels;
    this.bitsPerSample = bitsPerSample;
    this.bitsPerSampleCode = bitsPerSampleToCode(bitsPerSample);
    this.numSamples = numSamples;
    this.seekTable = seekTable;
    this.drmInitData = drmInitData;
  }

  /**
   * Returns null only when the comment parse yields null and the picture list is empty. Otherwise
   * picture entries come first and the parsed entries, possibly null, are appended.
   */
  public static @Nullable MediaEntries createDrmInitData(
      List<String> vorbisComments, List<MediaEntry> binaryBase64Picture) {
    @Nullable MediaEntries drmInitData = CommentParser.parseComments(vorbisComments);
    if (drmInitData == null && binaryBase64Picture.isEmpty()) {
      return null;
    }
    return new MediaEntries(binaryBase64Picture).appendedWith(drmInitData);
  }

  /**
   * Bits per second as an int, e.g. 16 × 44100 × 2 = 1,411,200.
   */
  public int getBitrate() {
    return bitsPerSample * sampleRate * channels;
  }

  public int getMaxBytesPerFrame() {
    // Bytes per sample use integer division, e.g. 4096 × 2 × (16 / 8) = 16384, and 20-bit samples
    // count as 2 bytes.
    return maxBlockSize * channels * (bitsPerSample / 8);
  }

  /**
   * Writes into the caller's array, which then becomes the format's only initialization-data
   * entry.
   */
  public TrackFormat buildFormat(byte[] streamMarkerAndInfoBlock, @Nullable MediaEntries drmInitData) {

    // Set the last-metadata-block flag.
    streamMarkerAndInfoBlock[4] = (byte) 0x80;

    // A max frame size of 0 is treated as unknown and becomes -1.
    int maxInputSize = maxFrameSize > 0 ? maxFrameSize : -1;
    drmInitData = mergeDrmInitData(drmInitData);
    return new TrackFormat.Builder()
        .setMimeType("audio/flac")
        .setMaxInputSize(maxInputSize)
        .setChannelCount(channels)
        .setSampleRate(sampleRate)
        .setInitializationData(Collections.singletonList(streamMarkerAndInfoBlock))
        .setEntries(drmInitData)
        .build();
  }


  /**
   * With a known max frame size, it averages the bounds and adds 1, e.g. (1000 + 3000) / 2 + 1 =
   * 2001. Otherwise it uses the fixed block size or 4096, e.g. 4096 × 2 × 16 / 8 + 64 = 16448.
   */
  public long estimateMaxFrameSize() {
    long size;
    long additionalSize;
    if (maxFrameSize > 0) {
      size = ((long) minFrameSize + maxFrameSize) / 2;
      additionalSize = 1;
    } else {
      size =
          ((minBlockSize == maxBlockSize && minBlockSize > 0) ? minBlockSize : 4096L)
              * channels * bitsPerSample / 8;
      additionalSize = 64;
    }
    return size + additionalSize;
  }

  public long getDurationUs() {
    // Zero samples yield -9223372036854775807, one above Long.MIN_VALUE. Otherwise, e.g., 441000
    // samples at 44100 Hz give 10,000,000 µs.
    return numSamples == 0 ? -9223372036854775807L : ((numSamples * 1000000L) / sampleRate);
  }

  public long timeUsToPosition(long timeUs) {
    // Converts microseconds to a sample index, e.g. 1,500,000 µs at 44100 Hz gives 66150, then
    // passes it to BinarySearch.constrain with bounds 0 and numSamples - 1.
    return BinarySearch.constrain((timeUs * sampleRate) / 1000000L, 0, numSamples - 1);
  }

  /**
   * Wraps the list as MediaEntries and places it after this instance's own entries.
   */
  public FlacStreamMetadata withSchemeData(List<MediaEntry> schemeDatas) {
    @Nullable MediaEntries drmInitData = mergeDrmInitData(new MediaEntries(schemeDatas));
    return new FlacStreamMetadata(
      minBlockSize,
      maxBlockSize,
      minFrameSize,
      maxFrameSize,
      sampleRate,
      channels,
      bitsPerSample,
      numSamples,
      seekTable,
      drmInitData);
  }

  /**
   * Like withSchemeData but parses comment strings; when CommentParser returns null,
   * mergeDrmInitData receives null.
   */
  public FlacStreamMetadata withDrmInitData(List<String> vorbisComments) {
    @Nullable MediaEntries drmInitData = mergeDrmInitData(CommentParser.parseComments(vorbisComments));
    return new FlacStreamMetadata(
      minBlockSize,
      maxBlockSize,
      minFrameSize,
      maxFrameSize,
      sampleRate,
      channels,
      bitsPerSample,
      numSamples,
      seekTable,
      drmInitData);
  }

  public FlacStreamMetadata withSeekTable(@Nullable SeekTable seekTable) {
    return new FlacStreamMetadata(
        minBlockSize,
        maxBlockSize,
        minFrameSize,
        maxFrameSize,
        sampleRate,
        channels,
        bitsPerSample,
        numSamples,
        seekTable,
        drmInitData);
  }


  /**
   * With no own entries, the argument is returned unchanged, even when it is null; otherwise it is
   * appended after the own entries.
   */
  public @Nullable MediaEntries mergeDrmInitData(@Nullable MediaEntries externalDrmInitData) {
    if (drmInitData == null) {
      return externalDrmInitData;
    }
    return drmInitData.appendedWith(externalDrmInitData);
  }

  /**
   * Unlisted depths map to -1, e.g. 16 gives 4 and 32 gives -1.
   */
  public static int bitsPerSampleToCode(int bitsPerSample) {
    switch (bitsPerSample) {
      case 8:
        return 1;
      case 12:
        return 2;
      case 16:
        return 4;
      case 20:
        return 5;
      case 24:
        return 6;
      default:
        return -1;
    }
  }

  /**
   * Unlisted rates map to -1, e.g. 44100 gives 0x09 and 11025 gives -1.
   */
  public static int sampleRateToCode(int sampleRate) {
    switch (sampleRate) {
      case 88_200:
        return 0x01;
      case 176_400:
        return 0x02;
      case 192_000:
        return 0x03;
      case 8_000:
        return 0x04;
      case 16_000:
        return 0x05;
      case 22_050:
        return 0x06;
      case 24_000:
        return 0x07;
      case 32_000:
        return 0x08;
      case 44_100:
        return 0x09;
      case 48_000:
        return 0x0A;
      case 96_000:
        return 0x0B;
      default:
        return -1;
    }
  }

  /**
   * Keeps the two arrays as given, by reference.
   */
  public static class SeekTable {

    public final long[] timesUs;

    public final long[] offsets;

    public SeekTable(long[] timesUs, long[] offsets) {
      this.timesUs = timesUs;
      this.offsets = offsets;
    }
  }
}
