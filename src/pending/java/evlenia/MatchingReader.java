/*
 * Reader built on PredicateReader: it is given either any character predicate, or one that holds
 * only for a single exact character code.
 */
package evlenia;

import java.io.Reader;
import java.util.function.IntPredicate;

public class MatchingReader extends PredicateReader {
   public static boolean matchesValue(int match, int input) {
      return input == match;
   }

   public MatchingReader(Reader input, IntPredicate filter) {
      super(input, filter);
   }

   public MatchingReader(Reader base, int cc) {
      // The lambda captures cc and tests each character c for equality with it.
      super(base, (c) -> matchesValue(cc, c));
   }
}
