/*
 * Stand-in for androidx.room.RxRoom of room-rxjava2, which no registry here serves: the Room DAOs
 * that return RxJava 2 types call it. It runs the DAO's query when the Single is subscribed.
 */
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
