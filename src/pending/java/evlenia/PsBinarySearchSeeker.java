package evlenia;

import java.io.IOException;

/**
 * Seeker that binary searches the system clock reference timestamps of MPEG program stream pack headers to find
 * {@link BinarySearchSeekerBase.TimestampSearchResult input positions}.
 */
public final class PsBinarySearchSeeker extends BinarySearchSeekerBase {
	
	/**
	 * Creates an instance.
	 *
	 * @param timestampAdjuster The timestamp adjuster.
	 * @param durationUs The duration of the stream in microseconds.
	 * @param inputLength The length of the stream in bytes.
	 */
	public PsBinarySearchSeeker(PtsTimestampAdjuster timestampAdjuster,  long durationUs, long inputLength) {
		super(
				new BinarySearchSeekerBase.DefaultTimestampConverter(),
				new PsPayloadReader(timestampAdjuster),
				durationUs,
				0L,
				durationUs + 1L,
				0L,
				inputLength,
				188L,
				TIMESTAMP_SCALE);
	}
	
	/**
	 * Scans a window of the input for pack headers and returns a seek result based on the MPEG program
	 * stream system clock reference timestamps found within.
	 */
	public static final class PsPayloadReader implements BinarySearchSeekerBase.TimestampSeeker {
		
		public final PtsTimestampAdjuster dataSource;
		public final ParsableBytes buffer;

		public PsPayloadReader(PtsTimestampAdjuster dataSource) {
			this.dataSource = dataSource;
			buffer = new ParsableBytes();
		}

		/**
		 * Skips the rest of the current pack: the pack header, an optional system header and the PES packets that
		 * follow. Moves to the end of the buffer if the data is incomplete.
		 */
		public static void skipPacketHeaders(ParsableBytes buffer) {
			int end = buffer.limit();
			if (buffer.bytesLeft() < 10) {
				buffer.setPosition(end);
				return;
			}
			buffer.skipBytes(9);
			int stuffingLength = buffer.readUnsignedByte() & 7;
			if (buffer.bytesLeft() < stuffingLength) {
				buffer.setPosition(end);
				return;
			}
			buffer.skipBytes(stuffingLength);
			if (buffer.bytesLeft() < 4) {
				buffer.setPosition(end);
				return;
			}
			if (readInt(buffer.getData(), buffer.getOffset()) == 443) {
				buffer.skipBytes(4);
				int headerLength = buffer.readUnsignedShort();
				if (buffer.bytesLeft() < headerLength) {
					buffer.setPosition(end);
					return;
				}
				buffer.skipBytes(headerLength);
			}
			while (buffer.bytesLeft() >= 4) {
				int nextStartCode = readInt(buffer.getData(), buffer.getOffset());
				if (nextStartCode == 442 || nextStartCode == 441 || nextStartCode >>> 8 != 1) {
					break;
				}
				buffer.skipBytes(4);
				if (buffer.bytesLeft() < 2) {
					buffer.setPosition(end);
					return;
				}
				int packetLength = buffer.readUnsignedShort();
				buffer.setPosition(Math.min(buffer.limit(), buffer.getOffset() + packetLength));
			}
		}

		@Override
		public BinarySearchSeekerBase.TimestampSearchResult seekToTimestamp(ExtractorInput input, long targetTimePts) throws IOException {
			long initialPosition = input.getPosition();
			int bytesToSearch = (int) Math.min(SEARCH_BUFFER_SIZE, input.getLength() - initialPosition);
			buffer.reset(bytesToSearch);
			input.peekFully(buffer.getData(), 0, bytesToSearch);
			return searchBuffer(buffer, targetTimePts, initialPosition);
		}
		
		public final BinarySearchSeekerBase.TimestampSearchResult searchBuffer(ParsableBytes buffer, long targetTimePts,  long inputStartOffset) {
			int startOfLastPacketPosition = -1;
			int previousScrPosition = -1;
			long previousScrTimestamp = -9223372036854775807L;
			
			while (buffer.bytesLeft() >= 4) {
				int nextStartCode = readInt(buffer.getData(), buffer.getOffset());
				// 442 (0x000001BA) is the pack header start code
				if (nextStartCode != 442) {
					buffer.skipBytes(1);
					continue;
				}
				
				buffer.skipBytes(4);
				
				long lastScrTimestamp = ScrTimestampReader.readScr(buffer);
				if (lastScrTimestamp != -9223372036854775807L) {
					long scrTime = dataSource.unwrapPts(lastScrTimestamp);
					
					if (scrTime > targetTimePts) {
						if (previousScrTimestamp == -9223372036854775807L) {
							return BinarySearchSeekerBase.TimestampSearchResult.overestimatedResult(scrTime, inputStartOffset);
						}
						return BinarySearchSeekerBase.TimestampSearchResult.targetFoundResult(inputStartOffset + previousScrPosition);
					} else if (100000L + scrTime > targetTimePts) {
						return BinarySearchSeekerBase.TimestampSearchResult.targetFoundResult(inputStartOffset + buffer.getOffset());
					}
					
					previousScrPosition = buffer.getOffset();
					previousScrTimestamp = scrTime;
				}
				
				skipPacketHeaders(buffer);
				startOfLastPacketPosition = buffer.getOffset();
			}
			
			return (previousScrTimestamp == -9223372036854775807L)
					? BinarySearchSeekerBase.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE
					: BinarySearchSeekerBase.TimestampSearchResult.underestimatedResult(previousScrTimestamp, inputStartOffset+startOfLastPacketPosition);
		}
		
		@Override
		public void onSeekFinished() {
			buffer.reset(Util.EMPTY_BYTE_ARRAY);
		}
	}
	
	/**
	 * The size of the temporary buffer used to store data read from the input during seeking.
	 */
	public static final int SEARCH_BUFFER_SIZE = 20000;
	
	public static final int TIMESTAMP_SCALE = 1000;
	
	/**
	 * If a timestamp found lies at most this far below the target time, its position is taken as the seek result.
	 */
	public static final long SEARCH_TOLERANCE_US = 100000L;
	
	public static int readInt(byte[] d, int i) {
		return readBigEndianInt(d, i);
	}
	
	public static int readBigEndianInt(byte[] d, int i) {
		return (d[3 + i] & 0xFF) + ((d[2 + i] & 0xFF) << 8) + ((d[1 + i] & 0xFF) << 16) + ((d[i] & 0xFF) << 24);
	}
}
