/*
 * DispatchFunction picks its behaviour from the integer given to its constructor, and apply runs
 * that behaviour on one argument. Each test builds it with one code and checks either the fixture
 * it filled in place or the value it returned. Codes 16 and 3 fill a Sheet and a Curve, 21 and 22
 * reject newlines in text and intents, 11, 12, 14 and 17 compute values, and 26 builds an option
 * label.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import dralalio.launcher.util.exception.EntityException;

import java.util.Arrays;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchFunctionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void restrictedSettingsSheetGetsItsTextsIconAndButtons() {
        Sheet sheet = new Sheet(context);
        // Code 16 fills the sheet's title and items in place; apply's return value is not used
        // here.
        new DispatchFunction(16).apply(sheet);
        assertEquals("restricted settings title", sheet.title.toString());
        // Items come in a fixed order: an icon drawable, a link pair whose second half is a
        // SheetAction of kind 3, then the button pair.
        assertEquals(3, sheet.items.size());
        assertTrue(sheet.items.get(0) instanceof Drawable);
        Pair link = (Pair) sheet.items.get(1);
        assertEquals("restricted settings message read article", link.getFirst().toString());
        assertEquals(3, ((SheetAction) link.getSecond()).kind);
        assertEquals("i read the article", ((Pair) sheet.items.get(2)).getFirst().toString());
    }

    @Test
    public void curveGetsItsPointsInOrder() {
        Curve curve = new Curve();
        new DispatchFunction(3).apply(curve);
        // Each point is kept as a three-value list, and the list follows the order the points were
        // added in.
        assertEquals(Arrays.asList(Arrays.asList(0.1F, 4, 0), Arrays.asList(0.33F, 1, 10)), curve.points);
    }

    @Test
    public void newlineIsRejectedAsSeparator() {
        // Text without a newline comes back unchanged.
        assertEquals("one line", new DispatchFunction(21).apply("one line"));
        assertThrows(EntityException.class, () -> new DispatchFunction(21).apply("two\nlines"));
        Intent intent = new Intent("view").setData(Uri.parse("content://a\nb"));
        // Code 22 checks the intent's URI form, so a newline inside the data URI is rejected just
        // like one in plain text.
        assertThrows(EntityException.class, () -> new DispatchFunction(22).apply(intent));
        assertEquals("#Intent;action=view;end", new DispatchFunction(22).apply(new Intent("view")));
    }

    @Test
    public void checksAnswerFromTheirInput() {
        DispatchFunction done = new DispatchFunction(11);
        // Code 11 is true only once progress reaches 1; 0.999 is still false.
        assertFalse((Boolean) done.apply(new Progress(0.999)));
        assertTrue((Boolean) done.apply(new Progress(1)));
        assertEquals(0.00393625, (Double) new DispatchFunction(12).apply(0.5), 1e-12);
        assertTrue((Boolean) new DispatchFunction(14).apply(new Gate(true, false)));
        // Code 14 is true for Gate(true, false) and false as soon as the second flag is also true.
        assertFalse((Boolean) new DispatchFunction(14).apply(new Gate(true, true)));
        int random = (Integer) new DispatchFunction(17).apply(null);
        // Code 17 ignores its null argument and returns an int of at least 0x10000.
        assertTrue(random >= 0x10000);
    }

    @Test
    public void optionTextDropsMissingParts() {
        DispatchFunction text = new DispatchFunction(26);
        // Code 26 joins label, sub-label and detail as "A (B): C"; the rows after it show each
        // optional part being dropped.
        assertEquals("A (B): C", text.apply(new OptionEntry(new SurveyOption(null, "A", "B", 0), new Detail("C"))));
        // A null sub-label drops " (B)" together with its brackets.
        assertEquals("A: C", text.apply(new OptionEntry(new SurveyOption(null, "A", null, 0), new Detail("C"))));
        // A null detail drops ": C", separator included.
        assertEquals("A (B)", text.apply(new OptionEntry(new SurveyOption(null, "A", "B", 0), new Detail(null))));
    }
}
