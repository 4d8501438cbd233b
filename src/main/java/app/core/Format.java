/*
 * Carries only subsampleOffsetUs. buildUpon copies it into a fresh builder, and the constructor
 * reads it back from a builder, so the value survives a round trip.
 */
package app.core;

/**
 * A track's format. It is not changed once made: a changed copy comes from buildUpon().
 */
public final class Format {
    public final long subsampleOffsetUs;

    public Format(FormatBuilder builder) {
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    public final FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }
}
