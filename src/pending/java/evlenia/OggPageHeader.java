package evlenia;

import java.io.IOException;

/** Container of the header of a Ogg bitstream page. */
public final class OggPageHeader {

  public static final int FIXED_HEADER_SIZE = 27;
  public static final int MAX_SEGMENT_COUNT = 255;
  public static final int MAX_SEGMENT_PRODUCT = 255 * MAX_SEGMENT_COUNT;
  public static final int CAPTURE_PATTERN_LENGTH = 4;
  public static final int OGG_MAGIC = 0x4f676753;
  public static final int MAX_PAGE_MARK = 65307;

  public int revision;
  public int type;
  public long granulePosition;
  public long bitstreamSerialNumber;
  public long pageSequenceNumber;
  public long pageChecksum;
  public int pageSegmentCount;
  public int headerSize;
  public int payloadSize;

  public final int[] laceValues = new int[MAX_SEGMENT_COUNT];
  public final ParsableBuffer scratch = new ParsableBuffer(MAX_SEGMENT_COUNT);

  /**
   * Resets all the values in this header.
   */
  public void reset() {
    revision = 0;
    type = 0;
    granulePosition = 0;
    bitstreamSerialNumber = 0;
    pageSequenceNumber = 0;
    pageChecksum = 0;
    pageSegmentCount = 0;
    headerSize = 0;
    payloadSize = 0;
  }

  /**
   * Populates the header from data, moving the position in the data past the OggS header.
   *
   * @param data Data to populate the header from.
   * @param quiet if {@code true}, does not throw {@link MediaParseException}, but instead returns
   *     {@code false}.
   * @return {@code true} if success, {@code false} if failure and quiet.
   * @throws MediaParseException if error parsing and not quiet.
   */
  public boolean populate(ExtractorInput data, boolean quiet)
      throws IOException {
    reset();
    // Read the fixed-size part of the header and check the capture pattern.
    scratch.reset(FIXED_HEADER_SIZE);
    if (!ExtractorUtil.readFully(
        data, scratch.getData(), 0, FIXED_HEADER_SIZE, quiet)
        || scratch.readUnsignedInt() != OGG_MAGIC) {
      return false;
    }

    // Read header version.
    revision = scratch.readUnsignedByte();
    if (revision != 0x00) {
      if (quiet) {
        return false;
      } else {
        throw MediaParseException.createForUnsupportedContainerFeature(
            "unsupported bit stream revision");
      }
    }

    // Read header type flag.
    type = scratch.readUnsignedByte();

    // Read granule position.
    granulePosition = scratch.readLittleEndianLong();

    // Read bitstream serial number.
    bitstreamSerialNumber = scratch.readLittleEndianUnsignedInt();

    // Read page sequence number.
    pageSequenceNumber = scratch.readLittleEndianUnsignedInt();

    // Read page checksum.
    pageChecksum = scratch.readLittleEndianUnsignedInt();

    // Read number of segments.
    pageSegmentCount = scratch.readUnsignedByte();
    headerSize = FIXED_HEADER_SIZE + pageSegmentCount;

    // Read the lacing values at the same time as calculating page body size.
    scratch.reset(pageSegmentCount);
    if (!ExtractorUtil.readFully(
        data, scratch.getData(), 0, pageSegmentCount, quiet)) {
      return false;
    }
    for (int i = 0; i < pageSegmentCount; i++) {
      laceValues[i] = scratch.readUnsignedByte();
      payloadSize += laceValues[i];
    }

    return true;
  }

  /**
   * Searches for the next Ogg page capture pattern.
   *
   * @param input A {@link ExtractorInput} to read from.
   * @param end The position not to search beyond, or -1 for no limit.
   * @return Whether a capture pattern was found. The input's peek position is reset if it was
   *     found; otherwise the input is skipped up to {@code end}.
   * @throws IOException If reading from the input fails.
   */
  public boolean skipToOggPage(ExtractorInput input, long end) throws IOException {
    Checks.checkArgument(input.getPosition() == input.getPeekPosition());
    scratch.reset(CAPTURE_PATTERN_LENGTH);
    while ((end == -1L || input.getPosition() + CAPTURE_PATTERN_LENGTH < end)
        && ExtractorUtil.peekFullyQuietly(input, scratch.getData(), 0,
        CAPTURE_PATTERN_LENGTH, true)) {
      scratch.setPosition(0);
      if (scratch.readUnsignedInt() == OGG_MAGIC) {
        input.resetPeekPosition();
        return true;
      }
      input.skipFully(1);
    }
    while ((end == -1L || input.getPosition() < end)
        && input.skip(1) != -1) {
      // Do nothing.
    }
    return false;  // No capture pattern found
  }

  /**
   * Skips to the next Ogg page header.
   *
   * @param input A {@link ExtractorInput} to read from.
   * @return Whether the seek was successful.
   * @throws IOException If reading from the input fails.
   */
  public boolean skipToNextPage(ExtractorInput input) throws IOException {
    return skipToOggPage(input, -1L);
  }
}
