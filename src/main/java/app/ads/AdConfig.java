/*
 * Immutable holder for a label and detail string copied from a Builder, whose fields default to
 * empty strings.
 */
package app.ads;

public final class AdConfig {
    public final String label;
    public final String detail;

    public static final class Builder {
        public String detail = "";
        public String label = "";
    }

    public AdConfig(Builder builder) {
        this.label = builder.label;
        this.detail = builder.detail;
    }
}
