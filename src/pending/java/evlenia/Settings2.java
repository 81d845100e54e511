/*
 * Holds a builder's step, bounds, unit, scale and mode and reads them back through getters.
 * build() passes in the builder itself, and each getter reads its field at call time, so setter
 * calls on the builder after build() change what an existing Settings2 returns.
 */
package evlenia;

public class Settings2 {
    public final Builder builder;

    public Settings2(Builder builder) {
        this.builder = builder;
    }

    public BoundValue getStep() {
        return builder.step;
    }

    public int getMode() {
        return builder.mode;
    }

    public ValueUnit getUnit() {
        return builder.unit;
    }

    public BoundValue getUpperBound() {
        return builder.upperBound;
    }

    public double getScale() {
        return builder.scale;
    }

    public BoundValue getLowerBound() {
        return builder.lowerBound;
    }

    public static final class Builder {
        /**
         * Stays -1 unless setMode is called; scale defaults to 0.0 and the other fields to null,
         * and build() doesn't check that the bounds or step are set.
         */
        public int mode = -1;
        public BoundValue lowerBound;
        public double scale;
        public ValueUnit unit;
        public BoundValue upperBound;
        public BoundValue step;

        /**
         * Each setter returns the same builder so calls can chain, and a repeated call overwrites
         * the earlier value.
         */
        public Builder setScale(double scale) {
            this.scale = scale;
            return this;
        }

        public Builder setUpperBound(BoundValue upperBound) {
            this.upperBound = upperBound;
            return this;
        }

        public Settings2 build() {
            return new Settings2(this);
        }

        public Builder setLowerBound(BoundValue lowerBound) {
            this.lowerBound = lowerBound;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setStep(BoundValue step) {
            this.step = step;
            return this;
        }

        public Builder setUnit(ValueUnit unit) {
            this.unit = unit;
            return this;
        }
    }
}
