/*
 * A PatternError subclass whose only constructor passes a non-null message upward.
 */
package evlenia;

import androidx.annotation.NonNull;

public class PatternCompileException extends PatternError {
	public PatternCompileException(@NonNull final String msg) {
		super(msg);
	}
}
