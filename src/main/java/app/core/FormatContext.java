/*
 * An immutable pair of ZoneId and Locale. getZone returns the zone and getPattern returns the
 * locale. Neither value is checked for null, and both stay fixed for the context's whole life.
 */
package app.core;

import java.time.ZoneId;
import java.util.Locale;

/**
 * Where and for whom the evaluator formats: the time zone for instants and the locale for text.
 */
public final class FormatContext {
    public final ZoneId zone;
    public final Locale locale;

    public FormatContext(ZoneId zone, Locale locale) {
        this.zone = zone;
        this.locale = locale;
    }

    public final ZoneId getZone() {
        return this.zone;
    }

    // FormatString formats its pattern in this locale.
    public final Locale getPattern() {
        return this.locale;
    }
}
