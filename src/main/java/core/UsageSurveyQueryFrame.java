/*
 * Keeps the suspended state of a UsageSurvey.query call: fields hold the spilled locals and the
 * state label, and runStep saves the resumed value, flags the label and calls query again with
 * this frame.
 */
package core;

import kotlin.coroutines.Continuation;

public final class UsageSurveyQueryFrame extends SuspendFrame {
    /**
     * runStep sets the sign bit on each resumption and leaves the other bits as stored.
     */
    public int label;
    public Object result;
    public QueryState spilledState;
    public long spilledFirstLong;
    public long spilledSecondLong;
    public dralalio.launcher.usage.survey.UsageSurvey spilledSurvey;
    public final dralalio.launcher.usage.survey.UsageSurvey survey;

    public UsageSurveyQueryFrame(dralalio.launcher.usage.survey.UsageSurvey survey, Continuation completion) {
        super(completion);
        this.survey = survey;
    }

    @Override
    public final Object runStep(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspending call
        this.label |= Integer.MIN_VALUE;
        return dralalio.launcher.usage.survey.UsageSurvey.query(this.survey, 0L, 0L, 0L, this);
    }
}
