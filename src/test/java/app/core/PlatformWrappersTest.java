/*
 * Checks that LocaleListWrapper, DateFormatHelper and TimeInterop give the platform's results. The
 * wrapper must report the tags, size, items and hash of its LocaleList and compare equal only when
 * the order matches. The offset formatters and time conversions are checked against exact strings.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.LocaleList;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformWrappersTest {
    @Test
    public void wrappersGiveThePlatformResults() {
        LocaleListWrapper list = new LocaleListWrapper(LocaleList.forLanguageTags("en-US,fr"));
        assertEquals("en-US,fr", list.toLanguageTags());
        assertEquals(2, list.size());
        assertEquals(Locale.FRENCH, list.get(1));
        assertEquals(new LocaleListWrapper(LocaleList.forLanguageTags("en-US,fr")), list);
        assertEquals(LocaleList.forLanguageTags("en-US,fr").hashCode(), list.hashCode());
        assertNotEquals(new LocaleListWrapper(LocaleList.forLanguageTags("fr,en-US")), list);

        DateTimeFormatter pattern = DateFormatHelper.toFormatter(DateFormatHelper.appendOffsetPattern(DateFormatHelper.newBuilder()));
        DateTimeFormatter zero = DateFormatHelper.toFormatter(DateFormatHelper.appendOffsetZero(DateFormatHelper.newBuilder()));
        // The pattern form drops zero minutes, printing +02, and prints Z for UTC; the zero form
        // always prints hours and minutes, so UTC becomes +0000.
        assertEquals("+0530", pattern.format(ZoneOffset.ofHoursMinutes(5, 30)));
        assertEquals("+02", pattern.format(ZoneOffset.ofHours(2)));
        assertEquals("Z", pattern.format(ZoneOffset.UTC));
        assertEquals("+0200", zero.format(ZoneOffset.ofHours(2)));
        assertEquals("+0000", zero.format(ZoneOffset.UTC));
        // Parsing -0230 gives minus 2 hours 30 minutes: -(7200 + 1800) = -9000 seconds.
        assertEquals(-9000, DateFormatHelper.getTotalSeconds(DateFormatHelper.from(pattern.parse("-0230"))));

        Instant instant = TimeInterop.instantFromMillis(1500);
        // 1500 ms is 1.5 seconds after the epoch, shown at +09:00 in Tokyo and with Z in UTC;
        // going through New York and back gives the same instant.
        assertEquals("1970-01-01T09:00:01.500+09:00[Asia/Tokyo]", TimeInterop.atZone(instant, ZoneId.of("Asia/Tokyo")).toString());
        assertEquals("1970-01-01T00:00:01.500Z", TimeInterop.toUtcZoned(instant).toString());
        assertEquals(instant, TimeInterop.instantFrom(TimeInterop.atZone(instant, ZoneId.of("America/New_York"))));
    }
}
