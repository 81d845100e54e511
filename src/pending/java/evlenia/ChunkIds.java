package evlenia;

public final class ChunkIds {

  /** "RIFF" in ASCII. */
  public static final int RIFF_ID = 1380533830;
  /** "WAVE" in ASCII. */
  public static final int WAVE_ID = 1463899717;
  /** "fmt " in ASCII. */
  public static final int FMT_ID = 1718449184;
  /** "data" in ASCII. */
  public static final int DATA_ID = 1684108385;
  /** "RF64" in ASCII. */
  public static final int RF64_ID = 1380333108;
  /** "ds64" in ASCII. */
  public static final int DS64_ID = 1685272116;

  public static final int FORMAT_CODE_1 = 0x0001;
  public static final int FORMAT_CODE_3 = 0x0003;
  public static final int FORMAT_CODE_6 = 0x0006;
  public static final int FORMAT_CODE_7 = 0x0007;
  public static final int FORMAT_CODE_17 = 0x0011;
  public static final int FORMAT_EXTENSIBLE = 0xFFFE;

  /**
   * Returns the encoding corresponding to the specified wFormatTag and wBitsPerSample values, or
   * 0 if they do not correspond to a known audio encoding.
   *
   * @param wFormatTag  Format tag value of the encoding to get
   * @param wBitsPerSample Bits per sample value of the encoding to get
   */
  public static int getEncoding(int wFormatTag, int wBitsPerSample) {
    if (wFormatTag == ChunkIds.FORMAT_CODE_3) {
      return wBitsPerSample == 32 ? 4 : 0;
    }
    return wFormatTag != ChunkIds.FORMAT_CODE_1 && wFormatTag != ChunkIds.FORMAT_EXTENSIBLE
          ? 0
        : ChunkMath.getPcmEncoding(wBitsPerSample);
  }

  public static int toSampleSize(int encoding) {
    switch (encoding) {
      case 2:
      case 3:
      case 0x20000000:
      case 0x30000000:
        return 1;
      case 4:
        return 3;
      default:
        throw new IllegalArgumentException();
    }
  }
}
