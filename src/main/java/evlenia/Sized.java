package evlenia;

public interface Sized {
    /**
     * Return the number of elements.
     */
    int size();

}
