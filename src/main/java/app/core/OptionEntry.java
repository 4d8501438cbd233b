/*
 * Pairs a survey option with its detail, and both are fixed at construction.
 */
package app.core;

public final class OptionEntry {
    public final SurveyOption option;
    public final Detail detail;

    public OptionEntry(SurveyOption option, Detail detail) {
        this.option = option;
        this.detail = detail;
    }
}
