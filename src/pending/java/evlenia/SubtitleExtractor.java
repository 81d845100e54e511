/*
 * Extracts subtitles by buffering the whole input, handing it once to a PositionSeekable decoder,
 * and writing each decoded event time's cues, encoded by CueEncoder, as a sample on a single
 * track. init must be called once before read or seek. read is then called repeatedly, moving
 * state from INIT through READING to FINISHED, and returns 0 until it returns -1. Decoded samples
 * live in two parallel lists that share indices. After finishing, seek switches to SKIPPING, so
 * the input is skipped instead of decoded again and the stored samples are rewritten from the seek
 * time.
 */
package evlenia;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class SubtitleExtractor implements Extractor {

    public static final int STATE_NONE = 0;
    public static final int STATE_INIT = 1;
    public static final int STATE_READING = 2;
    public static final int STATE_SKIPPING = 3;
    public static final int STATE_FINISHED = 4;
    public static final int STATE_RELEASED = 5;

    // The buffer size to allocate when length unknown.
    public static final int BUFFER_SIZE = 1024;

    public final PositionSeekable decoder;
    public final Format subtitleFormat;
    public final CueEncoder dataBuffer;
    public final ByteChunk buffer;
    public final List<Long> sampleTimesUs;
    public final List<ByteChunk> subtitleChunks;

    /**
     * Starts at STATE_NONE; read and seek reject NONE and RELEASED, and init accepts only NONE.
     */
    public int state;
    /**
     * Count of valid bytes at the front of buffer; readChunk appends after it, and readSubtitles
     * hands exactly this many to the decoder.
     */
    public int bufferedBytes;
    public long seekTimeUs;
    public ExtractorOutput extractorOutput;
    public TrackOutput trackOutput;

    public SubtitleExtractor(PositionSeekable decoder, Format format) {
        this.decoder = decoder;
        dataBuffer = new CueEncoder();
        buffer = new ByteChunk();
        subtitleFormat =
                format.buildUpon().setSampleMimeType("text/x-exoplayer-cues").setCodecs(format.sampleMimeType).build();
        sampleTimesUs = new ArrayList<>();
        subtitleChunks = new ArrayList<>();
        state = STATE_NONE;
        // This sentinel means no seek has happened; writeSamples then starts from the first
        // sample.
        seekTimeUs = -9223372036854775807L;
    }

    /**
     * Reads the next chunk of the input into {@link #buffer}. Returns true when the reading is
     * finished, or end of stream reached.
     */
    public final boolean readChunk(ExtractorInput input) throws IOException {
        // Grows only when the buffer is full: with an unknown length, 1024 bytes buffered at
        // capacity 1024 grows it to 2048 before the next read.
        if (buffer.capacity() == bufferedBytes) {
            buffer.ensureCapacity(bufferedBytes + BUFFER_SIZE);
        }
        int readBytes = input.read(buffer.getData(), bufferedBytes, buffer.capacity() - bufferedBytes);
        // -1 signals end of input and must not be added to the count.
        if (readBytes != -1) {
            bufferedBytes += readBytes;
        }
        long inputLength = input.getLength();
        // Done either when every byte of a known length is buffered or when the input reports end
        // of stream.
        return (inputLength != -1L && bufferedBytes == inputLength)
                || readBytes == -1;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return true;
    }

    @Override
    public void init(ExtractorOutput output) {
        // init is allowed only once, from the fresh state.
        Checks.checkArgument(state == STATE_NONE);
        extractorOutput = output;
        trackOutput = extractorOutput.track(0, 3);
        extractorOutput.endTracks();
        extractorOutput.seekMap(
                new ChunkIndexSeekMap(
                        new long[] {0},
                        new long[] {0},
                        -9223372036854775807L));
        trackOutput.init(subtitleFormat);
        state = STATE_INIT;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        // read needs init first and fails after release.
        Checks.checkArgument(state != STATE_NONE && state != STATE_RELEASED);

        if (state == STATE_INIT) {
            // A known length sizes the buffer to the whole input, so it fills without growing;
            // otherwise it starts at BUFFER_SIZE and readChunk grows it.
            buffer.reset(
                    input.getLength() != -1L
                            ? IntCasts.checkedCast(input.getLength())
                            : BUFFER_SIZE);
            bufferedBytes = 0;
            state = STATE_READING;
        }

        if (state == STATE_READING) {
            // Each call reads one chunk and returns 0 until the input is exhausted; decoding and
            // writing happen only then, in a single pass.
            if (readChunk(input)) {
                readSubtitles();
                writeSamples();
                state = STATE_FINISHED;
            }
        }

        if (state == STATE_SKIPPING) {
            // Samples are already decoded in this state, so the input is only consumed and the
            // stored samples are written again.
            if (skipInput(input)) {
                writeSamples();
                state = STATE_FINISHED;
            }
        }

        return state == STATE_FINISHED ? -1 : 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        Checks.checkArgument(state != STATE_NONE && state != STATE_RELEASED);
        seekTimeUs = timeUs;
        // A seek in mid-read restarts buffering from scratch, because read's INIT branch resets
        // bufferedBytes to 0.
        if (state == STATE_READING) {
            state = STATE_INIT;
        }
        // After finishing, the decoded samples are kept and only the remaining input is skipped.
        if (state == STATE_FINISHED) {
            state = STATE_SKIPPING;
        }
    }

    @Override
    public void release() {
        // Repeated calls are ignored, so the decoder is released once.
        if (state == STATE_RELEASED) {
            return;
        }
        decoder.release();
        state = STATE_RELEASED;
    }

    /**
     * Skips the next chunk of the {@link ExtractorInput input} and returns true once the input ends.
     */
    public final boolean skipInput(ExtractorInput input) throws IOException {
        // Finished only when skip returns -1; any other result leaves the state at SKIPPING for
        // another call.
        return input.skip(
                input.getLength() != -1L
                        ? IntCasts.checkedCast(input.getLength())
                        : BUFFER_SIZE)
                == -1;
    }

    /**
     * Use the decoder to decode {@link #buffer}, and converts the result to samples to be stored in
     * {@link #subtitleChunks} and {@link #sampleTimesUs}.
     */
    public final void readSubtitles() throws IOException {
        try {
            DecoderInputBuffer dib;
            // Polls every 5 ms until the decoder offers an input buffer; an interrupt during the
            // sleep surfaces as an InterruptedIOException.
            while ((dib = decoder.dequeueInputBuffer()) == null) {
                Thread.sleep(5);
            }
            dib.setSize(bufferedBytes);
            ByteBuffer inputBuffer = dib.data;
            inputBuffer.put(buffer.getData(), 0, bufferedBytes);
            ((Buffer) inputBuffer).limit(bufferedBytes);
            decoder.queueInputBuffer(dib);

            SubtitleOutputBuffer sub;
            while ((sub = decoder.dequeueOutputBuffer()) == null) {
                Thread.sleep(5);
            }
            // Each event time becomes one sample: the cues active at that time are encoded and
            // stored at the same index as the time, which keeps the two lists aligned as
            // writeSamples requires.
            for (int i = 0; i < sub.getEventTimeCount(); i++) {
                List<Cue> cues = sub.getCues(sub.getEventTime(i));
                byte[] encodedSubtitle = dataBuffer.encode(cues);
                sampleTimesUs.add(sub.getEventTime(i));
                subtitleChunks.add(new ByteChunk(encodedSubtitle));
            }
            sub.release();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before converting to an IOException, so callers can
            // still see the interruption.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        } catch (SubtitleDecoderException e) {
            throw ParserException.createForMalformedContainer(
                    "SubtitleDecoder failed.", e);
        }
    }

    /**
     * Writes the subtitle samples stored in {@link #subtitleChunks} to the track output, starting
     * from the index closest to the current {@link #seekTimeUs}.
     */
    public final void writeSamples() {
        Checks.checkStateNotNull(trackOutput);
        Checks.checkArgument(sampleTimesUs.size() == subtitleChunks.size());
        // With a recorded seek time, the start index comes from BinarySearch.floorIndex over
        // sampleTimesUs; without one, every stored sample is written.
        int startIndex =
                seekTimeUs == -9223372036854775807L
                        ? 0
                        : BinarySearch.floorIndex(
                        sampleTimesUs, seekTimeUs, true, true);
        for (int i = startIndex; i < subtitleChunks.size(); i++) {
            ByteChunk sample = subtitleChunks.get(i);
            // Rewinds each chunk because the same chunks are written again after every later seek.
            sample.setPosition(0);
            int sampleSize = sample.getData().length;
            trackOutput.writeHeader(sample, sampleSize);
            trackOutput.writeSample(sampleTimesUs.get(i), 1, sampleSize, 0, null);
        }
    }
}
