package evlenia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** A renderer for metadata. */
public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

    public static final String TAG = "MetadataRenderer";

    public static final int MSG_OUTPUT_METADATA = 0;

    public final MetadataOutput output;
    @Nullable public final Handler handler;
    public final MetadataDecoderFactory decoderFactory;
    public final boolean forceOutput;
    public final MetadataInputBuffer inputBuffer;

    @Nullable public MetadataDecoder decoder;
    public boolean inputEnded;
    @Nullable public Metadata pendingMetadata;

    public long streamOffsetUs;
    public long positionUs;
    public boolean outputEnded;

    /**
     * @param output The output.
     * @param outputLooper The looper to call {@link MetadataOutput#onMetadata(Metadata)} on.
     *     If the looper is {@code null}, the output is called directly.
     */
    public MetadataRenderer(MetadataOutput output, @Nullable Looper outputLooper) {
        this(output, outputLooper, MetadataDecoderFactory.DEFAULT);
    }

    /**
     * @param output The output.
     * @param outputLooper The looper to call {@link MetadataOutput#onMetadata(Metadata)} on.
     *     If the looper is {@code null}, the output is called directly.
     * @param decoderFactory A factory from which to obtain {@link MetadataDecoder} instances.
     */
    public MetadataRenderer(MetadataOutput output, @Nullable Looper outputLooper,
                            MetadataDecoderFactory decoderFactory) {
        this(output, outputLooper, decoderFactory, /* forceOutputMetadata= */ false);
    }

    /**
     * @param output The output.
     * @param outputLooper The looper to call {@link MetadataOutput#onMetadata(Metadata)} on.
     *     If the looper is {@code null}, the output is called directly.
     * @param decoderFactory A factory from which to obtain {@link MetadataDecoder} instances.
     * @param forceOutputMetadata Whether {@link #render(long, long)} should henceforth call {@link
     *     MetadataOutput#onMetadata(Metadata)} on the {@code output} whenever any metadata is
     *     decoded, overriding {@code metadata} entries timestamps. If {@code false} metadata is
     *     called only when the internal presentation time is reached.
     */
    public MetadataRenderer(
            MetadataOutput output,
            @Nullable Looper outputLooper,
            MetadataDecoderFactory decoderFactory,
            boolean forceOutputMetadata) {
        super(5);
        this.output = Checks.checkNotNull(output);
        handler =
                outputLooper == null
                        ? null
                        : ChunkMath.createHandler(outputLooper, /* callback= */ this);
        this.decoderFactory = Checks.checkNotNull(decoderFactory);
        forceOutput = forceOutputMetadata;
        inputBuffer = new MetadataInputBuffer();
        // Long.MIN_VALUE + 1 marks the offset as unset, and toStreamTime fails until
        // onStreamChanged sets a real offset.
        streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public int supportsFormat(Format format) {
        if (decoderFactory.supportsFormat(format)) {
            return RendererCapabilities.create(format.cryptoType == 0 ? 4 : 2);
        } else {
            return RendererCapabilities.create(0);
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isEnded() {
        return outputEnded;
    }

    @Override
    public void onStreamChanged(Format[] formats, long offsetUs, long streamOffsetUs) {
        decoder = decoderFactory.createDecoder(formats[0]);
        if (pendingMetadata != null) {
            // We're waiting to finish playing out pendingMetadata given its streamOffsetUs. Re-base
            // pendingMetadata to the new streamOffsetUs.
            pendingMetadata =
                    pendingMetadata.copyWithOffset(
                            (pendingMetadata.presentationTimeUs + this.streamOffsetUs) - streamOffsetUs);
        }
        this.streamOffsetUs = streamOffsetUs;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        boolean drainedDecoder = true;
        // Loop while something was emitted. Only one sample can be pending at a time, so this
        // delivers every sample already due within a single call.
        while (drainedDecoder) {
            feedDecoder();
            drainedDecoder = maybeOutputMetadata(positionUs);
        }
    }

    @Override
    public void onPositionReset(long positionUs, boolean mayRenderStartOfStream) {
        // Clearing both end flags lets reading resume after a seek. The decoder and offset are
        // kept.
        pendingMetadata = null;
        inputEnded = false;
        outputEnded = false;
    }

    @Override
    public void onDisabled() {
        pendingMetadata = null;
        decoder = null;
        // Putting the unset marker back makes toStreamTime fail until the next onStreamChanged.
        streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // This runs on the output looper. dispatchMetadata only ever sends MSG_OUTPUT_METADATA, so
        // any other code is rejected.
        switch (msg.what) {
            case MSG_OUTPUT_METADATA:
                outputMetadata((Metadata) msg.obj);
                return true;
            default:
                throw new IllegalStateException();
        }
    }

    public final void feedDecoder() {
        // Nothing more is read while a sample waits, which keeps output in order and holds at most
        // one pending item.
        if (inputEnded || pendingMetadata != null) {
            return;
        }
        // The buffer is shared with flattenMetadata, so it must be cleared before every read.
        inputBuffer.clear();
        FormatHolder formatHolder = readFormatHolder();
        int result = readSource(formatHolder, inputBuffer, 0);
        if (result == -4) {
            // A sample was read into the input buffer.
            if (inputBuffer.isEndOfStream()) {
                inputEnded = true;
            } else {
                inputBuffer.timeUs = positionUs;
                inputBuffer.flip();
                Metadata metadata = ChunkMath.unwrap(decoder).decode(inputBuffer);
                if (metadata != null) {
                    // The capacity is only the top-level count; nested entries can grow the list
                    // past it.
                    List<Metadata.Entry> entries = new ArrayList<>(metadata.length());
                    flattenMetadata(metadata, entries);
                    // If no entries survive flattening, nothing is queued and the next render pass
                    // simply reads on.
                    if (!entries.isEmpty()) {
                        pendingMetadata = new Metadata(toStreamTime(inputBuffer.timestampUs), entries);
                    }
                }
            }
        } else if (result == -5) {
            // A new format was read into the holder.
            Format format = Checks.checkNotNull(formatHolder.format);
            positionUs = format.subsampleOffsetUs;
        }
    }

    /**
     * Converts a timestamp to stream time by subtracting the stream offset.
     *
     * @param sampleTimeUs The timestamp to convert; must be set.
     * @return The timestamp relative to the current stream offset.
     */
    @SideEffectFree
    public final long toStreamTime(long sampleTimeUs) {
        // Both times must be set. For example, a sample at 7000 under offset 2000 gives 5000.
        Checks.checkState(sampleTimeUs != -9223372036854775807L);
        Checks.checkState(streamOffsetUs != -9223372036854775807L);
        return sampleTimeUs - streamOffsetUs;
    }

    /**
     * Flattens the {@code input} into a list of {@code Metadata.Entry}.
     *
     * <p>Any {@code input} containing wrapped metadata bytes will be flattened to the list of
     * entries that can be found by repeatedly decoding wrapped metadata. If the wrapped metadata
     * format is not supported the entry itself is added to the flattened metadata instead.
     *
     * @param input The metadata to flatten.
     * @param output The list to write the flattened metadata to.
     */
    public final void flattenMetadata(Metadata input, List<Metadata.Entry> output) {
        for (int i = 0; i < input.length(); i++) {
            Format wrappedMetadataFormat = input.get(i).getWrappedMetadataFormat();
            if (wrappedMetadataFormat != null && decoderFactory.supportsFormat(wrappedMetadataFormat)) {
                MetadataDecoder wrappedMetadataDecoder =
                        decoderFactory.createDecoder(wrappedMetadataFormat);
                byte[] wrappedMetadataBytes =
                        Checks.checkNotNull(input.get(i).getWrappedMetadataBytes());
                inputBuffer.clear();
                inputBuffer.reserve(wrappedMetadataBytes.length);
                ChunkMath.unwrap(inputBuffer.data).put(wrappedMetadataBytes);
                inputBuffer.flip();
                @Nullable Metadata inputMetadata = wrappedMetadataDecoder.decode(inputBuffer);
                if (inputMetadata != null) {
                    flattenMetadata(inputMetadata, output);
                }
            } else {
                output.add(input.get(i));
            }
        }
    }

    public final boolean maybeOutputMetadata(long positionUs) {
        boolean didOutput = false;
        // forceOutput ignores timing and emits as soon as something is decoded.
        if (pendingMetadata != null && (forceOutput || pendingMetadata.presentationTimeUs <= toStreamTime(positionUs))) {
            dispatchMetadata(pendingMetadata);
            pendingMetadata = null;
            didOutput = true;
        }
        // Output ends only after end of input has been read and nothing is left pending.
        if (inputEnded && pendingMetadata == null) {
            outputEnded = true;
        }
        // Returning true makes render feed and check again.
        return didOutput;
    }

    public final void outputMetadata(Metadata metadata) {
        output.onMetadata(metadata);
    }

    public final void dispatchMetadata(Metadata metadata) {
        // With a handler, delivery happens later on the looper thread. Without one, it happens
        // synchronously on the calling thread.
        if (handler != null) {
            handler.obtainMessage(MSG_OUTPUT_METADATA, metadata).sendToTarget();
        } else {
            outputMetadata(metadata);
        }
    }
}
