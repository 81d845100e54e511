/*
 * Read-only iterator that computes elements lazily: hasNext calls the subclass's computeNext once
 * and buffers the result until next hands it out. A subclass signals exhaustion by returning
 * endOfData(), which sets DONE. The state is set to FAILED before computing, so if computeNext
 * throws, later hasNext calls pass false to StateChecks.checkState instead of retrying.
 */
package evlenia;

import java.util.NoSuchElementException;

public abstract class BufferedIterator<T> extends ReadOnlyIterator<T> {

    public State state = State.NOT_READY;
    public T nextItem;

    @Override
    public final boolean hasNext() {
        StateChecks.checkState(state != State.FAILED);
        switch (state) {
            case DONE:
                return false;
            case READY:
                return true;
            default:
        }
        return prepareNext();
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = State.NOT_READY;
        T result = nextItem;
        // Clearing the slot drops this iterator's reference to the item it just returned.
        nextItem = null;
        return result;
    }

    public final boolean prepareNext() {
        state = State.FAILED;
        nextItem = computeNext();
        if (state != State.DONE) {
            state = State.READY;
            return true;
        }
        return false;
    }

    public abstract T computeNext();

    public final T endOfData() {
        state = State.DONE;
        return null;
    }

    public enum State {

        READY,

        NOT_READY,

        DONE,

        FAILED,
    }
}
