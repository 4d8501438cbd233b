/*
 * Tests PlayReferrerAdapter, which wraps one object whose kind decides what each method does. The
 * kinds here are an array of service locators, a result handler, a location callback, a handler
 * state and a view holder. Calling a method meant for another kind fails with a
 * ClassCastException. The locator test logs each query so the order of lookups can be checked. The
 * last test walks SurveyRecordMessage's dispatchMethod indices and the default instance they
 * share.
 */
package app.core;

import static org.junit.Assert.*;

import android.widget.ImageView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * Builds a locator that logs each call as its name plus ".has" or ".find", serves only one
     * class, and returns info from every find.
     */
    static ServiceLocator locator(Class served, SurveyRecordInfo info, List<String> asked, String name) {
        return new ServiceLocator() {
            public SurveyRecordInfo findService(Class cls) {
                asked.add(name + ".find");
                return info;
            }

            public boolean hasService(Class cls) {
                asked.add(name + ".has");
                return cls == served;
            }
        };
    }

    @Test
    public void adapterFindsTheFirstLocatorThatHasTheType() {
        SurveyRecordInfo info = (SurveyRecordInfo) new SurveyRecordMessage().dispatchMethod(3);
        List<String> asked = new ArrayList<>();
        PlayReferrerAdapter adapter = new PlayReferrerAdapter(new ServiceLocator[]{
                locator(String.class, null, asked, "a"), locator(SurveyRecordMessage.class, info, asked, "b")});
        assertSame(info, adapter.findService(SurveyRecordMessage.class));
        // Lookups ask hasService of each locator in order and call find only on the first that
        // answers yes, so a's find is never called.
        assertEquals(List.of("a.has", "b.has", "b.find"), asked);
        assertTrue(adapter.hasService(String.class));
        UnsupportedOperationException unknown = assertThrows(UnsupportedOperationException.class,
                () -> adapter.findService(Integer.class));
        assertEquals("No factory is available for message type: java.lang.Integer", unknown.getMessage());
        assertFalse(adapter.hasService(Integer.class));
    }

    @Test
    public void adapterForwardsToItsDelegate() {
        List<Object> got = new ArrayList<>();
        // onSuccess forwards to the wrapped handler, which takes no argument.
        new PlayReferrerAdapter((ResultHandler) () -> got.add("success")).onSuccess(null);
        LocationCallback callback = new LocationCallback() {
            public void onLocation(android.location.Location location) { got.add(location); }

            public void onFailure(Exception e) { got.add(e); }
        };
        Exception failure = new IllegalStateException();
        // A result carrying a failure goes to onFailure and onLocation returns null; a result with
        // neither a location nor a failure throws.
        assertNull(new PlayReferrerAdapter(callback).onLocation(new LocationResult(false, null, failure)));
        assertThrows(NullPointerException.class, () -> new PlayReferrerAdapter(callback).onLocation(new LocationResult(false, null, null)));
        assertEquals(List.of("success", failure), got);
        // canHandle answers false for a state with a name, and throws when the name is null.
        assertFalse(new PlayReferrerAdapter(new HandlerState("s")).canHandle(null));
        assertThrows(NullPointerException.class, () -> new PlayReferrerAdapter(new HandlerState(null)).canHandle(null));
        // A wrapped String is not the kind startLoad needs.
        assertThrows(ClassCastException.class, () -> new PlayReferrerAdapter("other").startLoad());
    }

    @Test
    public void bindShowsTheRowsIconInItsSummarysScope() {
        ImageView icon = new ImageView(RuntimeEnvironment.getApplication());
        // The summary's scope is the unconfined dispatcher, so the icon is set during bind and can
        // be checked straight after it.
        SummaryText summary = () -> (CoroutineContext) Dispatchers.getUnconfined();
        TextRef title = () -> "Star";
        // bind must set the drawable and use the title as the icon's content description.
        new PlayReferrerAdapter(new ViewHolderData(icon, title, summary)).bind(new BindParams(new IconSource(R.drawable.ic_ip_act_star)));
        assertNotNull(icon.getDrawable());
        assertEquals("Star", icon.getContentDescription());
    }

    @Test
    public void surveyRecordAnswersItsRuntimesMethods() {
        Object defaultInstance = new SurveyRecordMessage().dispatchMethod(6);
        // Index 6 gives the default instance, which is also registered under the class in
        // ProtoBase.defaultInstances.
        assertSame(defaultInstance, ProtoBase.defaultInstances.get(SurveyRecordMessage.class));
        SurveyRecordInfo info = (SurveyRecordInfo) ((SurveyRecordMessage) defaultInstance).dispatchMethod(3);
        // Index 3 gives the info, holding that default instance and four objects; index 4 makes a
        // new message and index 5 a builder over the same default.
        assertSame(defaultInstance, info.defaultInstance);
        assertEquals(4, info.objects.length);
        Object fresh = ((SurveyRecordMessage) defaultInstance).dispatchMethod(4);
        assertTrue(fresh instanceof SurveyRecordMessage);
        assertNotSame(defaultInstance, fresh);
        assertSame(defaultInstance, ((SurveyRecordBuilder) ((SurveyRecordMessage) fresh).dispatchMethod(5)).defaultInstance);
        // Index 1 answers the byte 1.
        assertEquals((byte) 1, ((SurveyRecordMessage) fresh).dispatchMethod(1));
        // Setting the memoized state, the parser and unknown indices answer nothing.
        assertNull(((SurveyRecordMessage) fresh).dispatchMethod(2));
        assertNull(((SurveyRecordMessage) fresh).dispatchMethod(7));
        assertNull(((SurveyRecordMessage) fresh).dispatchMethod(0));
    }
}
