/*
 * Callback that receives either an exception or a result item, answering each with a boolean.
 */
package evlenia;

public interface ResultCallback3 {

    boolean onError(Exception e);

    boolean onResult(ResultItem item);
}
