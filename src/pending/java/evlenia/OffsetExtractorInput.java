package evlenia;

/**
 * An {@link ExtractorInput} that wraps another {@link ExtractorInput}, allowing an offset to be
 * injected. The wrapped input's position is equal to the wrapper's position plus the offset.
 */
public final class OffsetExtractorInput extends ForwardingInput {

  public final long offset;

  /**
   * Wraps {@code originalInput}.
   *
   * @param originalInput Underlying input to wrap.
   * @param offset Offset in bytes.
   */
  public OffsetExtractorInput(ExtractorInput originalInput, long offset) {
    super(originalInput);
    ArgumentChecks.checkArgument(originalInput.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public long getLength() {
    return super.getLength() - offset;
  }

  @Override
  public long getPeekPosition() {
    return super.getPeekPosition() - offset;
  }

  @Override
  public long getPosition() {
    return super.getPosition() - offset;
  }

  @Override
  public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
    super.setRetryPosition(position + offset, e);
  }
}
