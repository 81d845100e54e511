package evlenia;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.ObservableSource;

public interface CompletableToObservable {

    /**
     * Calls a custom function to transform a Completable into a ObservableSource.
     *
     * @param completable the Completable to transform
     * @return the ObservableSource to transform a Completable into a ObservableSource
     */
    @NonNull
    ObservableSource apply(@NonNull Completable completable);

}
