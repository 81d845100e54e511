package evlenia;

public abstract class LazyValue<T> {

    public T value;

    public abstract T compute();

    public final T get() {
        synchronized (this) {
            if (this.value == null) {
                this.value = compute();
            }
            return this.value;
        }
    }
}
