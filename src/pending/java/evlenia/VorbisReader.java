package evlenia;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads and extracts vorbis packets in an Ogg bitstream
 */
public final class VorbisReader extends PacketReader {

    /**
     * A structure for a deserialized vorbis setup header
     */
    public static final class VorbisSetup {
        /**
         * The identification header
         */
        public final DrmUtil.IdentificationHeader identificationHeader;
        /**
         * The comment header
         */
        public final DrmUtil.CommentHeader commentHeader;

        /**
         * The modes in the stream
         */
        public final DrmUtil.Mode[] modes;
        /**
         * The number of bits used to read mode values
         */
        public final int modeBits;
        /**
         * The setup header in its raw form
         */
        public final byte[] setupData;

        /**
         * Creates the setup header
         *
         * @param identificationHeader The deserialized identification header
         * @param commentHeader        The deserialized comment header
         * @param setupData            The setup header data
         * @param modes                The parsed modes
         * @param modeBits             The number of bits used to read mode values
         */
        public VorbisSetup(
                DrmUtil.IdentificationHeader identificationHeader,
                DrmUtil.CommentHeader commentHeader,
                byte[] setupData,
                DrmUtil.Mode[] modes,
                int modeBits) {
            this.identificationHeader = identificationHeader;
            this.commentHeader = commentHeader;
            this.setupData = setupData;
            this.modes = modes;
            this.modeBits = modeBits;
        }
    }

    public int previousBlockSize;
    public boolean hasPreviousBlock;

    @Nullable
    public DrmUtil.CommentHeader commentHeader;
    @Nullable
    public DrmUtil.IdentificationHeader identificationHeader;
    @Nullable
    public VorbisSetup setup;

    @Override
    public void reset(boolean headerData) {
        super.reset(headerData);
        if (headerData) {
            setup = null;
            identificationHeader = null;
            commentHeader = null;
        }

        previousBlockSize = 0;
        hasPreviousBlock = false;
    }

    @VisibleForTesting
    @Nullable
    public VorbisSetup parseHeaderPacket(ParsableBytes packet) throws IOException {
        // Check if we've read identification and comment headers yet
        DrmUtil.IdentificationHeader idHeader = identificationHeader;
        if (idHeader == null) {
            this.identificationHeader = DrmUtil.readIdentificationHeader(packet);
            return null;
        }

        DrmUtil.CommentHeader commentHeader = this.commentHeader;
        if (commentHeader == null) {
            this.commentHeader = DrmUtil.readCommentHeader(packet);
            return null;
        }

        // Store a copy of the setup data
        byte[] setupData = new byte[packet.limit()];
        System.arraycopy(packet.getData(), 0, setupData, 0, packet.limit());

        // Parse and return the whole setup header
        DrmUtil.Mode[] modes = DrmUtil.readModes(packet, idHeader.channels);

        int modeBits = DrmUtil.iLog(modes.length - 1);
        return new VorbisSetup(idHeader, commentHeader, setupData, modes, modeBits);
    }

    @EnsuresNonNullIf(result = false, expression = "#3.format")
    @Override
    public boolean readHeaders(ParsableBytes packet, long position, ReadResult setupData) throws IOException {
        if (setup != null) {
            // We've already read the setup header, so return directly
            Checks.checkNotNull(setupData.format);
            return false;
        }

        setup = parseHeaderPacket(packet);
        if (setup == null) {
            // We've read the identification and comment headers but not the setup header yet
            return true;
        }

        // Set up the output format
        DrmUtil.IdentificationHeader iHeader = setup.identificationHeader;
        ArrayList<byte[]> initializationData = new ArrayList<>();
        initializationData.add(iHeader.data);
        initializationData.add(setup.setupData);

        Metadata metadata = DrmUtil.parseComments(ByteArrays.copyOf(setup.commentHeader.comments));

        setupData.format =
                new Format.Builder()
                        .setSampleMimeType("audio/vorbis")
                        .setAverageBitrate(iHeader.bitrateNominal)
                        .setPeakBitrate(iHeader.bitrateMaximum)
                        .setChannelCount(iHeader.channels)
                        .setSampleRate(iHeader.sampleRate)
                        .setInitializationData(initializationData)
                        .setMetadata(metadata)
                        .build();

        return true;
    }

    @Override
    public void onSeek(long currentGranule) {
        super.onSeek(currentGranule);
        hasPreviousBlock = currentGranule != 0;
        DrmUtil.IdentificationHeader header = identificationHeader;
        previousBlockSize = header != null ? header.blockSize0 : 0;
    }

    @Override
    public long readPacketSamples(ParsableBytes packet) {
        byte firstByte = packet.getData()[0];
        if ((firstByte & 0x01) == 1) {
            return -1;
        }

        int packetBlockSize = blockSize(packet.getData()[0], Checks.checkStateNotNull(setup));
        long samplesInPacket = hasPreviousBlock ? (previousBlockSize + packetBlockSize) / 4 : 0;

        writePageGranule(packet, samplesInPacket);
        hasPreviousBlock = true;

        previousBlockSize = packetBlockSize;
        return samplesInPacket;
    }

    /**
     * Writes the given granule value to the given packet.
     *
     * <p>Modifies the packet's limit if too few bytes are available, but doesn't modify its position.
     *
     * @param packet  The audio packet in which the granule is to be written.
     * @param granule The granule value to write to the packet.
     */
    @VisibleForTesting
    public static void writePageGranule(ParsableBytes packet, long granule) {
        if (packet.capacity() < packet.limit() + 4) {
            packet.reset(Arrays.copyOf(packet.getData(), packet.limit() + 4));
        } else {
            packet.setLimit(packet.limit() + 4);
        }
        byte[] data = packet.getData();
        data[packet.limit() - 4] = (byte) (granule & 0xFF);
        data[packet.limit() - 3] = (byte) ((granule >>> 8) & 0xFF);
        data[packet.limit() - 2] = (byte) ((granule >>> 16) & 0xFF);
        data[packet.limit() - 1] = (byte) ((granule >>> 24) & 0xFF);
    }

    @VisibleForTesting
    public static int readBits(byte b, int count, int leastSignificantBitIndex) {
        return ((b >> leastSignificantBitIndex) & (0xFF >>> (8 - count)));
    }

    public static int blockSize(byte firstByte, VorbisSetup setup) {
        int mode = readBits(firstByte, setup.modeBits, 1);
        // If this a type 0 packet, get the block size from the mode and return.
        if (!setup.modes[mode].blockFlag) {
            return setup.identificationHeader.blockSize0;
        }
        // Otherwise, this is a type 1 packet.
        return setup.identificationHeader.blockSize1;
    }

    /**
     * Returns whether the given packet is a setup header.
     */
    public static boolean isSetupHeader(ParsableBytes packet) {
        try {
            return DrmUtil.verifyHeader(1, packet, true);
        } catch (ParseException e) {
            return false;
        }
    }
}
