package evlenia;

public interface PublisherSource<T> {

    Publisher<T> source();
}
