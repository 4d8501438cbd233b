/*
 * The mutable field is set before the builder is passed to Format's constructor.
 */
package app.core;

public final class FormatBuilder {
    // Long.MAX_VALUE means no subsample offset, so a new format has none.
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
