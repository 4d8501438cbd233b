package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import dralalio.launcher.util.exception.EntityException;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class J5DispatchFunctionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void restrictedSettingsSheetGetsItsTextsIconAndButtons() {
        Sheet sheet = new Sheet(context);
        new DispatchFunction(16).apply(sheet);
        assertEquals("restricted settings title", sheet.title.toString());
        assertEquals(3, sheet.items.size());
        assertTrue(sheet.items.get(0) instanceof Drawable);
        Pair link = (Pair) sheet.items.get(1);
        assertEquals("restricted settings message read article", link.getFirst().toString());
        assertEquals(3, ((SheetAction) link.getSecond()).kind);
        assertEquals("i read the article", ((Pair) sheet.items.get(2)).getFirst().toString());
    }

    @Test
    public void unsureSheetOffersReminderThenRevert() {
        Launcher launcher = new Launcher(context);
        new DispatchFunction(20).apply(launcher);
        assertEquals("set default launcher unsure dialog title", launcher.title.toString());
        assertEquals("set default launcher unsure dialog message", launcher.items.get(0).toString());
        assertEquals("get a reminder", ((List) launcher.items.get(1)).get(0).toString());
        assertEquals("set default launcher dialog revert back title", ((List) launcher.items.get(2)).get(0).toString());
        assertEquals("button not now", ((Pair) launcher.items.get(4)).getFirst().toString());
    }

    @Test
    public void curveGetsItsPointsInOrder() {
        Curve curve = new Curve();
        new DispatchFunction(3).apply(curve);
        assertEquals(Arrays.asList(Arrays.asList(0.1F, 4, 0), Arrays.asList(0.33F, 1, 10)), curve.points);
    }

    @Test
    public void newlineIsRejectedAsSeparator() {
        assertEquals("one line", new DispatchFunction(21).apply("one line"));
        assertThrows(EntityException.class, () -> new DispatchFunction(21).apply("two\nlines"));
        Intent intent = new Intent("view").setData(Uri.parse("content://a\nb"));
        assertThrows(EntityException.class, () -> new DispatchFunction(22).apply(intent));
        assertEquals("#Intent;action=view;end", new DispatchFunction(22).apply(new Intent("view")));
    }

    @Test
    public void checksAnswerFromTheirInput() {
        DispatchFunction done = new DispatchFunction(11);
        assertFalse((Boolean) done.apply(new Progress(0.999)));
        assertTrue((Boolean) done.apply(new Progress(1)));
        assertTrue((Boolean) done.apply(new Progress(1.5F)));
        assertEquals(0.00393625, (Double) new DispatchFunction(12).apply(0.5), 1e-12);
        assertTrue((Boolean) new DispatchFunction(14).apply(new Gate(true, false)));
        assertFalse((Boolean) new DispatchFunction(14).apply(new Gate(true, true)));
        int random = (Integer) new DispatchFunction(17).apply(null);
        assertTrue(random >= 0x10000);
    }

    @Test
    public void optionTextDropsMissingParts() {
        DispatchFunction text = new DispatchFunction(26);
        assertEquals("A (B): C", text.apply(new OptionEntry(new SurveyOption("A", "B"), new Detail("C"))));
        assertEquals("A: C", text.apply(new OptionEntry(new SurveyOption("A", null), new Detail("C"))));
        assertEquals("A (B)", text.apply(new OptionEntry(new SurveyOption("A", "B"), new Detail(null))));
    }

    @Test
    public void otherKindsAddLinkedModuleToTheBinding() {
        Binding binding = new Binding(Keys.keyOf(Module3.class), new TagFactory(5), 1);
        new DispatchFunction(29).apply(binding);
        new DispatchFunction(-1).apply(binding);
        assertEquals(Arrays.asList(Keys.keyOf(LinkedModule.class), Keys.keyOf(LinkedModule.class)), binding.types);
        assertThrows(ClassCastException.class, () -> new DispatchFunction(40).apply("not a binding"));
    }
}
