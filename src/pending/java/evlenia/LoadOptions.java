package evlenia;

/**
 * Options of a waterfall load: the mode it runs in.
 */
public final class LoadOptions {

    private final String mode;

    LoadOptions(Builder builder) {
        this.mode = builder.mode;
    }

    public String getMode() {
        return mode;
    }

    public static final class Builder {
        private String mode;

        public Builder setMode(String mode) {
            this.mode = mode;
            return this;
        }

        public LoadOptions build() {
            return new LoadOptions(this);
        }
    }
}
