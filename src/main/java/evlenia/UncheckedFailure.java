/*
 * Unchecked exception built from a message, a cause, or both; as a RuntimeException it need not be
 * declared in throws clauses.
 */
package evlenia;

public class UncheckedFailure extends RuntimeException{
    public UncheckedFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public UncheckedFailure(Throwable cause){
        super(cause);
    }

    public UncheckedFailure(String message){
        super(message);
    }
    /**
     * A fixed serialVersionUID keeps the serialized form readable across recompilations.
     */
    public static final long serialVersionUID = -4086729973971783390L;
}
