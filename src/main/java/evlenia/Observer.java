package evlenia;

public interface Observer<T> {

    /**
     * Receives the next item.
     *
     * @param t the item to consume.
     */
    void onNext(@NotNull T t);

    /**
     * Receives an error.
     *
     * @param t the <i>Throwable</i> encountered.
     */
    void onError(@NotNull Throwable t);

    /**
     * Signals successful completion.
     */
    void onComplete();
}
