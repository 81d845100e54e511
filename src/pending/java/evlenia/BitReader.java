package evlenia;

public final class BitReader {
    public final byte[] data;
    public final int length;

    public int bytePos;
    public int bitOffset;

    public BitReader(byte[] source) {
        data = source;
        length = data.length;
    }

    public int readBits(int count) {
        int pos = bytePos; // index position for data array byte
        int remainingBits = Math.min(count, 8 - bitOffset);
        int nextPos = pos + 1;
        // shift value at the bit offset to the right and keep only the bits left in this byte
        int value = (data[pos] & 255) >> bitOffset & 255 >> 8 - remainingBits;
        while (remainingBits < count) {
            value |= (data[nextPos] & 255) << remainingBits;
            remainingBits += 8;
            nextPos++;
        }
        skipBits(count);
        return value & -1 >>> Integer.SIZE - count;
    }

    public void skipBits(int count) {
        int moveBytes = (count) / 8;
        bytePos += moveBytes;
        bitOffset += count - moveBytes * 8;

        if (bitOffset > 7) {
            bytePos++;
            bitOffset -= 8;
        }
        checkPosition();
    }

    public void reset(){
        bytePos = 0;
        bitOffset = 0;
    }

    public void seekBit(int value){
        bytePos = value / 8;
        bitOffset = value - (bytePos * 8);
        checkPosition();
    }

    public boolean readBit() {
        boolean bit = ((data[bytePos] & 255) >> bitOffset & 1) == 1; // shift bit offset to the right with 00000001 to compare single bit
        skipBits(1);
        return bit;
    }

    public int getBitPosition() {
        return bytePos * 8 + bitOffset;
    }

    public final void checkPosition() {
        Checks.checkState((bytePos >= 0 && bytePos < length) || (bytePos == length && bitOffset == 0));
    }

    public int bitsRemaining(){
        return (length - bytePos) * 8 - bitOffset;
    }
}
