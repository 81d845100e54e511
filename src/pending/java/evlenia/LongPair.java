/*
 * An immutable pair of longs exposed as proto fields 1 and 2, built through a mutable Builder.
 * EMPTY is a shared instance with both values zero.
 */
package evlenia;

public final class LongPair {
    public static final LongPair EMPTY;
    public final long first;
    public final long second;
    
    static {
        // Built from a fresh Builder, so both values are 0.
        EMPTY = LongPair.builder().build();
    }
    
    public LongPair(final long first, final long second) {
        this.first = first;
        this.second = second;
    }
    
    public static LongPair empty() {
        return LongPair.EMPTY;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    @ProtoField(tag = 2)
    public long getSecond() {
        return this.second;
    }
    
    @ProtoField(tag = 1)
    public long getFirst() {
        return this.first;
    }
    
    /**
     * Not thread-safe, and each build() snapshots the current values into a new LongPair.
     */
    public static final class Builder
    {
        public long first;
        public long second;
        
        /**
         * Unset fields build as zero.
         */
        public Builder() {
            this.first = 0L;
            this.second = 0L;
        }
        
        public Builder setSecond(final long second) {
            this.second = second;
            return this;
        }
        
        public LongPair build() {
            return new LongPair(this.first, this.second);
        }
        
        public Builder setFirst(final long first) {
            this.first = first;
            return this;
        }
    }
}
