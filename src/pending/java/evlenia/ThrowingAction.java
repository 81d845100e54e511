package evlenia;

import androidx.annotation.NonNull;

/**
 * A callback whose single method may throw checked exceptions to its caller.
 */
public interface ThrowingAction {
	
	/** 
     * An action that may throw checked exceptions.
     */
	public abstract void onAction( @NonNull Payload payload) throws Exception;
}
