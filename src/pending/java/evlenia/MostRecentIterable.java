package evlenia;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterable over the most recent value emitted by a {@link ConnectableFlowable}.
 *
 * <p>The {@link #iterator()} method returns an {@link BlockingSubscriber.SubscriberIterator}
 * instance. That instance will have subscribed to the {@code ConnectableFlowable} that was used to
 * create this instance, so each {@code next()} call returns the most recent value received.
 *
 * @param <T> the value type
 */
public final class MostRecentIterable<T> implements Iterable<T> {

  public final ConnectableFlowable<T> source;

  public final T initialValue;

  /**
   * Constructor with the ConnectableFlowable and initial value to use for Subscribers that haven't
   * received a value yet.
   *
   * @param source the source {@code ConnectableFlowable} instance
   * @param initialValue the initial value if the {@code ConnectableFlowable} has no values yet
   */
  public MostRecentIterable(ConnectableFlowable<T> source, T initialValue) {
    this.source = source;
    this.initialValue = initialValue;
  }

  @Override
  public Iterator<T> iterator() {
    BlockingSubscriber<T> bs = new BlockingSubscriber<>(initialValue);
    source.subscribe(bs);
    return bs.createIterator();
  }

  public static final class BlockingSubscriber<T> extends BaseSubscriber<T> {

    public volatile Object latest; // holds the latest notification

    public BlockingSubscriber(T initialValue) {
      latest = Notifications.next(initialValue);
    }

    @Override
    public void onComplete() {
      latest = Notifications.complete();
    }

    @Override
    public void onError(Throwable e) {
      latest = Notifications.error(e);
    }

    @Override
    public void onNext(T t) {
      latest = Notifications.next(t);
    }

    public BlockingSubscriber<T>.SubscriberIterator createIterator() {
      return new SubscriberIterator();
    }

    public final class SubscriberIterator implements Iterator<T> {

      public Object current;

      @Override
      public boolean hasNext() {
        return !Notifications.isComplete(current = latest);
      }

      @Override
      public T next() {
        try {
          if (current == null) {
            current = latest;
          }
          if (Notifications.isComplete(current)) {
            throw new NoSuchElementException();
          }
          if (Notifications.isError(current)) {
            throw ExceptionUtils.propagate(Notifications.getError(current));
          }
          return Notifications.getValue(current);
        } finally {
          current = null;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Read only iterator");
      }
    }
  }
}
