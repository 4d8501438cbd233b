package app.core;

import static org.junit.Assert.*;

import org.junit.Test;

public class J15MessageTest {
    @Test
    public void surveyRecordAnswersItsRuntimesMethods() {
        Object defaultInstance = new SurveyRecordMessage().dispatchMethod(6);
        assertSame(defaultInstance, ProtoBase.defaultInstances.get(SurveyRecordMessage.class));
        SurveyRecordInfo info = (SurveyRecordInfo) ((SurveyRecordMessage) defaultInstance).dispatchMethod(3);
        assertSame(defaultInstance, info.defaultInstance);
        assertEquals(4, info.objects.length);
        Object fresh = ((SurveyRecordMessage) defaultInstance).dispatchMethod(4);
        assertTrue(fresh instanceof SurveyRecordMessage);
        assertNotSame(defaultInstance, fresh);
        assertSame(defaultInstance, ((SurveyRecordBuilder) ((SurveyRecordMessage) fresh).dispatchMethod(5)).defaultInstance);
        assertEquals((byte) 1, ((SurveyRecordMessage) fresh).dispatchMethod(1));
        // Setting the memoized state, the parser and unknown indices answer nothing.
        assertNull(((SurveyRecordMessage) fresh).dispatchMethod(2));
        assertNull(((SurveyRecordMessage) fresh).dispatchMethod(7));
        assertNull(((SurveyRecordMessage) fresh).dispatchMethod(0));
    }
}
