/*
 * FormatString is evaluated against an ExecutionContext whose FormatContext fixes the Asia/Tokyo
 * time zone and the given locale. Each raw value is wrapped in an Argument, and the first one is
 * the format pattern. UnquotedLiteralComposer writes into an OutputBuffer and quotes only when
 * forced.
 */
package app.core;

import static org.junit.Assert.*;

import core.OutputBuffer;
import core.UnquotedLiteralComposer;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Locale;
import org.junit.Test;

public class FormatTest {
    /**
     * Wraps each value in an Argument in order and returns the evaluated value from a fresh
     * EvalScope.
     */
    static Object format(Locale locale, Object... values) {
        Argument[] args = new Argument[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = new Argument(values[i]);
        }
        ExecutionContext context = new ExecutionContext(new FormatContext(ZoneId.of("Asia/Tokyo"), locale));
        return new FormatString().evaluate(context, new EvalScope(), args).getValue();
    }

    @Test
    public void formatsAnInstantInTheContextsZone() {
        // 00:30 UTC is 09:30 in Tokyo (UTC+9) on the same day. %< reuses the previous argument, so
        // the instant feeds all three time conversions and "x" fills %s.
        assertEquals("09:30 on 2024-03-01, x",
            format(Locale.US, "%tH:%<tM on %<tF, %s", Instant.parse("2024-03-01T00:30:00Z"), "x"));
    }

    @Test
    public void formatsWithTheContextsLocaleAndWithoutArguments() {
        // The German locale groups thousands with a dot, so 1234 becomes "1.234".
        assertEquals("1.234", format(Locale.GERMANY, "%,d", 1234));
        // With no arguments at all, %% still gives a single literal percent sign.
        assertEquals("100%", format(Locale.US, "100%%"));
    }

    @Test
    public void literalsAreQuotedOnlyWhenForced() {
        OutputBuffer out = new OutputBuffer();
        new UnquotedLiteralComposer(out, true).write("a\"b\n");
        new UnquotedLiteralComposer(out, false).write("c\"d");
        // The forced composer wraps the text in quotes and escapes the quote and the newline; the
        // unforced one appends "c\"d" as it is to the same buffer, right after.
        assertEquals("\"a\\\"b\\n\"c\"d", out.toString());
    }
}
