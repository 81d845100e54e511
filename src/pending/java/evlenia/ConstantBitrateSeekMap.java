/*
 * Maps playback time to byte positions for a stream of equal-size frames, so seeking needs no
 * index. The constructor derives the frame count from the input length and the duration from that
 * count. getSeekPoints turns a time into a clamped frame number and returns that frame's start,
 * plus the next frame when the target time lies between them.
 */
package evlenia;

public final class ConstantBitrateSeekMap implements SeekIndex {
    public final int bitrate;
    public final long durationUs;
    public final long firstFrameOffset;
    public final long frameCount;
    public final RecordHeader header;

    public ConstantBitrateSeekMap(RecordHeader header, int bitrate, long firstFrameOffset, long inputLength) {
        this.header = header;
        this.bitrate = bitrate;
        this.firstFrameOffset = firstFrameOffset;
        // Trailing bytes short of a full frame are dropped: length 10000, first frame at 1000 and
        // header.count 450 give 9000 / 450 = 20 frames.
        this.frameCount = (inputLength - firstFrameOffset) / header.count;
        this.durationUs = positionForFrame(this.frameCount);
    }

    @Override
    public SeekIndex.Points getSeekPoints(long timeUs) {
        long targetUs = timeUs;
        // Time becomes a frame through header.offset over bitrate*1000000, clamped to
        // 0..frameCount-1. For example, offset 100, bitrate 1 and 2500000 µs give frame 250, which
        // clamps to 19 when there are 20 frames.
        long frame = BinarySearch.clamp((this.header.offset * targetUs) / (this.bitrate * 1000000L), 0L, this.frameCount - 1);
        long position = this.firstFrameOffset + (this.header.count * frame);
        long positionForFrame = positionForFrame(frame);
        SeekEntry seekPoint1 = new SeekEntry(positionForFrame, position);
        return (positionForFrame < targetUs && frame != this.frameCount - 1) ? new SeekIndex.Points(seekPoint1, new SeekEntry(positionForFrame(frame + 1), this.firstFrameOffset + ((frame + 1) * this.header.count))) : new SeekIndex.Points(seekPoint1);
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    public final long positionForFrame(long frame) {
        // Passes frame*bitrate, 1000000 and header.offset to BinarySearch.scaleValue, the reverse
        // of the ratio getSeekPoints uses to go from time to frame.
        return BinarySearch.scaleValue(frame * ((long) this.bitrate), 1000000L, this.header.offset);
    }
}
