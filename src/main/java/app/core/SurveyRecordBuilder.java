/*
 * Keeps the default instance it starts from; the builder holds no other state.
 */
package app.core;

/**
 * Builds a SurveyRecordMessage starting from the default instance it is given.
 */
public final class SurveyRecordBuilder {
    public final SurveyRecordMessage defaultInstance;

    public SurveyRecordBuilder(SurveyRecordMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
