/*
 * Answer buckets in ascending order, so ordinal 0 is the lowest fifth.
 */
package dralalio.launcher.usage.survey;

/**
 * How much of a session the user did not want, in fifths.
 */
public enum SurveyResponseType {
    PERCENTAGE_0_TO_20,
    PERCENTAGE_20_TO_40,
    PERCENTAGE_40_TO_60,
    PERCENTAGE_60_TO_80,
    PERCENTAGE_80_TO_100
}
