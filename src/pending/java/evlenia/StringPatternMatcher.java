package evlenia;

/** A {@link Matcher} that checks whether a string matches a given pattern. */
public final class StringPatternMatcher implements Matcher {
  public final String pattern;

  public StringPatternMatcher(String pattern) {
    this.pattern = pattern;
  }

  @Override
  public boolean matches(String str) {
    return StringMatchUtil.matches(str, pattern);
  }
}
