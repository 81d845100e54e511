/*
 * Fluent base for builders that carry a transition factory: every setter stores a factory through
 * setTransition and returns the builder cast to its CHILD type, so calls chain on the concrete
 * subclass. Equality and hashing depend on the transition alone.
 */
package evlenia;

import androidx.annotation.NonNull;

public abstract class RequestBuilder<CHILD extends RequestBuilder<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {
    /**
     * Starts as the empty transition, the same value noTransition restores.
     */
    public TransitionFactory<? super TranscodeType> transition = EmptyTransition.factory();

    @Override
    public final CHILD clone() {
        try {
            // Object.clone gives a shallow copy, so the clone shares the same transition factory
            // instance.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final CHILD self() {
        // Unchecked cast; it holds only when each subclass names itself as CHILD.
        return (CHILD) this;
    }

    @NonNull
    public final CHILD setTimeout(int timeout) {
        return setTransition(new ViewTransitionFactory<TranscodeType>(timeout));
    }

    @NonNull
    public final CHILD setTransition(@NonNull TransitionFactory<? super TranscodeType> transition) {
        this.transition = Checks.checkNotNull(transition);
        return self();
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof RequestBuilder<?, ?>) {
            RequestBuilder<?, ?> other = (RequestBuilder<?, ?>) o;
            return ObjectUtils.areEquivalent(transition, other.transition);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transition != null ? transition.hashCode() : 0;
    }

    public final TransitionFactory<? super TranscodeType> getTransition() {
        return transition;
    }

    @NonNull
    public final CHILD setRootTransition(@NonNull PropertyTransition.Animator transition) {
        return setTransition(new PropertyTransitionFactory<>(transition));
    }

    @NonNull
    public final CHILD noTransition() {
        return setTransition(EmptyTransition.factory());
    }
}
